/*
 * Moves bytes from a shared Pipe buffer into the pipe's sink as a queued task, in one of two
 * modes. Mode 0 takes only complete segments, clears writeEnqueued and, after the sink write,
 * subtracts the queued count read under the lock; any other mode takes the whole buffer, clears
 * flushEnqueued, then writes and flushes the sink. Bytes are copied under owner.lock and written
 * outside it, so the lock is not held during sink I/O.
 */
package unnamed;

public final class WriteTask extends Task {
   public final int mode;
   public final Pipe owner;

   public WriteTask(Pipe owner, int mode) {
      super(owner, 0);
      this.mode = mode;
      this.owner = owner;
      Tracing.init();
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            Buffer sinkBuffer = new Buffer();
            Tracing.begin();
            TraceScope scope;
            try {
               scope = Tracing.scope;
               scope.getClass();
               Pipe pipe;
               int queued;
               synchronized (this.owner.lock) {
                  Buffer source = this.owner.buffer;
                  // Only complete segments move, so a partial last segment stays in the pipe
                  // buffer for a later write or flush.
                  sinkBuffer.write(source, source.completeSegmentByteCount());
                  pipe = this.owner;
                  pipe.writeEnqueued = false;
                  queued = pipe.queuedCount;
               }
               pipe.sink.write(sinkBuffer, sinkBuffer.size);
               synchronized (this.owner.lock) {
                  // Subtracts the count read earlier instead of zeroing it, so counts added by
                  // writers during the sink write are kept.
                  this.owner.queuedCount -= queued;
               }
            } catch (Throwable e) {
               // The original error is rethrown; any failure in the trace step is attached to it
               // as suppressed.
               try {
                  Tracing.scope.getClass();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }
               throw e;
            }
            scope.getClass();
            return;
         }
         default: {
            Buffer sinkBuffer = new Buffer();
            Tracing.begin();
            TraceScope scope;
            try {
               scope = Tracing.scope;
               scope.getClass();
               Pipe pipe;
               synchronized (this.owner.lock) {
                  Buffer source = this.owner.buffer;
                  // Takes every buffered byte, partial segment included, because the flush that
                  // follows must push all pending data.
                  sinkBuffer.write(source, source.size);
                  pipe = this.owner;
                  pipe.flushEnqueued = false;
               }
               pipe.sink.write(sinkBuffer, sinkBuffer.size);
               this.owner.sink.flush();
            } catch (Throwable e) {
               try {
                  Tracing.scope.getClass();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }
               throw e;
            }
            scope.getClass();
            return;
         }
      }
   }
}

/*
 * Tracks a timeout node's enter/exit state under one global lock. acquire sets state 1 and
 * schedules the node, but only when a deadline is set. release resets the state to 0 and reports
 * whether it had been 2. The pool queue, lock and condition are static and shared by all
 * instances.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PoolableBuffer extends DeadlineTimeout {
   public static final long IDLE_TIMEOUT_MILLIS = 60000L;
   public static final long IDLE_TIMEOUT_NANOS;
   public static final AlertDialogBuilder pool;
   public static final ReentrantLock poolLock;
   public static final Condition poolNotEmpty;
   public static PoolableBuffer head;
   public int state;
   public long lastUsedNanos;
   public int index = -1;

   public void onIdle() {
   }

   public final void acquire() {
      // With no deadline flag and deadlineNanos of 0, acquire does nothing and the state stays 0.
      if (this.deadlineNanos != 0L || this.hasDeadline) {
         ReentrantLock lock = poolLock;
         lock.lock();

         try {
            // A second acquire without a release between them throws, because the state is already
            // nonzero.
            if (this.state != 0) {
               throw new IllegalStateException("Unbalanced enter/exit");
            } else {
               this.state = 1;
               CrashlyticsLogger.schedule(this);
            }
         } finally {
            lock.unlock();
         }
      }
   }

   public final boolean release() {
      ReentrantLock lock = poolLock;
      lock.lock();

      try {
         int previous = this.state;
         this.state = 0;
         // A still-pending node is removed from the pool and counts as not timed out.
         if (previous == 1) {
            pool.remove(this);
            return false;
         }

         // Only state 2 counts as timed out
         return previous == 2;
      } finally {
         lock.unlock();
      }
   }

   public PoolableBuffer() {
      super();
   }

   static {
      AlertDialogBuilder queue = new AlertDialogBuilder(13, (char)0);
      // The queue starts with eight slots.
      queue.contents = new PoolableBuffer[8];
      pool = queue;
      poolLock = new ReentrantLock();
      Condition condition = poolLock.newCondition();
      poolNotEmpty = condition;
      // 60000 ms converts to 60,000,000,000 ns.
      IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(60000L);
   }
}

package unnamed;

/**
 * Adapts a SuspendEmitter to FlowCollector2 and hides the delegate's return value.
 */
public final class CollectorAdapter implements FlowCollector2 {
   public final SuspendEmitter delegate;

   public CollectorAdapter(SuspendEmitterBlock delegate) {
      this.delegate = delegate;
   }

   @Override
   public Object emit(Object value, CoroutineContinuation continuation) {
      // The delegate takes the continuation first and the value second.
      Object result = this.delegate.invoke(continuation, value);
      // A suspended call passes the marker through; otherwise the emission is complete
      if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitValue.INSTANCE;
   }
}

package unnamed;

/**
 * WorkManager's constraint trackers, as SubwayUtils' WorkManager set-up creates them from a
 * context and a task executor; nothing reads them.
 */
public final class d02 {
   public final Object context;
   public final Object taskExecutor;

   public d02(Object context, Object taskExecutor) {
      this.context = context;
      this.taskExecutor = taskExecutor;
   }
}

package unnamed;

/** Stand-in for WorkManager's internal work id (WorkGenerationalId). */
public final class WorkKey {
}

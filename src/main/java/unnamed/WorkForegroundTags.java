/*
 * Holds one constant: the WorkLogger tag for "WorkForegroundRunnable".
 */
package unnamed;

public abstract class WorkForegroundTags {
    public static final String TAG = WorkLogger.tag("WorkForegroundRunnable");
}

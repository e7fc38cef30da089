/*
 * Holds one constant: the WorkLogger tag built from "WorkerFactory".
 */
package unnamed;

public abstract class WorkerFactoryTags {
    public static final String TAG = WorkLogger.tag("WorkerFactory");
}

/*
 * Contract for a task that is attached to a scope and a callback, can be cancelled or released,
 * and reports an int state.
 */
package unnamed;

public interface CancellableTask {

    Class getTargetType();

    void cancel();

    void release();

    void attach(TaskScope taskScope, TaskCallback taskCallback);

    int getState();
}

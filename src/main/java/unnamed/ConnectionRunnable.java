/*
 * Runs one of two callback deliveries from a task to a handle, chosen by id: id 0 reports the
 * task's failure, and any other id reports the ready resource. Both paths verify the handle, then
 * lock the handle's lock and then the task, in that order. They deliver only if a CallbackEntry
 * for this handle with the direct executor is still in the task's callback list, wrap any thrown
 * error in CallbackException, and finally decrement the task's pending count.
 */
package unnamed;

public final class ConnectionRunnable implements Runnable {
  public final ConnectionHandle handle;
  public final ConnectionTask task;
  public final int id;

  public ConnectionRunnable(ConnectionTask task, ConnectionHandle handle, int id)
  {
    this.id = id;
    this.task = task;
    this.handle = handle;
  }

  @Override
  public final void run() {
    switch (id) {
      case 0:
        {
          ConnectionHandle handle = this.handle;
          handle.verifier.verify();
          synchronized (handle.lock) {
            synchronized (task) {
              CallbackList callbacks = task.callbacks;
              if (callbacks.entries.contains(new CallbackEntry(this.handle, TaskExecutors.direct))) {
                try {
                  this.handle.notifyFailure(task.failure, 5);
                } catch (Throwable e) {
                  throw new CallbackException(e);
                }
              }
              task.decrementPending();
            }
          }
          return;
        }
      default:
        {
          ConnectionHandle handle = this.handle;
          handle.verifier.verify();
          synchronized (handle.lock) {
            synchronized (task) {
              CallbackList callbacks = task.callbacks;
              if (callbacks.entries.contains(new CallbackEntry(this.handle, TaskExecutors.direct))) {
                // The resource is acquired before the ready notification, and only this path
                // removes the handle's callback afterwards.
                task.resource.acquire();
                try {
                  this.handle.notifyReady(task.resource, task.dataSource);
                } catch (Throwable e) {
                  throw new CallbackException(e);
                }
                task.removeCallback(this.handle);
              }
              task.decrementPending();
            }
          }
          return;
        }
    }
  }
}

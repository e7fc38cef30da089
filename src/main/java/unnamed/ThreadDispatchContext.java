/*
 * Keeps the thread given at construction and returns it from every Y call.
 */
package unnamed;

public final class ThreadDispatchContext extends ew0 {

    public final Thread thread;

    public ThreadDispatchContext(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread Y() {
        return this.thread;
    }
}

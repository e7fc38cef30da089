/*
 * An Executor whose behavior depends on mode. Mode 3 starts a new thread for each task, and mode 4
 * posts the task through MainThreadHandler. Every other value runs the task on the calling thread
 * before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    /**
     * All four shared instances use modes 0, 1, 2 and 6, so each runs its task inline.
     */
    public static final SimpleExecutor SAME_THREAD = new SimpleExecutor(0);
    public static final SimpleExecutor CURRENT_THREAD = new SimpleExecutor(1);
    public static final SimpleExecutor BLOCKING = new SimpleExecutor(2);
    public static final SimpleExecutor IMMEDIATE = new SimpleExecutor(6);

    public final int mode;

    public SimpleExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                break;

            case 2:
                runnable.run();
                break;

            case 1:
                runnable.run();
                break;

            case 4:
                MainThreadHandler.get().post(runnable);
                break;

            // Covers mode 6 and any value not listed.
            default:
                runnable.run();
                break;

            case 3:
                new Thread(runnable).start();
                break;

            case 5:
                // As the last case, it needs no break.
                runnable.run();
        }
    }
}

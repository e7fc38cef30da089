/*
 * Runnable that sets a shared AtomicBoolean to true when run; both branches of the mode switch do
 * the same thing, so mode never changes the result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable {
    public final int mode;
    public final AtomicBoolean flag;
    public FlagSetterRunnable(AtomicBoolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}

/*
 * Runnable that performs one of two actions on its owner, chosen by kind: 0 asks the controller's
 * dispatcher to dispatch, and every other value clears a background colour.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final DispatchHost owner;

    public DispatchRunnable(DispatchHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.controller.dispatcher.dispatch();
                return;
            default:
                // Colour 0 is ARGB 0x00000000, fully transparent, so the view's background colour
                // becomes invisible.
                this.owner.backgroundView.setBackgroundColor(0);
                return;
        }
    }
}

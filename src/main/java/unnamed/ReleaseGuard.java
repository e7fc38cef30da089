package unnamed;

public final class ReleaseGuard {
    /**
     * Volatile, so a flag set on one thread is seen by release() on another.
     */
    public volatile boolean released;

    // Fails when the guard has already been marked as released.
    public final void release() {
        if (!this.released) {
            return;
        }
        Checks.fail("Already released");
    }
}

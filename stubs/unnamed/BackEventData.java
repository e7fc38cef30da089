package unnamed;

/**
 * Stand-in for androidx.activity's BackEventCompat (activity internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class BackEventData {
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventData(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}

package unnamed;

import com.naver.maps.map.renderer.MapRendererScheduler;

import java.util.concurrent.CountDownLatch;

/** Stand-in for the Naver Maps SDK's render-thread detach task (the SDK is not served here): it releases the waiting view thread. */
public final class DetachTask implements Runnable {
    private final CountDownLatch latch;

    public DetachTask(MapGlSurfaceView surfaceView, MapRendererScheduler scheduler, CountDownLatch latch, int kind) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}

/*
 * GLSurfaceView that hosts a Naver map's rendering and holds the MapView and options it was built
 * with. On attach it paints the configured background colour. On detach it queues a DetachTask on
 * the map's renderer scheduler and blocks until that task releases a latch, so teardown on the
 * render thread finishes before the view lets go of its surface.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.naver.maps.map.MapView;
import com.naver.maps.map.i;
import com.naver.maps.map.renderer.MapRendererScheduler;

import java.util.concurrent.CountDownLatch;

public final class MapGlSurfaceView extends GLSurfaceView {

    public final MapView mapView;
    public final NaverMapOptions options;

    public MapGlSurfaceView(MapView mapView, Context context, NaverMapOptions mapViewOptions) {
        super(context);
        this.mapView = mapView;
        this.options = mapViewOptions;
    }

    @Override
    public final void onAttachedToWindow() {
        // The background colour is set before the superclass attaches, so it is already in place
        // when the surface appears.
        setBackgroundColor(options.backgroundColor);
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        MapView mapView = this.mapView;
        i mapAttachHandler = mapView.a;
        MapRendererScheduler mapRendererScheduler = mapAttachHandler.g;

        // With no scheduler there is no render thread to wait for, so detaching goes straight to
        // the superclass.
        if (mapRendererScheduler != null) {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            mapRendererScheduler.queueEvent(new DetachTask(this, mapRendererScheduler, countDownLatch, 5));
            try {
                // Blocks the calling thread until the latch handed to DetachTask reaches zero; an
                // interrupt ends the wait early and detaching carries on.
                countDownLatch.await();
            } catch (InterruptedException unused) {
            }
        }
        super.onDetachedFromWindow();
    }
}

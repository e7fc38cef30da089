package unnamed;

import android.content.Context;
import android.view.View;

import com.naver.maps.map.MapView;
import com.naver.maps.map.renderer.MapRenderer;

/**
 * Stand-in for the Naver Maps SDK's GLSurfaceView renderer (the SDK is not served here). It draws
 * nothing and hides the GL surface (which has no GL renderer), so the controls layer's plain
 * placeholder shows.
 */
public final class FallbackRenderer extends MapRenderer {
    public FallbackRenderer(MapView mapView, Context context, MapGlSurfaceView surfaceView, float renderScale, Class typefaceFactoryClass,
            boolean cacheEnabled, boolean msaaEnabled, boolean zOrderMediaOverlay, boolean preserveEglContextOnPause,
            MapGlSurfaceView glSurfaceView) {
        glSurfaceView.setVisibility(View.GONE);
    }
}

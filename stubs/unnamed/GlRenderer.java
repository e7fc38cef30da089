package unnamed;

import android.content.Context;

import com.naver.maps.map.MapView;
import com.naver.maps.map.renderer.MapRenderer;

/** Stand-in for the Naver Maps SDK's surface renderer (the SDK is not served here): never available, so MapView falls back. */
public final class GlRenderer extends MapRenderer {
    public GlRenderer(MapView mapView, Context context, WrappedSurfaceView surfaceView, float renderScale, Class typefaceFactoryClass,
            boolean cacheEnabled, boolean zOrderMediaOverlay) {
    }

    public boolean isAvailable() {
        return false;
    }
}

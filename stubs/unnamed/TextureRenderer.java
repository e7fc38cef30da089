package unnamed;

import android.content.Context;
import android.view.TextureView;

import com.naver.maps.map.MapView;
import com.naver.maps.map.renderer.MapRenderer;

/** Stand-in for the Naver Maps SDK's TextureView renderer (the SDK is not served here): it draws nothing. */
public final class TextureRenderer extends MapRenderer {
    public TextureRenderer(MapView mapView, Context context, TextureView textureView, float renderScale, Class typefaceFactoryClass,
            boolean cacheEnabled, boolean msaaEnabled, boolean translucentSurface) {
    }
}

/*
 * Holds map settings as plain public fields with no initial values, so each number starts at zero,
 * each flag at false and each reference, the arrays and the layer set included, at null until a
 * caller assigns it.
 */
package unnamed;

import android.content.res.TypedArray;

import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.CameraPosition;

import java.util.HashSet;

/** Stand-in for the Naver Maps SDK's map options (the SDK is not served here): the values MapView reads from its attributes. */
public final class NaverMapOptions {
    public CameraPosition cameraPosition;
    public LatLngBounds extent;
    public double minZoom;
    public double maxZoom;
    public double maxTilt;
    public int[] contentPadding;
    public int defaultCameraAnimationDuration;
    public String customStyleId;
    public MapType mapType;
    public HashSet<String> enabledLayerGroups;
    public boolean liteModeEnabled;
    public boolean nightModeEnabled;
    public float buildingHeight;
    public float lightness;
    public float symbolScale;
    public float symbolPerspectiveRatio;
    public boolean indoorEnabled;
    public int indoorFocusRadius;
    public int focusMargin;
    public int backgroundColor;
    public int backgroundResource;
    public int pickTolerance;
    public boolean scrollGesturesEnabled;
    public boolean zoomGesturesEnabled;
    public boolean tiltGesturesEnabled;
    public boolean rotateGesturesEnabled;
    public boolean stopGesturesEnabled;
    public float scrollGesturesFriction;
    public float zoomGesturesFriction;
    public float rotateGesturesFriction;
    public boolean compassEnabled;
    public boolean scaleBarEnabled;
    public boolean zoomControlEnabled;
    public boolean indoorLevelPickerEnabled;
    public boolean locationButtonEnabled;
    public boolean logoVisible;
    public boolean logoClickEnabled;
    public int logoGravity;
    public int[] logoMargin;
    public int fpsLimit;
    public float renderScale;
    public boolean useTextureView;
    public boolean preferSurfaceRenderer;
    public boolean msaaEnabled;
    public boolean translucentTextureSurface;
    public boolean zOrderMediaOverlay;
    public boolean preserveEglContextOnPause;
    public boolean objectAnimationsEnabled;
    public Class typefaceFactoryClass;
    public boolean cacheEnabled;

    /** The extent from the view attributes; the stand-in reads none, so there is no extent. */
    public static LatLngBounds readExtent(TypedArray typedArray) {
        return null;
    }
}

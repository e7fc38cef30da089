/*
 * Builds a map view from XML attributes. It starts from a full set of NaverMapOptions defaults and
 * lets styled attributes override them. Outside the layout editor it then inflates the controls
 * layout, picks one of three renderer and view pairings, and hands options, renderer and controls
 * to a new i kept in field a. Each touch event runs through three detectors in a fixed order: a
 * two-finger tap and tilt detector, a pinch, rotate and two-finger scroll detector, and a
 * single-touch tap, scroll and fling detector. They share the state code h on the k object in b_3,
 * and the tilt and pinch detectors read each other's inProgress flags, so one running gesture
 * blocks the other. Trackball, mouse wheel and key events map to fixed scroll and zoom steps, and
 * a(Bundle) copies saved values into the i object.
 */
package com.naver.maps.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.renderer.MapRenderer;
import com.naver.maps.map.renderer.MapRendererScheduler;
import com.naver.maps.map.text.DefaultTypefaceFactory;
import com.dormeno.subway.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import unnamed.Styleable;
import unnamed.MotionHandler;
import unnamed.MapType;
import unnamed.NaverMapOptions;
import unnamed.FlingTracker;
import unnamed.InputHandler;
import unnamed.TypefaceFactory;
import unnamed.CameraParams;
import unnamed.CancelCallback;
import unnamed.Enums;
import unnamed.Geometry;
import unnamed.SingleTouchHandler;
import unnamed.GlRenderer;
import unnamed.TextureRenderer;
import unnamed.MapGlSurfaceView;
import unnamed.WrappedSurfaceView;
import unnamed.Preconditions;
import unnamed.ZoomVelocityTracker;
import unnamed.Logger;
import unnamed.FallbackRenderer;
import unnamed.TouchStateMap;
import unnamed.TwoFingerPanHandler;
import unnamed.PinchHandler;
import unnamed.MapDelegateTask;

/**
 * The inflated layout's children and the map surface all live in this FrameLayout. The surface is
 * inserted at index 0, so it is drawn first and sits under the controls.
 */
public class MapView extends FrameLayout {
    /**
     * onTouchEvent reads this handler's state and detectors. While it is null, every touch event
     * goes to FrameLayout's own handling.
     */
    public k b_3;
    /**
     * Read only by onGenericMotionEvent. While it is null, mouse wheel events fall through to
     * super.
     */
    public MotionHandler c;
    /**
     * Read by the trackball and key handlers for the map, the settings object cast to e, and the
     * pending trackball task. While it is null, those events fall through to super.
     */
    public InputHandler d;
    /**
     * Created only when the view is not in edit mode, so it stays null in layout previews.
     * onSizeChanged checks isInEditMode before reading it.
     */
    public i a;

    /**
     * The (Context, AttributeSet) signature is the one the framework calls when inflating the view
     * from XML. Options are built first, then the renderer, and the i object is created last, from
     * everything else.
     */
    public MapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Every option gets a default here so that a view with no attributes is fully configured.
        // The attribute reads below repeat these same fallback values, so changing a default means
        // changing it in both places.
        NaverMapOptions options = new NaverMapOptions();
        options.minZoom = 0.0;
        options.maxZoom = 21.0;
        options.maxTilt = 63.0;
        // The array is stored in options by reference and filled in place later. The padding
        // writes in the attribute block therefore reach options without being assigned again.
        int[] contentPadding = new int[4];
        options.contentPadding = contentPadding;
        options.defaultCameraAnimationDuration = 200;
        options.mapType = MapType.Basic;
        // A mutable set that starts with only the building group. It is cleared and refilled in
        // place when the layer attribute is given.
        HashSet<String> layerGroups = new HashSet<>(Collections.singleton("building"));
        options.enabledLayerGroups = layerGroups;
        options.liteModeEnabled = false;
        options.nightModeEnabled = false;
        options.buildingHeight = 1.0F;
        options.lightness = 0.0F;
        options.symbolScale = 1.0F;
        options.symbolPerspectiveRatio = 1.0F;
        options.indoorEnabled = false;
        options.indoorFocusRadius = -1;
        options.focusMargin = 0;
        options.backgroundColor = -789775;
        // The default resource is captured before the attribute block runs. It then serves as the
        // fallback for attribute index 2, whatever happens to options.backgroundResource.
        int defaultBackgroundResource = options.backgroundResource = NaverMap.y;
        options.pickTolerance = -1;
        options.scrollGesturesEnabled = true;
        options.zoomGesturesEnabled = true;
        options.tiltGesturesEnabled = true;
        options.rotateGesturesEnabled = true;
        options.stopGesturesEnabled = true;
        options.scrollGesturesFriction = 0.088F;
        options.zoomGesturesFriction = 0.12375F;
        options.rotateGesturesFriction = 0.19333F;
        options.compassEnabled = true;
        options.scaleBarEnabled = true;
        options.zoomControlEnabled = true;
        options.indoorLevelPickerEnabled = true;
        options.locationButtonEnabled = false;
        options.logoVisible = true;
        options.logoClickEnabled = true;
        options.logoGravity = 0;
        options.renderScale = 1.0F;
        options.useTextureView = false;
        options.preferSurfaceRenderer = false;
        options.msaaEnabled = false;
        options.translucentTextureSurface = false;
        options.zOrderMediaOverlay = false;
        options.preserveEglContextOnPause = true;
        options.objectAnimationsEnabled = false;
        options.typefaceFactoryClass = DefaultTypefaceFactory.class;
        options.cacheEnabled = false;

        // XML attributes override the defaults above
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                  Styleable.attributes,
                  0, 0);
        // The try and finally guarantee the TypedArray is recycled even if an attribute read
        // throws. No read may happen after that.
        try {
            // Both coordinates default to NaN so a missing attribute can be detected. A camera
            // position is built only when both are present. For example, setting only the latitude
            // leaves options.cameraPosition untouched.
            float latitude = typedArray.getFloat(21, Float.NaN);
            float longitude = typedArray.getFloat(33, Float.NaN);
            if (!Float.isNaN(latitude) && !Float.isNaN(longitude)) {
                // Zoom falls back to the zoom of NaverMap.x. The values at indices 52 and 3 fill
                // the last two constructor arguments, each with a fallback of 0.
                options.cameraPosition =
                      new CameraPosition(new LatLng(latitude, longitude),
                            typedArray.getFloat(58, (float) NaverMap.x.zoom),
                            typedArray.getFloat(52, 0.0F),
                            typedArray.getFloat(3, 0.0F));
            }

            // The extent is read by a helper from the same TypedArray, which is still open at this
            // point.
            options.extent = NaverMapOptions.readExtent(typedArray);

            options.minZoom = typedArray.getFloat(38, 0.0F);
            options.maxZoom = typedArray.getFloat(37, 21.0F);
            options.maxTilt = typedArray.getFloat(36, 63.0F);

            // One value at index 7 applies to all four sides and overrides the per-side
            // attributes. The -1 fallback marks it as absent, and any value of 0 or more,
            // including 0, takes effect.
            int dimensionPixelSize = typedArray.getDimensionPixelSize(7, -1);
            if (dimensionPixelSize >= 0) {
                contentPadding[0] = dimensionPixelSize;
                contentPadding[1] = dimensionPixelSize;
                contentPadding[2] = dimensionPixelSize;
                contentPadding[3] = dimensionPixelSize;
            } else {
                // The per-side values default to 0. They are stored in the slots named left, top,
                // right and bottom, which is not the order of their indices 9, 11, 10 and 8.
                int paddingLeft = typedArray.getDimensionPixelSize(9, 0);
                int paddingTop = typedArray.getDimensionPixelSize(11, 0);
                int paddingRight = typedArray.getDimensionPixelSize(10, 0);
                int paddingBottom = typedArray.getDimensionPixelSize(8, 0);
                contentPadding[0] = paddingLeft;
                contentPadding[1] = paddingTop;
                contentPadding[2] = paddingRight;
                contentPadding[3] = paddingBottom;
            }

            options.defaultCameraAnimationDuration = typedArray.getInt(13, 200);

            // customStyleId is set only when the attribute exists. Otherwise it keeps whatever
            // NaverMapOptions gave it.
            String mapStyleId = typedArray.getString(12);
            if (mapStyleId != null) {
                options.customStyleId = mapStyleId;
            }
            String mapTypeString = typedArray.getString(35);
            if (mapTypeString != null) {
                options.mapType = MapType.valueOf(mapTypeString);
            }
            // The layer string is split on the pipe character, and the default building entry is
            // removed first. For example, "a|b" leaves exactly {a, b}, so building must be listed
            // again to stay enabled.
            String enabledLayers = typedArray.getString(14);
            if (enabledLayers != null) {
                layerGroups.clear();
                Collections.addAll(layerGroups, enabledLayers.split("\\|"));
            }
            options.liteModeEnabled = typedArray.getBoolean(23, false);
            options.nightModeEnabled = typedArray.getBoolean(40, false);
            options.buildingHeight = typedArray.getFloat(4, 1.0F);
            options.lightness = typedArray.getFloat(22, 0.0F);
            options.symbolScale = typedArray.getFloat(51, 1.0F);
            options.symbolPerspectiveRatio = typedArray.getFloat(50, 1.0F);
            options.indoorEnabled = typedArray.getBoolean(18, false);
            options.indoorFocusRadius = typedArray.getDimensionPixelSize(19, -1);
            options.focusMargin = typedArray.getDimensionPixelSize(17, 0);
            // If attribute 0 is present, a resource id above 0 is taken as the background
            // resource. Otherwise the same attribute is read as a color with the same fallback,
            // and the other field keeps its default.
            if (typedArray.hasValue(0)) {
                // the background is either a resource or a plain color
                int backgroundResourceId = typedArray.getResourceId(0, 0);
                if (backgroundResourceId > 0) {
                    options.backgroundResource = backgroundResourceId;
                } else {
                    options.backgroundColor = typedArray.getColor(0, -789775);
                }
            } else {
                // Without attribute 0, the separate color (index 1) and resource (index 2)
                // attributes are both read. Both fields can therefore end up set from XML.
                options.backgroundColor = typedArray.getColor(1, -789775);
                options.backgroundResource = typedArray.getResourceId(2, defaultBackgroundResource);
            }
            options.pickTolerance = typedArray.getDimensionPixelSize(42, -1);
            options.scrollGesturesEnabled = typedArray.getBoolean(47, true);
            options.zoomGesturesEnabled = typedArray.getBoolean(60, true);
            options.tiltGesturesEnabled = typedArray.getBoolean(53, true);
            options.rotateGesturesEnabled = typedArray.getBoolean(44, true);
            options.stopGesturesEnabled = typedArray.getBoolean(49, true);
            options.scrollGesturesFriction = typedArray.getFloat(48, 0.088F);
            options.zoomGesturesFriction = typedArray.getFloat(61, 0.12375F);
            options.rotateGesturesFriction = typedArray.getFloat(45, 0.19333F);
            options.compassEnabled = typedArray.getBoolean(6, true);
            options.scaleBarEnabled = typedArray.getBoolean(46, true);
            options.zoomControlEnabled = typedArray.getBoolean(59, true);
            options.indoorLevelPickerEnabled = typedArray.getBoolean(20, true);
            options.locationButtonEnabled = typedArray.getBoolean(25, false);
            options.logoClickEnabled = typedArray.getBoolean(26, true);
            options.logoGravity = typedArray.getInt(27, 0);

            // Same scheme as the content padding, with one value for all sides that wins over
            // per-side values. Unlike the padding, logoMargin is left unset when no margin
            // attribute is given, instead of being filled with zeros.
            int logoMargin = typedArray.getDimensionPixelSize(28, -1);
            if (logoMargin >= 0) {
                options.logoMargin = new int[]{logoMargin, logoMargin, logoMargin, logoMargin};
            } else {
                int marginStart = typedArray.getDimensionPixelSize(31, -1);
                int marginTop = typedArray.getDimensionPixelSize(32, -1);
                int marginEnd = typedArray.getDimensionPixelSize(30, -1);
                int marginBottom = typedArray.getDimensionPixelSize(29, -1);
                // Per-side margins that were not given stay at -1, and Math.max raises them to 0.
                // The upper bound is Integer.MAX_VALUE, so only the lower bound of 0 has an
                // effect. For example, only start = 8 gives {8, 0, 0, 0}.
                if (marginStart >= 0 || marginTop >= 0 || marginEnd >= 0 || marginBottom >= 0) {
                    options.logoMargin = new int[]{
                          Math.max(0, Math.min(Integer.MAX_VALUE, marginStart)),
                          Math.max(0, Math.min(Integer.MAX_VALUE, marginTop)),
                          Math.max(0, Math.min(Integer.MAX_VALUE, marginEnd)),
                          Math.max(0, Math.min(Integer.MAX_VALUE, marginBottom))
                    };
                }
            }

            options.fpsLimit = typedArray.getInt(16, 0);
            options.renderScale = typedArray.getFloat(34, 1.0F);
            options.useTextureView = typedArray.getBoolean(55, false);
            options.preferSurfaceRenderer = typedArray.getBoolean(56, false);
            options.msaaEnabled = typedArray.getBoolean(39, false);
            options.translucentTextureSurface = typedArray.getBoolean(54, false);
            options.zOrderMediaOverlay = typedArray.getBoolean(57, false);
            options.preserveEglContextOnPause = typedArray.getBoolean(43, true);
            options.objectAnimationsEnabled = typedArray.getBoolean(41, false);
            // The typeface factory is loaded by class name and kept only if it is TypefaceFactory
            // or a subtype. A missing or empty attribute skips the lookup. Any exception while
            // loading, such as an unknown name, is swallowed, so DefaultTypefaceFactory stays in
            // place.
            String factoryClassName = typedArray.getString(24);
            if (!TextUtils.isEmpty(factoryClassName)) {
                try {
                    Class<TypefaceFactory> factoryType = TypefaceFactory.class;
                    Class factoryClass = Class.forName(factoryClassName);
                    if (factoryType.isAssignableFrom(factoryClass)) {
                        options.typefaceFactoryClass = factoryClass;
                    }
                } catch (Exception ignore) {
                }
            }

            options.cacheEnabled = typedArray.getBoolean(5, false);

        } finally {
            // Recycling returns the array to the framework. It must happen exactly once, after the
            // last read above.
            typedArray.recycle();
        }

        // In layout previews only the attribute parsing runs. No layout is inflated, no renderer
        // is created, and field a stays null.
        if (!isInEditMode()) {
            Preconditions.check(context);
            // View.inflate with this as the root attaches the layout's children directly to this
            // FrameLayout, including the controls looked up below.
            inflate(context, R.layout.navermap_map_view, this);
            setContentDescription(context.getString(R.string.navermap_map));
            // ViewGroups skip their own drawing by default, and clearing this flag makes the view
            // draw itself.
            setWillNotDraw(false);

            SurfaceView surfaceView;
            MapRenderer renderer;
            // Renderers are tried in this order: GlRenderer on a WrappedSurfaceView when preferred
            // and available, then TextureRenderer on a TextureView when useTextureView is set,
            // otherwise FallbackRenderer on a MapGlSurfaceView.
            if (options.preferSurfaceRenderer) {
                WrappedSurfaceView wrappedSurfaceView = new WrappedSurfaceView(getContext());
                surfaceView = wrappedSurfaceView;
                GlRenderer glRenderer = new GlRenderer(this,
                      getContext(), wrappedSurfaceView,
                      options.renderScale,
                      options.typefaceFactoryClass,
                      options.cacheEnabled,
                      options.zOrderMediaOverlay);
                renderer = glRenderer;
                // falls back to the other renderers when this one cannot be used
                if (!glRenderer.isAvailable()) {
                    // Nulling both values sends control into the branch below exactly as if the
                    // surface renderer had not been preferred. The unused GlRenderer is simply
                    // dropped.
                    surfaceView = null;
                    renderer = null;
                }
            } else {
                surfaceView = null;
                renderer = null;
            }

            View mapViewOrSurfaceView;
            if (renderer == null) {
                // useTextureView is consulted only when no renderer was chosen above, so an
                // available preferred surface renderer wins over it.
                if (options.useTextureView) {
                    TextureView textureView = new TextureView(getContext());
                    // msaaEnabled and translucentTextureSurface are passed in this branch.
                    // zOrderMediaOverlay and preserveEglContextOnPause are not.
                    renderer = new TextureRenderer(this,
                          getContext(), textureView,
                          options.renderScale,
                          options.typefaceFactoryClass,
                          options.cacheEnabled,
                          options.msaaEnabled,
                          options.translucentTextureSurface);
                    mapViewOrSurfaceView = textureView;
                } else {
                    // The GL surface view gets the whole options object and is also passed as the
                    // final argument to FallbackRenderer. preserveEglContextOnPause is used only
                    // in this branch.
                    MapGlSurfaceView glSurfaceView = new MapGlSurfaceView(this, getContext(), options);
                    surfaceView = glSurfaceView;
                    renderer = new FallbackRenderer(
                          this,
                          getContext(),
                          glSurfaceView,
                          options.renderScale,
                          options.typefaceFactoryClass,
                          options.cacheEnabled,
                          options.msaaEnabled,
                          options.zOrderMediaOverlay,
                          options.preserveEglContextOnPause,
                          glSurfaceView);
                    mapViewOrSurfaceView = surfaceView;
                }
            } else {
                mapViewOrSurfaceView = surfaceView;
            }
            // Inserted at index 0, under the inflated children. Whichever branch ran, this view is
            // the one its renderer was built with.
            addView(mapViewOrSurfaceView, 0);

            // The lookup must come after inflate, since the controls view comes from the inflated
            // layout. The same controls instance goes both to i and to the new c object.
            MapControlsView controlsView = (MapControlsView) findViewById(R.id.navermap_map_controls);
            // The options, renderer and controls are handed over only after the surface view has
            // been attached.
            a = new i(
                  context,
                  options,
                  renderer,
                  controlsView,
                  new c(this, controlsView)
            );
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The edit-mode guard matters because field a is null in previews. The new size is
        // forwarded only once the delegate's NativeMapView exists, and NaverMap.g runs only when
        // both that and the delegate's NaverMap exist.
        if (!isInEditMode()) {
            i delegate = a;
            NativeMapView nativeMapView = delegate.h;
            if (nativeMapView != null) {
                nativeMapView.f(w, h);
                NaverMap naverMap = delegate.k;
                if (naverMap != null) {
                    naverMap.g();
                }
            }
        }
    }

    //--------------------------------------------------------------------------

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches are handled only while b_3 is set and at most two pointers are down. A third
        // finger sends the event to FrameLayout's handler, and none of the three detectors see it.
        // Every handled event returns true, which keeps the rest of the gesture coming to this
        // view.
        k touchHandler = this.b_3;
        if (touchHandler != null) {
            NaverMap naverMap = touchHandler.a;
            if (event.getPointerCount() <= 2) {
                // On ACTION_DOWN (0), unless the handler's flag k is set, the state becomes 2 and
                // the camera-state object gets flag l and a call to c(). When naverMap.c.h is set,
                // the same object also runs the cancel sequence used below.
                if (event.getActionMasked() == 0 && !touchHandler.k) {
                    touchHandler.h = 2;
                    l cameraState = naverMap.e;
                    cameraState.l = true;
                    cameraState.c();
                    if (naverMap.c.h) {
                        l stoppingState = naverMap.e;
                        stoppingState.a.e(-1);
                        stoppingState.h = null;
                        // The callback field is nulled before onCancel runs. A cancel that
                        // re-enters this code therefore cannot fire the same callback twice.
                        CancelCallback callback = stoppingState.i;
                        if (callback != null) {
                            stoppingState.i = null;
                            callback.onCancel();
                        }
                        stoppingState.c();
                    }
                }
                // ACTION_UP (1) moves the state to 4 only if it is still 2, that is, nothing else
                // has claimed the touch since the down.
                if (event.getActionMasked() == 1 && touchHandler.h == 2) {
                    touchHandler.h = 4;
                }
                // The state remap runs for every action except ACTION_MOVE (2). It only acts on
                // states whose mapped ordinal is 3, 12 or 13.
                if (event.getActionMasked() != 2) {
                    int currentState = touchHandler.h;
                    if (currentState != 0) {
                        switch (TouchStateMap.ordinals[Enums.ordinalOf(currentState)]) {
                            case 3:
                                {
                                    l cameraState = naverMap.e;
                                    cameraState.a.e(-1);
                                    cameraState.h = null;
                                    CancelCallback callback = cameraState.i;
                                    if (callback != null) {
                                        cameraState.i = null;
                                        callback.onCancel();
                                    }
                                    cameraState.c();
                                    // Rewriting the action to ACTION_UP makes all three detectors
                                    // below treat this event as an up, whatever it really was.
                                    event.setAction(1);
                                    touchHandler.h = 4;
                                    break;
                                }
                            case 12:
                            case 13:
                                {
                                    l cameraState = naverMap.e;
                                    cameraState.a.e(-1);
                                    cameraState.h = null;
                                    CancelCallback callback = cameraState.i;
                                    if (callback != null) {
                                        cameraState.i = null;
                                        callback.onCancel();
                                    }
                                    cameraState.c();
                                    // The same cancel sequence runs as for ordinal 3, but the
                                    // event is left as it is and the state becomes 10.
                                    touchHandler.h = 10;
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                }

                // two-finger tap and two-finger vertical drag (tilt)
                TwoFingerPanHandler tiltDetector = touchHandler.f;
                // The event time is stored first because the ACTION_DOWN branch copies it into
                // lastDownTime. The 500 ms two-finger tap window is measured from that value.
                tiltDetector.eventTime = event.getEventTime();
                int actionMasked = event.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 2) {
                        if (actionMasked != 5) {
                            if (actionMasked != 6) {
                                // Any action not handled separately, such as up or cancel, clears
                                // the pending tap, the saved previous event and the two-pointer
                                // flag.
                                tiltDetector.tapPending = false;
                                tiltDetector.tapDownEvent = null;
                                tiltDetector.clearPreviousEvent();
                                tiltDetector.twoPointersDown = false;
                            } else {
                                // On ACTION_POINTER_UP (6), a tap that is still armed and has not
                                // moved beyond the slop counts as a two-finger tap. It acts only
                                // when settings.e is set.
                                if (tiltDetector.tapPending && !tiltDetector.movedBeyondSlop(event)) {
                                    k tapListener = tiltDetector.tapListener;
                                    PointF focus = new PointF(tiltDetector.focusX, tiltDetector.focusY);
                                    NaverMap tapMap = tapListener.a;
                                    e settings = tapMap.c;
                                    if (settings.e) {
                                        tapListener.g.reset();
                                        // The target zoom j is seeded from the current camera zoom
                                        // only while flag k is false. Later taps keep subtracting
                                        // from j, so two quick taps starting at zoom 15 ask for 14
                                        // and then 13, even if the first change has not finished.
                                        if (!tapListener.k) {
                                            tapListener.j = tapMap.c().zoom;
                                            tapListener.k = true;
                                        }
                                        double zoom = tapListener.j -= 1.0;
                                        PointF defaultPivot = b.h;
                                        CameraParams params = new CameraParams();
                                        params.zoom = zoom;
                                        // Unlike the relative updates elsewhere, which set zoom to
                                        // NaN and use zoomBy, this update sets an absolute zoom
                                        // and leaves zoomBy as NaN.
                                        params.zoomBy = Double.NaN;
                                        b update = new a(params);
                                        update.d();
                                        update.e = -1;
                                        update.f = tapListener.l;
                                        update.g = tapListener.m;
                                        // The finger midpoint becomes the update's pivot only when
                                        // settings.d is set. Otherwise the pivot fields are left
                                        // as the a constructor set them.
                                        if (settings.d) {
                                            update.b_3 = focus;
                                            update.a = null;
                                        }
                                        tapMap.k(update);
                                        tapListener.h = 17;
                                    }
                                }
                                // The tap is disarmed and the two-pointer flag cleared whether or
                                // not a tap fired. The saved previous event is kept.
                                tiltDetector.tapPending = false;
                                tiltDetector.tapDownEvent = null;
                                tiltDetector.twoPointersDown = false;
                            }
                        } else {
                            // On ACTION_POINTER_DOWN (5), the focus is the midpoint of pointers 0
                            // and 1. For example, (100, 400) and (300, 420) give (200, 410).
                            tiltDetector.twoPointersDown = true;
                            float secondX = event.getX(1);
                            tiltDetector.focusX = (event.getX(0) + secondX) / 2.0F;
                            float secondY = event.getY(1);
                            tiltDetector.focusY = (event.getY(0) + secondY) / 2.0F;
                            // A two-finger tap is armed only if the second finger lands within 500
                            // ms of the first down. A down at 1000 ms with a second finger at 1400
                            // ms arms it, while a second finger at 1600 ms does not. The stored
                            // event is a copy, and the previous copy is recycled first.
                            if (tiltDetector.tapListener != null && tiltDetector.twoPointersDown
                                    && event.getEventTime() - tiltDetector.lastDownTime < 500L) {
                                tiltDetector.tapPending = true;
                                MotionEvent oldTapEvent = tiltDetector.tapDownEvent;
                                if (oldTapEvent != null) {
                                    oldTapEvent.recycle();
                                }
                                tiltDetector.tapDownEvent = MotionEvent.obtain(event);
                            }
                            // The copy saved here is the baseline that the first tilt move is
                            // compared against.
                            if (tiltDetector.tiltListener != null && tiltDetector.twoPointersDown) {
                                tiltDetector.clearPreviousEvent();
                                tiltDetector.previousEvent = MotionEvent.obtain(event);
                            }
                        }
                    } else {
                        // On ACTION_MOVE (2), moving beyond the slop disarms any two-finger tap
                        // before the tilt checks run.
                        if (tiltDetector.movedBeyondSlop(event)) {
                            tiltDetector.tapPending = false;
                            tiltDetector.tapDownEvent = null;
                        }
                        if (tiltDetector.tiltListener != null && tiltDetector.twoPointersDown
                                && event.getPointerCount() == 2) {
                            float x0 = event.getX(0);
                            float y0 = event.getY(0);
                            float x1 = event.getX(1);
                            float y1 = event.getY(1);
                            // only nearly horizontal finger pairs can tilt
                            float angle = Geometry.angleBetween(x0, y0, x1, y1, 0.0F, 0.0F, x1, 0.0F);
                            // Angles below -180 are wrapped by adding 360 before the absolute
                            // value is taken. For example, -200 becomes 160, exceeds 45 and is
                            // rejected.
                            if (!(Math.abs(angle < -180.0F ? angle + 360.0F : angle) > 45.0F)) {
                                float pointerDeltaY = y0 - y1;
                                // Finger pairs too far apart vertically, or closer than the square
                                // root of minPointerDistanceSquare, are ignored. In that case
                                // previousEvent is not updated, so the next accepted move is
                                // measured from the older baseline.
                                if (!(Math.abs(pointerDeltaY) > tiltDetector.maxPointerDeltaY)) {
                                    float pointerDeltaX = x0 - x1;
                                    if (!(pointerDeltaY * pointerDeltaY + pointerDeltaX * pointerDeltaX
                                            < tiltDetector.minPointerDistanceSquare)) {
                                        float lastDeltaY = tiltDetector.lastDeltaY;
                                        float lastDeltaX = tiltDetector.lastDeltaX;
                                        // Deltas are previous minus current, so fingers moving up
                                        // the screen (smaller y) give positive values. Each
                                        // finger's own delta is kept for the sign checks, and the
                                        // averages drive the movement.
                                        float deltaY0 = tiltDetector.previousEvent.getY(0) - y0;
                                        float deltaY1 = tiltDetector.previousEvent.getY(1) - y1;
                                        float deltaX0 = tiltDetector.previousEvent.getX(0) - x0;
                                        float deltaX1 = tiltDetector.previousEvent.getX(1) - x1;
                                        float averageDeltaY = (deltaY0 + deltaY1) / 2.0F;
                                        float averageDeltaX = (deltaX0 + deltaX1) / 2.0F;
                                        // previousEvent is replaced by a copy of this event, and
                                        // the fields take this event's averages. The locals
                                        // lastDeltaX and lastDeltaY still hold the previous
                                        // event's values for the checks below.
                                        MotionEvent lastEvent = tiltDetector.previousEvent;
                                        if (lastEvent != null) {
                                            lastEvent.recycle();
                                        }
                                        tiltDetector.previousEvent = MotionEvent.obtain(event);
                                        tiltDetector.lastDeltaY = averageDeltaY;
                                        tiltDetector.lastDeltaX = averageDeltaX;
                                        // Horizontal movement must agree in sign across both
                                        // fingers and the previous average, with zero counting as
                                        // either sign. Fingers sliding sideways in opposite
                                        // directions stop here.
                                        if ((lastDeltaX >= 0.0F && deltaX0 >= 0.0F && deltaX1 >= 0.0F)
                                                || (lastDeltaX <= 0.0F && deltaX0 <= 0.0F && deltaX1 <= 0.0F)) {
                                            boolean tilting = tiltDetector.inProgress;
                                            if (!tilting) {
                                                // Before a tilt starts, vertical movement
                                                // accumulates only while both fingers and the
                                                // previous average move in the same strict
                                                // direction. A pause or a reversal resets the sum to
                                                // zero.
                                                if (lastDeltaY > 0.0F && deltaY0 > 0.0F && deltaY1 > 0.0F
                                                        || lastDeltaY < 0.0F && deltaY0 < 0.0F && deltaY1 < 0.0F) {
                                                    tiltDetector.accumulatedDeltaY += averageDeltaY;
                                                } else {
                                                    tiltDetector.accumulatedDeltaY = 0.0F;
                                                }
                                                // Crossing tiltThreshold resets the sum. The tilt
                                                // starts only if the pinch detector is not rotating
                                                // and a.c.f is set. The pinch detector is then reset
                                                // and the state set to 14. If the tilt does not
                                                // start, inProgress stays false.
                                                if (Math.abs(tiltDetector.accumulatedDeltaY) > tiltDetector.tiltThreshold) {
                                                    tiltDetector.accumulatedDeltaY = 0.0F;
                                                    k tiltListener = tiltDetector.tiltListener;
                                                    PinchHandler pinch = tiltListener.g;
                                                    boolean started;
                                                    if (!pinch.rotating && tiltListener.a.c.f) {
                                                        pinch.reset();
                                                        tiltListener.h = 14;
                                                        started = true;
                                                    } else {
                                                        started = false;
                                                    }
                                                    tiltDetector.inProgress = started;
                                                }
                                            } else {
                                                k tiltListener = tiltDetector.tiltListener;
                                                // Each move is divided by tiltScale. Above tilt 53
                                                // it is also divided by tilt − 52, written here as
                                                // 11 − (63 − tilt). At 58 a step shrinks to a sixth,
                                                // and at 53.5 to two thirds.
                                                float scaledDelta = averageDeltaY / tiltDetector.tiltScale;
                                                tiltListener.h = 15;
                                                NaverMap tiltMap = tiltListener.a;
                                                double tilt = tiltMap.c().tilt;
                                                double tiltDelta = tiltListener.i = tilt > 53.0
                                                        ? (float) (scaledDelta / (11.0 - (63.0 - tilt)))
                                                        : scaledDelta;
                                                CameraParams params = new CameraParams();
                                                // Tilt is sent as a relative tiltBy with the
                                                // absolute tilt set to NaN, so each move adds to the
                                                // current tilt.
                                                params.tilt = Double.NaN;
                                                params.tiltBy = tiltDelta;
                                                PointF defaultPivot = b.h;
                                                b update = new a(params);
                                                update.e = -1;
                                                tiltMap.k(update);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // On ACTION_DOWN, leftovers from the previous gesture are cleared and the down
                    // time is recorded for the tap window.
                    tiltDetector.tapPending = false;
                    tiltDetector.tapDownEvent = null;
                    tiltDetector.clearPreviousEvent();
                    tiltDetector.lastDownTime = tiltDetector.eventTime;
                }

                // pinch zoom, rotation and two-finger scroll
                PinchHandler pinchDetector = touchHandler.g;
                // panDetector is read from the listener's field f. Its inProgress flag decides
                // below whether a pinch may begin or update.
                k pinchListener = pinchDetector.listener;
                TwoFingerPanHandler panDetector = pinchListener.f;
                int minSpan = pinchDetector.minSpan;
                pinchDetector.eventTime = event.getEventTime();
                int pinchAction = event.getActionMasked();
                int pointerCount = event.getPointerCount();
                // An up, a cancel, or any event with fewer than two pointers ends the stream.
                // ACTION_DOWN always has one pointer, so it ends here too. The code after this
                // block therefore runs only with at least two pointers, and the getX(1) calls
                // below have a second pointer to read.
                boolean streamComplete = pinchAction == 1 || pinchAction == 3 || pointerCount < 2;
                scaleDetection: {
                    if (pinchAction == 0 || streamComplete) {
                        pinchDetector.reset();
                        if (streamComplete) {
                            // Clearing the touch-size history makes the next stream start its min,
                            // max and accepted size afresh.
                            pinchDetector.touchMajorMax = Float.NaN;
                            pinchDetector.touchMajorMin = Float.NaN;
                            pinchDetector.touchHistoryLastAccepted = Float.NaN;
                            pinchDetector.touchHistoryDirection = 0;
                            pinchDetector.touchHistoryLastAcceptedTime = 0L;
                            break scaleDetection;
                        }
                    }
                    // Pointer down and pointer up change the set of fingers. Focus, span and
                    // rotation are rebased then instead of producing deltas.
                    boolean configChanged = pinchAction == 0 || pinchAction == 5 || pinchAction == 6;
                    boolean pointerUp = pinchAction == 6;
                    // On ACTION_POINTER_UP the lifting pointer is left out of both the sums and
                    // the divisor. For example, pointers at x 100, 300 and 900, with the last one
                    // lifting, give a focus x of 200.
                    int skipIndex = pointerUp ? event.getActionIndex() : -1;
                    int divisorCount = pointerUp ? pointerCount - 1 : pointerCount;
                    float sumX = 0.0F;
                    float sumY = 0.0F;
                    for (int i = 0; i < pointerCount; i++) {
                        if (skipIndex != i) {
                            sumX = event.getX(i) + sumX;
                            sumY = event.getY(i) + sumY;
                        }
                    }
                    float divisor = divisorCount;
                    float focusX = sumX / divisor;
                    float focusY = sumY / divisor;

                    // smooths the reported touch size over the event history
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int historyPointerCount = event.getPointerCount();
                    // A new touch size is accepted at most once per 128 ms after the last accepted
                    // or direction-change time.
                    boolean acceptTouchSize = uptimeMillis - pinchDetector.touchHistoryLastAcceptedTime >= 128L;
                    int sampleCount = 0;
                    float touchMajorSum = 0.0F;
                    for (int pointerIndex = 0; pointerIndex < historyPointerCount; pointerIndex++) {
                        boolean noLastAccepted = Float.isNaN(pinchDetector.touchHistoryLastAccepted);
                        int historySize = event.getHistorySize();
                        int sampleTotal = historySize + 1;
                        for (int historyIndex = 0; historyIndex < sampleTotal; historyIndex++) {
                            float touchMajor;
                            if (historyIndex < historySize) {
                                touchMajor = event.getHistoricalTouchMajor(pointerIndex, historyIndex);
                            } else {
                                touchMajor = event.getTouchMajor(pointerIndex);
                            }
                            // Each sample, historical ones first and then the current one, is
                            // raised to at least touchMinMajor. It is then summed and folded into
                            // the running min and max.
                            float major = pinchDetector.touchMinMajor;
                            if (!(touchMajor < major)) {
                                major = touchMajor;
                            }
                            touchMajorSum += major;
                            if (Float.isNaN(pinchDetector.touchMajorMax) || major > pinchDetector.touchMajorMax) {
                                pinchDetector.touchMajorMax = major;
                            }
                            if (Float.isNaN(pinchDetector.touchMajorMin) || major < pinchDetector.touchMajorMin) {
                                pinchDetector.touchMajorMin = major;
                            }
                            // Once a size has been accepted, a change in the sign of (sample −
                            // last accepted) from the stored direction, or two zero signs in a
                            // row, does two things. It records that sample's time as the new
                            // reference and blocks acceptance for this event.
                            if (!noLastAccepted) {
                                int direction = (int) Math.signum(major - pinchDetector.touchHistoryLastAccepted);
                                int lastDirection = pinchDetector.touchHistoryDirection;
                                if (direction != lastDirection || direction == 0 && lastDirection == 0) {
                                    pinchDetector.touchHistoryDirection = direction;
                                    pinchDetector.touchHistoryLastAcceptedTime = historyIndex < historySize
                                            ? event.getHistoricalEventTime(historyIndex)
                                            : event.getEventTime();
                                    acceptTouchSize = false;
                                }
                            }
                        }
                        sampleCount += sampleTotal;
                    }
                    // The average runs over every sample of every pointer, historical and current,
                    // so sampleCount is pointers × (history + 1).
                    float averageMajor = touchMajorSum / sampleCount;
                    if (acceptTouchSize) {
                        float touchMajorMax = pinchDetector.touchMajorMax;
                        float touchMajorMin = pinchDetector.touchMajorMin;
                        // The accepted size is the mean of max, min and the event average, and
                        // both bounds move halfway toward it. For example, max 40, min 20 and
                        // average 30 give 30, with new bounds 35 and 25.
                        float accepted = (touchMajorMax + touchMajorMin + averageMajor) / 3.0F;
                        pinchDetector.touchMajorMax = (touchMajorMax + accepted) / 2.0F;
                        pinchDetector.touchMajorMin = (touchMajorMin + accepted) / 2.0F;
                        pinchDetector.touchHistoryLastAccepted = accepted;
                        pinchDetector.touchHistoryDirection = 0;
                        pinchDetector.touchHistoryLastAcceptedTime = event.getEventTime();
                    }

                    float deviationSumX = 0.0F;
                    float deviationSumY = 0.0F;
                    for (int i = 0; i < pointerCount; i++) {
                        if (skipIndex != i) {
                            // The span on each axis is the average distance of the fingers from
                            // the focus plus half the accepted touch size, doubled. For example,
                            // fingers at x 100 and 300 with a size of 20 give deviationX 110 and
                            // spanX 220.
                            float touchSize = pinchDetector.touchHistoryLastAccepted / 2.0F;
                            deviationSumX = Math.abs(event.getX(i) - focusX) + touchSize + deviationSumX;
                            deviationSumY = Math.abs(event.getY(i) - focusY) + touchSize + deviationSumY;
                        }
                    }
                    float deviationX = deviationSumX / divisor;
                    float deviationY = deviationSumY / divisor;
                    boolean changed;
                    if (configChanged) {
                        pinchDetector.downFocusX = focusX;
                        pinchDetector.downFocusY = focusY;
                        changed = false;
                    } else if (!pinchDetector.scrolling) {
                        // Two-finger scroll starts once the focus moves more than the touch slop
                        // from where the finger set last changed, using offsets truncated to int.
                        // The move that starts it only records the last focus and reports nothing.
                        int dx = (int) (focusX - pinchDetector.downFocusX);
                        int dy = (int) (focusY - pinchDetector.downFocusY);
                        if (dy * dy + dx * dx > pinchDetector.touchSlopSquare) {
                            pinchDetector.scrolling = true;
                        }
                        pinchDetector.lastFocusX = focusX;
                        pinchDetector.lastFocusY = focusY;
                        changed = false;
                    } else {
                        // While scrolling, deltas are last focus minus current focus, reported
                        // only when either axis moves by at least one pixel. Smaller moves leave
                        // lastFocus unchanged, so they add up until they pass the threshold.
                        float scrollX = pinchDetector.lastFocusX - focusX;
                        float scrollY = pinchDetector.lastFocusY - focusY;
                        if (Math.abs(scrollX) >= 1.0F || Math.abs(scrollY) >= 1.0F) {
                            pinchDetector.scrollDeltaX = scrollX;
                            pinchDetector.scrollDeltaY = scrollY;
                            pinchDetector.lastFocusX = focusX;
                            pinchDetector.lastFocusY = focusY;
                            changed = true;
                        } else {
                            changed = false;
                        }
                    }
                    float spanX = deviationX * 2.0F;
                    float spanY = deviationY * 2.0F;
                    float span = (float) Math.sqrt(spanY * spanY + spanX * spanX);
                    if (configChanged) {
                        pinchDetector.initialSpan = span;
                    } else if (!pinchDetector.scaling) {
                        // Scaling starts when the span is at least minSpan and has moved more than
                        // the slop from the span at the last finger change. If the gesture is
                        // already rotating, rotatingSpanSlop is used instead.
                        int spanSlop = pinchDetector.rotating ? pinchDetector.rotatingSpanSlop : pinchDetector.spanSlop;
                        if (span >= minSpan && Math.abs(span - pinchDetector.initialSpan) > spanSlop) {
                            pinchDetector.currentSpan = span;
                            pinchDetector.previousSpan = span;
                            pinchDetector.scaling = true;
                        }
                    } else if (Math.abs(pinchDetector.previousSpan - span) > 1.0F) {
                        pinchDetector.previousSpan = pinchDetector.currentSpan;
                        pinchDetector.currentSpan = span;
                        changed = true;
                    }
                    float x0 = event.getX(0);
                    float y0 = event.getY(0);
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);
                    if (configChanged) {
                        pinchDetector.rotationStartX0 = x0;
                        pinchDetector.rotationStartY0 = y0;
                        pinchDetector.rotationStartX1 = x1;
                        pinchDetector.rotationStartY1 = y1;
                    } else {
                        // The angle is measured between the finger line at the rotation baseline
                        // and the line now. Rotation starts beyond 15 degrees, or beyond 25 once
                        // scaling has started. Until then the angle is forced to 0.
                        float angle = Geometry.angleBetween(pinchDetector.rotationStartX0, pinchDetector.rotationStartY0,
                                pinchDetector.rotationStartX1, pinchDetector.rotationStartY1, x0, y0, x1, y1);
                        if (!pinchDetector.rotating) {
                            float rotationThreshold = pinchDetector.scaling ? 25.0F : 15.0F;
                            if (Math.abs(angle) > rotationThreshold && span >= minSpan) {
                                pinchDetector.rotating = true;
                            } else {
                                angle = 0.0F;
                            }
                        }
                        // Past 0.1 degrees the baseline moves to the current fingers.
                        // rotationDelta is measured from the previous event's positions, so it is
                        // a per-event increment rather than the total.
                        if (Math.abs(angle) > 0.1) {
                            pinchDetector.rotationStartX0 = x0;
                            pinchDetector.rotationStartY0 = y0;
                            pinchDetector.rotationStartX1 = x1;
                            pinchDetector.rotationStartY1 = y1;
                            pinchDetector.rotationDelta = Geometry.angleBetween(pinchDetector.lastX0, pinchDetector.lastY0,
                                    pinchDetector.lastX1, pinchDetector.lastY1, x0, y0, x1, y1);
                            changed = true;
                        }
                    }
                    // The last positions are stored on every event, rebasing or not, so the next
                    // rotation increment starts from here.
                    pinchDetector.lastX0 = x0;
                    pinchDetector.lastY0 = y0;
                    pinchDetector.lastX1 = x1;
                    pinchDetector.lastY1 = y1;
                    if (!pinchDetector.inProgress
                            && (pinchDetector.scaling || pinchDetector.rotating || pinchDetector.scrolling)) {
                        // a running tilt gesture takes precedence
                        if (panDetector.inProgress) {
                            // When a tilt is running, all pinch flags are dropped. Scrolling,
                            // scaling and rotation must then be detected again from scratch.
                            pinchDetector.inProgress = false;
                            pinchDetector.scaling = false;
                            pinchDetector.rotating = false;
                            pinchDetector.scrolling = false;
                        } else {
                            pinchListener.h = 11;
                            pinchDetector.inProgress = true;
                        }
                    }
                    // Pinch updates are produced only on ACTION_MOVE, only after the gesture has
                    // begun, and only when something changed while no tilt runs.
                    if (pinchAction == 2 && pinchDetector.inProgress && changed && !panDetector.inProgress) {
                        pinchListener.h = 12;
                        float previousSpan;
                        float scale;
                        // The zoom change is log2 of the span ratio. A span going from 200 to 400
                        // gives +1, and from 400 to 200 gives −1. Without scaling the ratio is 1
                        // and the zoom change is 0.
                        if (pinchDetector.scaling && (previousSpan = pinchDetector.previousSpan) > 0.0F) {
                            scale = pinchDetector.currentSpan / previousSpan;
                        } else {
                            scale = 1.0F;
                        }
                        float zoomDelta = (float) (Math.log(scale) / Math.log(2.0));
                        ZoomVelocityTracker zoomTracker = pinchListener.c;
                        long pinchTime = pinchDetector.eventTime;
                        // The rotation and zoom step are recorded with the event time on the
                        // listener's ZoomVelocityTracker. The same values go into the update built
                        // by pinchListener.a, which is passed on only when non-null.
                        zoomTracker.addMovement(pinchDetector.rotating ? pinchDetector.rotationDelta : 0.0F, zoomDelta, pinchTime);
                        a pinchUpdate = pinchListener.a(pinchDetector,
                                pinchDetector.rotating ? pinchDetector.rotationDelta : 0.0F, zoomDelta);
                        if (pinchUpdate != null) {
                            pinchListener.a.k(pinchUpdate);
                        }
                    }
                }

                // taps, double taps, long press, scrolling and fling
                SingleTouchHandler gestureDetector = touchHandler.e;
                k gestureListener = gestureDetector.listener;
                Handler handler = gestureDetector.handler;
                int gestureAction = event.getActionMasked();
                // The velocity tracker is obtained lazily and recycled on ACTION_UP, so the first
                // event after an up gets a fresh one.
                if (gestureDetector.velocityTracker == null) {
                    gestureDetector.velocityTracker = VelocityTracker.obtain();
                }
                gestureDetector.velocityTracker.addMovement(event);
                // The focus is computed as in the pinch detector. A lifting pointer is excluded
                // from both the sums and the divisor.
                int skipPointer = gestureAction == 6 ? event.getActionIndex() : -1;
                int gesturePointerCount = event.getPointerCount();
                float gestureSumX = 0.0F;
                float gestureSumY = 0.0F;
                for (int i = 0; i < gesturePointerCount; i++) {
                    if (skipPointer != i) {
                        gestureSumX = event.getX(i) + gestureSumX;
                        gestureSumY = event.getY(i) + gestureSumY;
                    }
                }
                float gestureDivisor = gestureAction == 6 ? gesturePointerCount - 1 : gesturePointerCount;
                float gestureFocusX = gestureSumX / gestureDivisor;
                float gestureFocusY = gestureSumY / gestureDivisor;
                gestureDetection: {
                    if (gestureAction != 0) {
                        if (gestureAction != 1) {
                            if (gestureAction != 2) {
                                if (gestureAction != 3) {
                                    if (gestureAction != 5) {
                                        if (gestureAction == 6) {
                                            // On ACTION_POINTER_UP the focus is rebased so the
                                            // remaining finger does not jump. Message 3 is posted
                                            // for 100 ms, and the move branch does no scrolling
                                            // while it is pending.
                                            gestureDetector.lastFocusX = gestureFocusX;
                                            gestureDetector.downFocusX = gestureFocusX;
                                            gestureDetector.lastFocusY = gestureFocusY;
                                            gestureDetector.downFocusY = gestureFocusY;
                                            gestureDetector.alwaysInTapRegion = true;
                                            gestureDetector.alwaysInBiggerTapRegion = true;
                                            handler.removeMessages(3);
                                            handler.sendEmptyMessageDelayed(3, 100L);
                                            // Velocities are computed in pixels per second, capped
                                            // at 1000. If any remaining finger's velocity has a
                                            // negative dot product with the lifting finger's, the
                                            // tracker is cleared. For example, lifting at (500, 0)
                                            // while the other finger moves at (−300, 0) gives
                                            // −150000 and clears it.
                                            gestureDetector.velocityTracker.computeCurrentVelocity(1000, 1000.0F);
                                            int upIndex = event.getActionIndex();
                                            int upPointerId = event.getPointerId(upIndex);
                                            float upVelocityX = gestureDetector.velocityTracker.getXVelocity(upPointerId);
                                            float upVelocityY = gestureDetector.velocityTracker.getYVelocity(upPointerId);
                                            // drop the velocity if the remaining fingers move the other way
                                            for (int i = 0; i < gesturePointerCount; i++) {
                                                if (i != upIndex) {
                                                    int otherPointerId = event.getPointerId(i);
                                                    float dotX = gestureDetector.velocityTracker.getXVelocity(otherPointerId) * upVelocityX;
                                                    if (gestureDetector.velocityTracker.getYVelocity(otherPointerId) * upVelocityY + dotX < 0.0F) {
                                                        gestureDetector.velocityTracker.clear();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // On ACTION_POINTER_DOWN a second finger removes messages
                                        // 1, 2 and 3 and ends every tap, double-tap, quick-scale
                                        // and long-press state.
                                        handler.removeMessages(1);
                                        handler.removeMessages(2);
                                        handler.removeMessages(3);
                                        gestureDetector.doubleTapping = false;
                                        gestureDetector.quickScaling = false;
                                        gestureDetector.alwaysInTapRegion = false;
                                        gestureDetector.alwaysInBiggerTapRegion = false;
                                        gestureDetector.longPressPending = false;
                                        gestureDetector.deferConfirmSingleTap = false;
                                        gestureDetector.inLongPress = false;
                                    }
                                } else {
                                    // ACTION_CANCEL ends quick scale here. The rest of the reset
                                    // is left to cancel().
                                    gestureDetector.quickScaling = false;
                                    gestureDetector.cancel();
                                }
                            } else {
                                // Scroll deltas are last focus minus current focus, the same sign
                                // convention the pinch detector uses.
                                float scrollX = gestureDetector.lastFocusX - gestureFocusX;
                                float lastFocusY = gestureDetector.lastFocusY;
                                float scrollY = lastFocusY - gestureFocusY;
                                if (gestureDetector.quickScaling) {
                                    // double tap and drag zooms
                                    float quickScaleDelta = gestureFocusY - lastFocusY;
                                    NaverMap quickScaleMap = gestureListener.a;
                                    boolean zoomed;
                                    if (!quickScaleMap.c.e) {
                                        zoomed = false;
                                    } else {
                                        float zoomDelta = quickScaleDelta / gestureListener.d;
                                        gestureListener.c.addMovement(0.0F, zoomDelta, event.getEventTime());
                                        PointF defaultPivot = b.h;
                                        CameraParams params = new CameraParams();
                                        params.zoomBy = zoomDelta;
                                        params.zoom = Double.NaN;
                                        b update = new a(params);
                                        update.e = -1;
                                        quickScaleMap.k(update);
                                        gestureListener.h = 21;
                                        zoomed = true;
                                    }
                                    // The last focus advances even when no zoom was applied, so a
                                    // quick-scale step is never counted twice.
                                    gestureDetector.lastFocusX = gestureFocusX;
                                    gestureDetector.lastFocusY = gestureFocusY;
                                    if (zoomed) {
                                        gestureDetector.doubleTapping = false;
                                        break gestureDetection;
                                    }
                                }
                                if (gestureDetector.doubleTapping) {
                                    // During a double tap, vertical movement beyond quickScaleSlop
                                    // from the down point switches to quick scale, which takes
                                    // effect from the next move. Every move is also passed to
                                    // gestureListener.c.
                                    if (gestureDetector.quickScaleSlop < Math.abs(gestureFocusY - gestureDetector.downFocusY)) {
                                        gestureDetector.quickScaling = true;
                                    }
                                    gestureListener.c(event);
                                } else if (!handler.hasMessages(3)) {
                                    int dx = (int) (gestureFocusX - gestureDetector.downFocusX);
                                    int dy = (int) (gestureFocusY - gestureDetector.downFocusY);
                                    int distanceSquare = dy * dy + dx * dx;
                                    // After leaving the tap region, and outside a long press, any
                                    // move of at least one pixel scrolls. Otherwise the first
                                    // scroll waits until the finger passes the touch slop from the
                                    // down point. That first pass also drops messages 1 and 2.
                                    if (!gestureDetector.inLongPress && !gestureDetector.alwaysInTapRegion) {
                                        if (Math.abs(scrollX) >= 1.0F || Math.abs(scrollY) >= 1.0F) {
                                            gestureListener.d(event, scrollX, scrollY);
                                            gestureDetector.lastFocusX = gestureFocusX;
                                            gestureDetector.lastFocusY = gestureFocusY;
                                        }
                                    } else if (distanceSquare > gestureDetector.touchSlopSquare) {
                                        gestureListener.d(event, scrollX, scrollY);
                                        gestureDetector.lastFocusX = gestureFocusX;
                                        gestureDetector.lastFocusY = gestureFocusY;
                                        if (gestureDetector.alwaysInTapRegion) {
                                            gestureDetector.alwaysInTapRegion = false;
                                            handler.removeMessages(2);
                                            handler.removeMessages(1);
                                        }
                                    }
                                    // Leaving the larger double-tap slop is one-way within a
                                    // gesture. Only a new down or a pointer up sets the flag
                                    // again.
                                    if (gestureDetector.alwaysInBiggerTapRegion && distanceSquare > gestureDetector.doubleTapSlopSquare) {
                                        gestureDetector.alwaysInBiggerTapRegion = false;
                                    }
                                    // A move beyond longPressSlopSquare from the down point
                                    // cancels message 1 and clears longPressPending. A single fast
                                    // step beyond longPressMoveSlopSquare removes message 1 but
                                    // leaves longPressPending set.
                                    if (!gestureDetector.inLongPress && gestureDetector.longPressPending) {
                                        if (distanceSquare > gestureDetector.longPressSlopSquare) {
                                            handler.removeMessages(1);
                                            gestureDetector.longPressPending = false;
                                        } else if ((int) (scrollY * scrollY + scrollX * scrollX) > gestureDetector.longPressMoveSlopSquare) {
                                            handler.removeMessages(1);
                                        } else if (gestureDetector.currentDownEvent == null) {
                                            Logger.error("mCurrentDownEvent is null");
                                            return false;
                                        }
                                    }
                                }
                            }
                        } else {
                            // On ACTION_UP the branches below are exclusive, in this order: double
                            // tap, then long press, then tap, then fling.
                            gestureDetector.stillDown = false;
                            // A copy is kept because the event passed in is not owned by this
                            // code. It becomes previousUpEvent for the next down's double-tap
                            // check.
                            MotionEvent currentUpEvent = MotionEvent.obtain(event);
                            // computeFling decides from the recorded zoom movements whether to
                            // fling. If it does, the update zooms by flingZoomDelta over
                            // flingDuration with c set to 3. The state becomes 22 whenever a.c.e
                            // is set, fling or not.
                            if (gestureDetector.quickScaling) {
                                ZoomVelocityTracker zoomTracker = gestureListener.c;
                                NaverMap upMap = gestureListener.a;
                                if (upMap.c.e) {
                                    if (zoomTracker.computeFling(event.getEventTime())) {
                                        double flingZoom = zoomTracker.flingZoomDelta;
                                        PointF defaultPivot = b.h;
                                        CameraParams params = new CameraParams();
                                        params.zoomBy = flingZoom;
                                        params.zoom = Double.NaN;
                                        b update = new a(params);
                                        long flingDuration = zoomTracker.flingDuration;
                                        update.c = 3;
                                        update.d = flingDuration;
                                        update.e = -1;
                                        upMap.k(update);
                                    }
                                    gestureListener.h = 22;
                                }
                            }
                            if (gestureDetector.doubleTapping
                                    && gestureDetector.isConsideredDoubleTap(gestureDetector.currentDownEvent, gestureDetector.previousUpEvent, event)) {
                                gestureListener.c(event);
                            } else if (gestureDetector.inLongPress) {
                                handler.removeMessages(2);
                                gestureDetector.inLongPress = false;
                            } else if (gestureDetector.alwaysInTapRegion) {
                                // A tap that never left the tap region reaches gestureListener.e
                                // only when deferConfirmSingleTap is set.
                                if (gestureDetector.deferConfirmSingleTap) {
                                    gestureListener.e(event);
                                }
                            } else {
                                // The VelocityTracker only decides whether the finger was moving
                                // at all. The fling vector itself comes from the positions and
                                // times recorded in FlingTracker.
                                VelocityTracker tracker = gestureDetector.velocityTracker;
                                int pointerId = event.getPointerId(0);
                                tracker.computeCurrentVelocity(1000, 1000.0F);
                                float velocityY = tracker.getYVelocity(pointerId);
                                float velocityX = tracker.getXVelocity(pointerId);
                                if (Math.abs(velocityY) > 0.0F || Math.abs(velocityX) > 0.0F) {
                                    FlingTracker flingTracker = gestureListener.b_3;
                                    NaverMap flingMap = gestureListener.a;
                                    if (flingMap.c.d) {
                                        long eventTime = event.getEventTime();
                                        ArrayList positions = (ArrayList) flingTracker.positions;
                                        ArrayList times = (ArrayList) flingTracker.times;
                                        int size = times.size();
                                        // Fewer than two samples give no fling. Samples rejected
                                        // by hasRecentSamples are discarded from both lists.
                                        if (size >= 2) {
                                            if (!flingTracker.hasRecentSamples(eventTime)) {
                                                times.clear();
                                                ((ArrayList) flingTracker.positions).clear();
                                            } else {
                                                // fling from the last few recorded positions
                                                int first = Math.max(size - 5, 0);
                                                int last = size - 1;
                                                long elapsed = (Long) times.get(last) - (Long) times.get(first);
                                                if (elapsed / (size - first) <= 50L) {
                                                    PointF lastPosition = (PointF) positions.get(last);
                                                    PointF firstPosition = (PointF) positions.get(first);
                                                    PointF distance = new PointF(lastPosition.x - firstPosition.x,
                                                            lastPosition.y - firstPosition.y);
                                                    float dx = distance.x;
                                                    float dy = distance.y;
                                                    // A total travel under the square root of 2 pixels
                                                    // produces no fling.
                                                    if (!(dy * dy + dx * dx < 2.0)) {
                                                        // Worked example: a travel of (300, 400) over 100 ms
                                                        // gives length 500, seconds 0.1 and perSecond 5.
                                                        // With settings.i at 0.1 the divisor is (5000 + 100)
                                                        // × 0.5 = 2550, so flingSeconds ≈ 2500 / 2550 ≈
                                                        // 0.98.
                                                        float seconds = Math.max(elapsed / 1000.0F, 0.05F);
                                                        float distanceX = distance.x;
                                                        float distanceY = distance.y;
                                                        float length = (float) Math.sqrt(distanceY * distanceY + distanceX * distanceX);
                                                        float perSecond = 0.5F / seconds;
                                                        float flingSeconds = Math.min(length * perSecond, 4500.0F)
                                                                / (((int) (((e) flingTracker.settings).i * 50000.0F) + 100) * 0.5F);
                                                        // Continuing the example: factor ≈ 0.98 / 2 × 5 ≈
                                                        // 2.45, so the offset is about (735, 980), with a
                                                        // duration of 980 ms. The Math.min caps length ×
                                                        // perSecond at 4500.
                                                        float factor = flingSeconds / 2.0F * perSecond;
                                                        flingTracker.velocity = new PointF(distance.x * factor, distance.y * factor);
                                                        flingTracker.duration = (int) (flingSeconds * 1000.0F);
                                                        float tilt = (float) flingMap.c().tilt;
                                                        PointF offset = (PointF) flingTracker.velocity;
                                                        float offsetY = offset.y;
                                                        // shorter flings toward the horizon on a tilted map
                                                        if (offsetY > 0.0F && tilt > 3.0F) {
                                                            float offsetX = offset.x;
                                                            // A tilt of 40 gives a factor of 3, shrinking both
                                                            // offset components to a third. A tilt of 3 or less,
                                                            // or a y offset that is not positive, leaves them
                                                            // unchanged.
                                                            float tiltFactor = (tilt + 20.0F) / 20.0F;
                                                            offset.x = offsetX / tiltFactor;
                                                            offset.y = offsetY / tiltFactor;
                                                        }
                                                        // The fling offset becomes the update, with the up
                                                        // position as its pivot and c set to 3 so it runs
                                                        // over the computed duration.
                                                        b update = b.f(offset);
                                                        update.b_3 = new PointF(event.getX(), event.getY());
                                                        update.a = null;
                                                        update.e = -1;
                                                        long flingDuration = flingTracker.duration;
                                                        update.c = 3;
                                                        update.d = flingDuration;
                                                        flingMap.k(update);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The previous up copy is recycled before being replaced, so at most
                            // one up copy is held between gestures.
                            MotionEvent previousUpEvent = gestureDetector.previousUpEvent;
                            if (previousUpEvent != null) {
                                previousUpEvent.recycle();
                            }
                            gestureDetector.previousUpEvent = currentUpEvent;
                            VelocityTracker finishedTracker = gestureDetector.velocityTracker;
                            if (finishedTracker != null) {
                                finishedTracker.recycle();
                                gestureDetector.velocityTracker = null;
                            }
                            // All per-gesture flags and message 1 are cleared on every up,
                            // whichever branch ran.
                            gestureDetector.doubleTapping = false;
                            gestureDetector.quickScaling = false;
                            gestureDetector.deferConfirmSingleTap = false;
                            handler.removeMessages(1);
                        }
                    } else {
                        if (gestureListener != null) {
                            // If message 2 from the previous down is still pending, the earlier
                            // tap was recent. Together with isConsideredDoubleTap on the previous
                            // down, the previous up and this down, that starts a double tap
                            // instead of posting a new message 2.
                            boolean hadTapMessage = handler.hasMessages(2);
                            if (hadTapMessage) {
                                handler.removeMessages(2);
                            }
                            MotionEvent downEvent = gestureDetector.currentDownEvent;
                            if (downEvent != null) {
                                MotionEvent upEvent = gestureDetector.previousUpEvent;
                                if (upEvent != null && hadTapMessage && gestureDetector.isConsideredDoubleTap(downEvent, upEvent, event)) {
                                    gestureDetector.doubleTapping = true;
                                    gestureListener.c(event);
                                } else {
                                    // Otherwise message 2 is posted for 300 ms. That is the window
                                    // a following down has in which to count as a double tap.
                                    handler.sendEmptyMessageDelayed(2, 300L);
                                }
                            } else {
                                handler.sendEmptyMessageDelayed(2, 300L);
                            }
                        }
                        gestureDetector.lastFocusX = gestureFocusX;
                        gestureDetector.downFocusX = gestureFocusX;
                        gestureDetector.lastFocusY = gestureFocusY;
                        gestureDetector.downFocusY = gestureFocusY;
                        // The previous down copy is recycled before the new copy is stored, for
                        // the same ownership reason as the up copy.
                        MotionEvent oldDownEvent = gestureDetector.currentDownEvent;
                        if (oldDownEvent != null) {
                            oldDownEvent.recycle();
                        }
                        gestureDetector.currentDownEvent = MotionEvent.obtain(event);
                        gestureDetector.alwaysInTapRegion = true;
                        gestureDetector.alwaysInBiggerTapRegion = true;
                        gestureDetector.stillDown = true;
                        gestureDetector.inLongPress = false;
                        gestureDetector.longPressPending = true;
                        gestureDetector.deferConfirmSingleTap = false;
                        handler.removeMessages(1);
                        // Message 1 is timed from the event's down time rather than from now, so
                        // it comes due 680 ms after the finger touched.
                        handler.sendEmptyMessageAtTime(1, gestureDetector.currentDownEvent.getDownTime() + 680L);
                    }
                }

                l cameraChange = naverMap.e;
                int finalState = touchHandler.h;
                boolean gesturing;
                // States whose mapped ordinal is 1 through 11, and state 0, count as not
                // gesturing. Every other ordinal sets the flag. cameraChange.c() runs at the end
                // of every handled touch event.
                if (finalState != 0) {
                    switch (TouchStateMap.ordinals[Enums.ordinalOf(finalState)]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            gesturing = false;
                            break;
                        default:
                            gesturing = true;
                            break;
                    }
                } else {
                    gesturing = false;
                }
                cameraChange.l = gesturing;
                cameraChange.c();
                return true;
            }
        }
        if (super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent event) {
        InputHandler inputHandler = this.d;
        if (inputHandler != null) {
            NaverMap naverMap = (NaverMap) inputHandler.map;
            int actionMasked = event.getActionMasked();
            // On a trackball press, any earlier task only has its field a set and the reference
            // dropped. A new h is posted on the main looper to run after the system long-press
            // timeout.
            if (actionMasked == 0) {
                h pendingLongPress = (h) inputHandler.pendingLongPress;
                if (pendingLongPress != null) {
                    pendingLongPress.a = true;
                    inputHandler.pendingLongPress = null;
                }
                inputHandler.pendingLongPress = new h(inputHandler);
                new Handler(Looper.getMainLooper()).postDelayed((h) inputHandler.pendingLongPress,
                        ViewConfiguration.getLongPressTimeout());
                return true;
            }
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    // Trackball deltas are scaled by −10. For example, a move of 0.5 in x becomes
                    // an offset of −5.
                    naverMap.k(b.f(new PointF((float) (event.getX() * -10.0), (float) (event.getY() * -10.0))));
                    return true;
                }
                // ACTION_CANCEL flags and drops the pending task. The event is consumed whether or
                // not one was pending.
                if (actionMasked == 3) {
                    h pendingLongPress = (h) inputHandler.pendingLongPress;
                    if (pendingLongPress != null) {
                        pendingLongPress.a = true;
                        inputHandler.pendingLongPress = null;
                        return true;
                    }
                    return true;
                }
            } else if (((e) inputHandler.settings).e) {
                if ((h) inputHandler.pendingLongPress != null) {
                    NativeMapView nativeMapView = naverMap.b;
                    PointF center = new PointF(nativeMapView.g / 2, nativeMapView.h / 2);
                    PointF defaultPivot = b.h;
                    CameraParams params = new CameraParams();
                    params.zoomBy = 1.0;
                    params.zoom = Double.NaN;
                    b update = new a(params);
                    update.b_3 = center;
                    update.a = null;
                    naverMap.k(update);
                    return true;
                }
                return true;
            }
        }
        if (!super.onTrackballEvent(event)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        MotionHandler motionHandler = c;
        // mouse wheel zooms around the pointer
        if (motionHandler != null && (event.getSource() & 2) == 2 && event.getActionMasked() == 8) {
            // Source bit 2 is InputDevice.SOURCE_CLASS_POINTER, action 8 is ACTION_SCROLL and axis
            // 9 is AXIS_VSCROLL. The wheel value is used directly as zoomBy around the pointer, so
            // a value of +1 asks for one zoom level in.
            float scroll = event.getAxisValue(9);
            NaverMap naverMap = motionHandler.naverMap;
            PointF defaultPivot = b.h;
            CameraParams params = new CameraParams();
            params.zoomBy = scroll;
            params.zoom = Double.NaN;
            b update = new a(params);
            update.b_3 = new PointF(event.getX(), event.getY());
            update.a = null;
            naverMap.k(update);
        } else if (!super.onGenericMotionEvent(event)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        InputHandler inputHandler = this.d;
        if (inputHandler != null) {
            NaverMap naverMap = (NaverMap) inputHandler.map;
            double step;
            // Held keys speed up. Repeat counts 0 through 4 move by 10, and later repeats by 50.
            if (event.getRepeatCount() >= 5) {
                step = 50.0;
            } else {
                step = 10.0;
            }
            // ENTER (66) and DPAD_CENTER (23) only start tracking, which lets the framework call
            // onKeyLongPress. Their zoom happens in onKeyUp or onKeyLongPress.
            if (keyCode == 66) {
                event.startTracking();
                return true;
            }
            // D-pad keys scroll the map
            switch (keyCode) {
                // D-pad offsets point opposite to the arrow. DPAD_UP (19) gives (0, +step), DOWN
                // (20) gives (0, −step), LEFT (21) gives (+step, 0) and RIGHT (22) gives (−step,
                // 0). These keys are consumed without consulting any settings flag.
                case 19:
                    naverMap.k(b.f(new PointF(0.0F, (float) step)));
                    return true;
                case 20:
                    naverMap.k(b.f(new PointF(0.0F, (float) -step)));
                    return true;
                case 21:
                    naverMap.k(b.f(new PointF((float) step, 0.0F)));
                    return true;
                case 22:
                    naverMap.k(b.f(new PointF((float) -step, 0.0F)));
                    return true;
                case 23:
                    event.startTracking();
                    return true;
                default:
                    break;
            }
        }
        if (!super.onKeyDown(keyCode, event)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        InputHandler inputHandler = this.d;
        if (inputHandler != null) {
            NaverMap naverMap = (NaverMap) inputHandler.map;
            // After onKeyLongPress has handled the key, the framework marks the up event canceled.
            // This check therefore keeps a long press from also zooming in.
            if (!event.isCanceled() && (keyCode == 23 || keyCode == 66) && ((e) inputHandler.settings).e) {
                NativeMapView nativeMapView = naverMap.b;
                PointF center = new PointF(nativeMapView.g / 2, nativeMapView.h / 2);
                PointF defaultPivot = b.h;
                CameraParams params = new CameraParams();
                params.zoomBy = 1.0;
                params.zoom = Double.NaN;
                b update = new a(params);
                update.b_3 = center;
                update.a = null;
                naverMap.k(update);
                return true;
            }
        }
        if (!super.onKeyUp(keyCode, event)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        InputHandler inputHandler = this.d;
        if (inputHandler != null) {
            NaverMap naverMap = (NaverMap) inputHandler.map;
            // A long press on center or enter zooms out one level around the view center, the
            // opposite of the zoom-in on key up.
            if ((keyCode == 23 || keyCode == 66) && ((e) inputHandler.settings).e) {
                NativeMapView nativeMapView = naverMap.b;
                PointF center = new PointF(nativeMapView.g / 2, nativeMapView.h / 2);
                PointF defaultPivot = b.h;
                CameraParams params = new CameraParams();
                params.zoomBy = -1.0;
                params.zoom = Double.NaN;
                b update = new a(params);
                update.b_3 = center;
                update.a = null;
                naverMap.k(update);
                return true;
            }
        }
        if (!super.onKeyLongPress(keyCode, event)) {
            return false;
        }
        return true;
    }

    /**
     * Copies saved values into the i object. setBackgroundColor(0) makes the view's own background
     * fully transparent.
     */
    public final void a(Bundle savedInstanceState) {
        setBackgroundColor(0);
        i delegate = a;
        if (savedInstanceState != null) {
            // When the first key is present, its int goes into delegate.i. A MapDelegateTask is
            // queued on the renderer scheduler only if that scheduler already exists.
            if (savedInstanceState.containsKey("MapViewDelegate01")) {
                delegate.i = savedInstanceState.getInt("MapViewDelegate01");
                MapRendererScheduler scheduler = delegate.g;
                if (scheduler != null) {
                    scheduler.queueEvent(new MapDelegateTask(20, delegate, scheduler, false));
                }
            }
            // Bundle.getBoolean returns false for a missing key. The whole bundle is kept in
            // delegate.j only when this flag was saved as true.
            if (savedInstanceState.getBoolean("MapViewDelegate00")) {
                delegate.j = savedInstanceState;
            }
        }
    }

}

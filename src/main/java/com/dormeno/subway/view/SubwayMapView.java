/*
 * Draws an interactive subway map on top of the zoomable image that SubsamplingScaleImageView
 * renders. Each onDraw pass paints route labels with leader lines, station dots with rings or
 * rotated arrows, pins, start/via/end markers and direction arrows with text badges, all read from
 * the public lists and points held in this view. Callers pass data in through the set… methods;
 * each one swaps the field and calls invalidate so the next pass picks it up. Positions are in
 * source-image pixels and go through sourceToViewCoord on every draw. Icons decoded once in
 * initResources are rescaled to the current zoom each frame. The nested Parcelable classes carry
 * the per-point data.
 */
package com.dormeno.subway.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormeno.subway.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 *
 * 지하철 노선도 View
 */
public final class SubwayMapView extends SubsamplingScaleImageView {

    /**
     * Starting value of alphaWeight; under setAlphaWeight's weight × 25.5 rule, 10 maps to alpha
     * 255, fully opaque.
     */
    private static final float ALPHA_WEIGHT = 10F;
    /**
     * Text size the constructor assigns before initResources replaces it; initResources also
     * derives arrowTextSize from it as SIZE - 2, i.e. 8 sp.
     */
    private static final float SIZE = 10F;

    /**
     * Shared companion instance; the class holds no state or methods beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Overlay data in source-image coordinates, converted to view coordinates on every draw. The
     * setters store the caller's list as it is, so edits made to it later appear only after
     * something calls invalidate.
     */
    public ArrayList<StationPoint> stationPoints = new ArrayList<>();
    public ArrayList<PointF> pinPoints = new ArrayList<>();
    public ArrayList<SubwayRelPoint> subwayRelPoints = new ArrayList<>();
    public ArrayList<LabelPoint> labelPoints = new ArrayList<>();

    /**
     * Optional route markers; a null point skips that marker. Each is drawn with the bottom centre
     * of its icon on the point.
     */
    public PointF startStationPoint;
    public PointF viaStationPoint;
    public PointF endStationPoint;

    /**
     * Text sizes in pixels at map scale 1; onDraw multiplies them by getScale() so labels grow and
     * shrink with the map.
     */
    public float stationTextSize;
    public float arrowTextSize;

    /**
     * Source icons decoded in initResources. onDraw never draws these directly; it draws per-frame
     * scaled copies made by the getResize… helpers.
     */
    public Bitmap stationBitmap;
    public Bitmap dotBitmap;
    public Bitmap startStationBitmap;
    public Bitmap viaStationBitmap;
    public Bitmap endStationBitmap;
    public Bitmap blueArrowBitmap;
    public Bitmap redArrowBitmap;
    public Bitmap endArrowBitmap;

    /**
     * Paints shared across frames. onDraw changes the colour filters of stationPaint and
     * dotStationPaint for each station, so their values depend on the last station drawn.
     * setAlphaWeight and resetStationAlpha drive the alpha of stationPaint and stationPaint2.
     */
    public Paint mapPaint;
    public Paint stationPaint;
    public Paint stationPaint2;
    public Paint dotStationPaint;
    public Paint pinPaint;
    public Paint dotPinPaint;
    public TextPaint textPaint;
    public Paint textTopBgPaint;
    public Paint textBottomBgPaint;

    /**
     * The last weight given to setAlphaWeight; changing this field alone alters no paint.
     */
    public float alphaWeight = ALPHA_WEIGHT;

    /**
     * Only the (Context, AttributeSet) constructor exists, which is the form used when the view is
     * inflated from a layout. initResources must finish here, because onDraw and the resize
     * helpers throw on any null bitmap or paint.
     */
    public SubwayMapView(Context context, AttributeSet attr) {
        super(context, attr);

        stationTextSize = SIZE;
        arrowTextSize = SIZE;

        initResources();
    }

    /**
     * Scales the arrow to the current zoom, truncating to whole pixels, at least one: a 36 px icon
     * at scale 1.5 becomes 54 px, and at 0.5 becomes 18 px. The caller owns the result.
     */
    private final Bitmap getResizeBlueArrowBitmap() {
        // Throws an uninitialized-property exception if initResources has not set the icon; the
        // same check runs a second time before scaling.
        Bitmap bitmap;
        if(blueArrowBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("blueArrowBm");
            throw null;
        }
        if(blueArrowBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("blueArrowBm");
            throw null;
        }

        // Sizes are truncated to ints and clamped to at least 1, because createScaledBitmap
        // rejects a zero or negative size. For example, 36 × 0.01 = 0.36 truncates to 0 and
        // becomes 1.
        bitmap = Bitmap.createScaledBitmap(blueArrowBitmap,
            Math.max(1, (int)(blueArrowBitmap.getWidth() * getScale())), Math.max(1, (int)(blueArrowBitmap.getHeight() * getScale())), true);
        // Throws if scaling yielded null; the string only labels the failure message.
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(blueArrowBm,\n" +
                "            (blueArrowBm.width*scale).toInt(), (blueArrowBm.height*scale).toInt(), true)");
        return bitmap;
    }

    /**
     * Uses the same truncating, at-least-one-pixel scaling as the arrow helper, applied to the
     * small dot that onDraw centres on every station and every pin. A 20 px icon at scale 2 comes
     * back 40 px. onDraw recycles the copy at the end of the frame unless it is dotBitmap itself.
     */
    private final Bitmap getResizeDotBitmap() {
        Bitmap bitmap;
        if(dotBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("dotBm");
            throw null;
        }
        if(dotBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("dotBm");
            throw null;
        }

        bitmap = Bitmap.createScaledBitmap(dotBitmap,
            Math.max(1, (int)(dotBitmap.getWidth() * getScale())), Math.max(1, (int)(dotBitmap.getHeight() * getScale())), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(dotBm,\n" +
                "            (dotBm.width*scale).toInt(), (dotBm.height*scale).toInt(), true)");
        return bitmap;
    }

    /**
     * Scales the icon drawn for SubwayRelPoints whose isEnd() is true. onDraw also uses the height
     * of this scaled copy to place the top and bottom text of every rel point, including ordinary
     * arrows.
     */
    private final Bitmap getResizeEndArrowBitmap() {
        Bitmap bitmap;
        if(endArrowBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("endArrowBm");
            throw null;
        }
        if(endArrowBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("endArrowBm");
            throw null;
        }

        bitmap = Bitmap.createScaledBitmap(endArrowBitmap,
            Math.max(1, (int)(endArrowBitmap.getWidth() * getScale())), Math.max(1, (int)(endArrowBitmap.getHeight() * getScale())), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(endArrowBm,\n" +
                "            (endArrowBm.width*scale).toInt(), (endArrowBm.height*scale).toInt(), true)");
        return bitmap;
    }

    /**
     * Scales the marker drawn at endStationPoint; onDraw anchors it by its bottom centre and
     * recycles it after the marker pass.
     */
    private final Bitmap getResizeEndStationBitmap() {
        Bitmap bitmap;
        if(endStationBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("endStationBm");
            throw null;
        }
        if(endStationBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("endStationBm");
            throw null;
        }

        bitmap = Bitmap.createScaledBitmap(endStationBitmap,
            Math.max(1, (int)(endStationBitmap.getWidth() * getScale())), Math.max(1, (int)(endStationBitmap.getHeight() * getScale())), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(endStationBm,\n" +
                "            (endStationBm.width*scale).toInt(), (endStationBm.height*scale).toInt(), true)");
        return bitmap;
    }

    /**
     * Scales the arrow used for red StationPoints that have a rotation and for red, non-end
     * SubwayRelPoints; both draws rotate it about its centre.
     */
    private final Bitmap getResizeRedArrowBitmap() {
        Bitmap bitmap;
        if(redArrowBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("redArrowBm");
            throw null;
        }
        if(redArrowBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("redArrowBm");
            throw null;
        }
        bitmap = Bitmap.createScaledBitmap(redArrowBitmap,
            Math.max(1, (int)(redArrowBitmap.getWidth() * getScale())), Math.max(1, (int)(redArrowBitmap.getHeight() * getScale())), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(redArrowBm,\n" +
                "            (redArrowBm.width*scale).toInt(), (redArrowBm.height*scale).toInt(), true)");
        return bitmap;
    }

    /**
     * Scales the marker drawn at startStationPoint; it is placed like the end marker, with its
     * bottom edge on the point.
     */
    private final Bitmap getResizeStartStationBitmap() {
        Bitmap bitmap;
        if(startStationBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("startStationBm");
            throw null;
        }
        if(startStationBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("startStationBm");
            throw null;
        }
        bitmap = Bitmap.createScaledBitmap(startStationBitmap,
            Math.max(1, (int)(startStationBitmap.getWidth() * getScale())), Math.max(1, (int)(startStationBitmap.getHeight() * getScale())), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(startStationBm,\n" +
                "            (startStationBm.width*scale).toInt(), (startStationBm.height*scale).toInt(), true)");
        return bitmap;
    }

    /**
     * Scales the ring icon. It serves both ordinary stations, tinted by stationPaint, and pins,
     * tinted by pinPaint.
     */
    private final Bitmap getResizeStationBitmap() {
        Bitmap bitmap;
        if(stationBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("stationBm");
            throw null;
        }
        if(stationBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("stationBm");
            throw null;
        }

        bitmap = Bitmap.createScaledBitmap(stationBitmap,
                Math.max(1, (int)(stationBitmap.getWidth() * getScale())), Math.max(1, (int)(stationBitmap.getHeight() * getScale())), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(\n" +
                "            stationBm,\n" +
                "            (stationBm.width* scale).toInt(), (stationBm.height* scale).toInt(), true)");
        return bitmap;
    }

    /**
     * Scales the marker drawn at viaStationPoint; it is placed and recycled in the same way as the
     * start and end markers.
     */
    private final Bitmap getResizeViaStationBitmap() {
        Bitmap bitmap;
        if(viaStationBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("viaStationBm");
            throw null;
        }
        if(viaStationBitmap == null){
            Intrinsics.throwUninitializedPropertyAccessException("viaStationBm");
            throw null;
        }

        bitmap = Bitmap.createScaledBitmap(viaStationBitmap,
            Math.max(1, (int)(viaStationBitmap.getWidth() * getScale())), Math.max(1, (int)(viaStationBitmap.getHeight() * getScale())), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(viaStationBm,\n" +
                "            (viaStationBm.width*scale).toInt(), (viaStationBm.height*scale).toInt(), true)");
        return bitmap;
    }

    /**
     * Decodes the eight icon drawables and builds every paint and both text sizes. Calling it
     * again replaces all of them, discarding any alpha set through setAlphaWeight. Each decode is
     * checked and throws if BitmapFactory returns null.
     */
    public final void initResources() {
        Bitmap bitmap;
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_circle_slice_8_white_24dp);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.ic_circle_slice_8_white_24dp)");
        stationBitmap = bitmap;

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_circle_medium_white_24dp);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.ic_circle_medium_white_24dp)");
        dotBitmap = bitmap;

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_marker_blue_24dp);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.ic_map_marker_blue_24dp)");
        startStationBitmap = bitmap;

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_marker_green_24dp);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.ic_map_marker_green_24dp)");
        viaStationBitmap = bitmap;

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_marker_red_24dp);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.ic_map_marker_red_24dp)");
        endStationBitmap = bitmap;

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.round_play_arrow_blue_36);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.round_play_arrow_blue_36)");
        blueArrowBitmap = bitmap;

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.round_play_arrow_red_36);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.round_play_arrow_red_36)");
        redArrowBitmap = bitmap;

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_stop_circle_outline_black_24dp);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.ic_stop_circle_outline_black_24dp)");
        endArrowBitmap = bitmap;

        Paint paint;

        // Ring paint for ordinary stations. The light-blue filter set here lasts only until onDraw
        // sets a per-station filter from getStationColor().
        stationPaint = new Paint();
        if(stationPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mStationPaint");
            throw null;
        }
        stationPaint.setAntiAlias(true);
        paint = stationPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mStationPaint");
            throw null;
        }
        // LightingColorFilter multiplies each RGB channel by the given colour, so a white icon
        // takes on that colour. The add value 1 shifts each channel by one step.
        paint.setColorFilter(new LightingColorFilter(ContextCompat.getColor(getContext(), R.color.colorLightBlue300), 1));

        // Paint for arrows drawn at stations. It has no filter, so the arrow keeps its own colours
        // and only its alpha changes, through setAlphaWeight.
        stationPaint2 = new Paint();
        if(stationPaint2 == null){
            Intrinsics.throwUninitializedPropertyAccessException("mStationPaint2");
            throw null;
        }
        stationPaint2.setAntiAlias(true);

        // Paint for the centre dot of each station, fully opaque. onDraw replaces its filter with
        // the station's dot colour before every dot.
        dotStationPaint = new Paint();
        if(dotStationPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mDotStationPaint");
            throw null;
        }
        dotStationPaint.setAntiAlias(true);
        paint = dotStationPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mDotStationPaint");
            throw null;
        }
        paint.setAlpha(255);
        paint = dotStationPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mDotStationPaint");
            throw null;
        }
        paint.setColorFilter(new LightingColorFilter(ContextCompat.getColor(getContext(), R.color.colorLightBlue700), 1));

        // Pin ring paint: alpha 200 of 255 (about 78 %) and tinted by a light red filter.
        pinPaint = new Paint();
        if(pinPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mPinPaint");
            throw null;
        }
        pinPaint.setAntiAlias(true);
        paint = pinPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mPinPaint");
            throw null;
        }
        paint.setAlpha(200);
        paint = pinPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mPinPaint");
            throw null;
        }
        paint.setColorFilter(new LightingColorFilter(ContextCompat.getColor(getContext(), R.color.colorRed300), 1));

        // Pin centre dot paint: the same 200 alpha as the pin ring, with a darker red tint.
        dotPinPaint = new Paint();
        if(dotPinPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mDotPinPaint");
            throw null;
        }
        paint = dotPinPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mDotPinPaint");
            throw null;
        }
        paint.setAntiAlias(true);
        paint = dotPinPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mDotPinPaint");
            throw null;
        }
        paint.setAlpha(200);
        paint = dotPinPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mDotPinPaint");
            throw null;
        }
        paint.setColorFilter(new LightingColorFilter(ContextCompat.getColor(getContext(), R.color.colorRed700), 1));

        // Untinted paint at alpha 200, used for the start, via and end markers and for every
        // rel-point arrow and end icon.
        mapPaint = new Paint();
        if(mapPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mMapPaint");
            throw null;
        }
        paint = mapPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mMapPaint");
            throw null;
        }
        paint.setAntiAlias(true);
        paint = mapPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mMapPaint");
            throw null;
        }
        paint.setAlpha(200);

        // Fill paint for the inner label box. onDraw sets its colour twice on each pass, to white
        // for route labels and back to this transparent green for rel-point top badges.
        textTopBgPaint = new Paint();
        if(textTopBgPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextTopBgPaint");
            throw null;
        }
        paint = textTopBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextTopBgPaint");
            throw null;
        }
        paint.setAntiAlias(true);
        paint = textTopBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextTopBgPaint");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGreenTransparent));

        // Paint for the label box border and the leader line. The stroke width and round cap
        // matter only to drawLine; the rounded boxes use the default fill style.
        textBottomBgPaint = new Paint();
        if(textBottomBgPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
            throw null;
        }
        paint = textBottomBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
            throw null;
        }
        paint.setAntiAlias(true);
        paint = textBottomBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorRedTransparent));
        paint = textBottomBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
            throw null;
        }
        paint.setStrokeWidth(6f);
        paint = textBottomBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
            throw null;
        }
        paint.setStrokeCap(Paint.Cap.ROUND);

        // 4.5 sp converted to pixels. At a scaled density of 3 this gives 13.5 px, and at map
        // scale 2 onDraw then uses 27 px label text.
        stationTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4.5f,
                getContext().getResources().getDisplayMetrics());

        // SIZE - 2 = 8 sp, which is 24 px at a scaled density of 3; this is the base size for
        // rel-point badge text.
        arrowTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SIZE - 2f,
                getContext().getResources().getDisplayMetrics());

        // A single TextPaint serves all text. onDraw changes its size, colour and alignment as it
        // goes, so each section must set what it needs before drawing.
        textPaint = new TextPaint();
        if(textPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        paint = textPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        paint.setAntiAlias(true);
        paint = textPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        paint.setColor(Color.BLACK);
        paint = textPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        paint.setTextSize(stationTextSize);
        paint = textPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns the advance width of text[start, end) under the given paint. Callers add the text
     * size to it to get box widths.
     */
    public final float measureTextWidth(Paint textPaint, CharSequence text, int start, int end) {
        return textPaint.measureText(text, start, end);
    }

    /**
     * Restores full opacity on both station paints but leaves alphaWeight unchanged, so the field
     * can then differ from the paints until the next setAlphaWeight.
     */
    public final void resetStationAlpha() {
        if(stationPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mStationPaint");
            throw null;
        }
        stationPaint.setAlpha(255);
        if(stationPaint2 == null){
            Intrinsics.throwUninitializedPropertyAccessException("mStationPaint2");
            throw null;
        }
        stationPaint2.setAlpha(255);
        invalidate();
    }

    /**
     * Sets the alpha to weight × 25.5, truncated to an int. For example, 10 gives 255, 4 gives 102
     * and 0 gives 0. This affects station rings and station arrows, but not dots, pins or markers.
     */
    public final void setAlphaWeight(float weight) {
        alphaWeight = weight;
        if(stationPaint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mStationPaint");
            throw null;
        }
        stationPaint.setAlpha((int)(alphaWeight * 25.5F));
        if(stationPaint2 == null){
            Intrinsics.throwUninitializedPropertyAccessException("mStationPaint2");
            throw null;
        }
        stationPaint2.setAlpha((int)(alphaWeight * 25.5F));
        invalidate();
    }

    /**
     * Stores the point as given and redraws; passing null removes the end marker.
     */
    public final void setEndStationPoint(PointF point) {
        endStationPoint = point;
        invalidate();
    }

    /**
     * Replaces the label list with the caller's instance, without copying it, and redraws.
     */
    public final void setLabelPointPointList(ArrayList<LabelPoint> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        labelPoints = list;
        invalidate();
    }

    /**
     * Replaces the pin list as given and redraws; an empty list draws no pins.
     */
    public final void setPinPointList(ArrayList<PointF> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        pinPoints = list;
        invalidate();
    }

    /**
     * Stores the start point as given and redraws; null hides the start marker.
     */
    public final void setStartStationPoint(PointF point) {
        startStationPoint = point;
        invalidate();
    }

    /**
     * Replaces the station list as given and redraws.
     */
    public final void setStationPointList(ArrayList<StationPoint> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        stationPoints = list;
        invalidate();
    }

    /**
     * Replaces the rel-point list as given and redraws.
     */
    public final void setSubwayRelPointList(ArrayList<SubwayRelPoint> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        subwayRelPoints = list;
        invalidate();
    }

    /**
     * Stores the via point as given and redraws; null hides the via marker.
     */
    public final void setViaStationPoint(PointF point) {
        viaStationPoint = point;
        invalidate();
    }

    /**
     * Steps up to the midpoint of the scale range, then to the maximum. With min 1 and max 5 the
     * midpoint is 3: from scale 2 it animates to 3, from 4 to 5, and at 5 it stays at 5. The last
     * two branches pick the same value.
     */
    public final void zoomIn() {
        float scale;
        float maxScale = getMaxScale();
        float midScale = (getMinScale() + getMaxScale()) / 2;
        if (getScale() < midScale) {
            scale = midScale;
        } else if (getScale() < getMaxScale()) {
            scale = getMaxScale();
        } else {
            scale = maxScale;
        }

        // If animateScale yields no builder, the call does nothing. Otherwise the 500 ms animation
        // is marked non-interruptible, so touch gestures cannot cut it short.
        AnimationBuilder animation = animateScale(scale);
        if(animation == null){
            return;
        }
        animation.withDuration(500).withInterruptible(false).start();
    }

    /**
     * Steps down to the midpoint, then to the minimum. With min 1 and max 5: from 4 it goes to 3,
     * from 2.5 to 1, and at 1 it stays at 1. Every path in the else branch picks the minimum.
     */
    public final void zoomOut() {
        float scale;
        float minScale = getMinScale();
        float midScale = (getMinScale() + getMaxScale()) / 2;
        if (getScale() > midScale) {
            scale = midScale;
        } else {
            scale = minScale;
            if (getScale() > getMinScale()) {
                scale = getMinScale();
            }
        }

        AnimationBuilder animation = animateScale(scale);
        if(animation == null){
            return;
        }
        animation.withDuration(500).withInterruptible(false).start();
    }

    /**
     * Draws the base image first, then the overlays in this order: route labels, stations, pins,
     * start/via/end markers and finally rel-point arrows with badges. Each later layer covers the
     * earlier ones. Eight scaled icons are made at the start of each frame, and the five station
     * and marker copies are recycled before the rel-point pass.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With a scale of zero, only the base image is drawn. This also avoids zero text sizes in
        // the overlay passes.
        if (getScale() == 0F)
            return;

        Bitmap bitmapResizeStartStation;
        // Scaled copies for this frame. They are created on every draw, so allocation cost grows
        // with zoom and with redraw frequency.
        Bitmap resizeStationBm = getResizeStationBitmap();
        Bitmap resizeDotBm = getResizeDotBitmap();
        Bitmap resizeStartStationBm = getResizeStartStationBitmap();
        Bitmap resizeViaStationBm = getResizeViaStationBitmap();
        Bitmap resizeEndStationBm = getResizeEndStationBitmap();
        Bitmap resizeBlueArrowBm = getResizeBlueArrowBitmap();
        Bitmap resizeRedArrowBm = getResizeRedArrowBitmap();
        Bitmap resizeEndArrowBm = getResizeEndArrowBitmap();

        // 라벨 포인트 표시
        Paint paint = textPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        // Label text tracks the zoom: at a stationTextSize of 13.5 px and scale 2, the text is 27
        // px.
        paint.setTextSize(stationTextSize * getScale());
        paint = textPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGrey900));
        paint = textTopBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextTopBgPaint");
            throw null;
        }
        // Route labels use a white inner box and a dark blue border and leader; the rel-point pass
        // later switches both colours back.
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        paint = textBottomBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorLightBlue800));

        for (LabelPoint point : labelPoints ) {
            // Labels that are null or empty are skipped entirely, leader line included.
            if (!(point.getLabel() == null || point.getLabel().length() == 0)) {
                PointF orgPoint = sourceToViewCoord(point.getOrgPoint());
                PointF labelPoint = sourceToViewCoord(point.getLabelPoint());
                // Only a null label position skips the label. A null origin sends the leader line
                // from the view origin (0, 0) instead.
                if (labelPoint != null) {
                    paint = textPaint;
                    if(paint == null){
                        Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                        throw null;
                    }
                    // The box width is the text width plus one text size, leaving half a text size
                    // of padding on each side. For example, 80 px of text at size 20 gives a box
                    // 100 px wide.
                    float width = (measureTextWidth(paint, point.getLabel(), 0, point.getLabel().length()) + paint.getTextSize());
                    float x = labelPoint.x;
                    float y = labelPoint.y;


                    RectF innerRect;
                    RectF outerRect;
                    // The angle picks the layout. 0 and 180 centre the text on x, with 180 sitting
                    // half a text size lower. Any other angle below 180, negatives included, is
                    // left-aligned. Any angle above 180 is right-aligned.
                    if (point.getAngle() == 0 || point.getAngle() == 180) {
                        paint.setTextAlign(Paint.Align.CENTER);
                        if (point.getAngle() == 0) {
                            // Worked example with x = 200, y = 300, size 20 and width 100: the
                            // inner box spans 150–250 horizontally and 280–305 vertically, around
                            // a baseline at 300. The outer box is 4 px larger on every side,
                            // spanning 146–254 and 276–309.
                            outerRect = new RectF(x - (width / 2) - 4f, y - paint.getTextSize() - 4f, x + (width / 2) + 4f, (y + paint.getTextSize() / 4) + 4f);
                            innerRect = new RectF(x - (width / 2), y - paint.getTextSize(), x + (width / 2), y + paint.getTextSize() / 4);
                        } else {
                            // Both boxes drop by half a text size (10 px at size 20); the baseline
                            // is moved by the same amount before the text is drawn.
                            outerRect = new RectF(x - (width / 2) - 4f, y - paint.getTextSize() - 4f + paint.getTextSize() / 2, x + (width / 2) + 4f, (y + paint.getTextSize() / 4) + 4f + paint.getTextSize() / 2);
                            innerRect = new RectF(x - (width / 2), y - paint.getTextSize() + paint.getTextSize() / 2, x + (width / 2), y + paint.getTextSize() / 4 + paint.getTextSize() / 2);
                        }
                    } else if (point.getAngle() < 180) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        // Left-aligned text starts at x, and the box starts half a text size
                        // before it. With width = text + size, the box ends half a text size after
                        // the text.
                        outerRect = new RectF(x - (paint.getTextSize() / 2) - 4f, y - paint.getTextSize() - 4f, x - (paint.getTextSize() / 2) + width + 4f, (y + paint.getTextSize() / 4) + 4f);
                        innerRect = new RectF(x - (paint.getTextSize() / 2), y - paint.getTextSize(), x - (paint.getTextSize() / 2) + width, y + paint.getTextSize() / 4);
                    } else {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        // Mirror of the left case: right-aligned text ends at x, and the box
                        // extends half a text size past x on the right.
                        outerRect = new RectF(x + (paint.getTextSize() / 2) - width - 4f, y - paint.getTextSize() - 4f, x + (paint.getTextSize() / 2) + 4f, (y + paint.getTextSize() / 4) + 4f);
                        innerRect = new RectF(x + (paint.getTextSize() / 2) - width, y - paint.getTextSize(), x + (paint.getTextSize() / 2), y + paint.getTextSize() / 4);
                    }

                    paint = textBottomBgPaint;
                    if(paint == null){
                        Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
                        throw null;
                    }
                    // The leader runs from the origin to the box centre and is drawn before the
                    // boxes, so the boxes cover its inner end.
                    if (canvas != null) {
                        float startX;
                        float endX;
                        if (orgPoint == null) {
                            startX = 0;
                        } else {
                            startX = orgPoint.x;
                        }
                        float startY = orgPoint == null ? 0 : orgPoint.y;
                        endX = innerRect.centerX();
                        float endY = innerRect.centerY();
                        canvas.drawLine(startX, startY, endX, endY, paint);
                    }

                    paint = textBottomBgPaint;
                    if(paint == null){
                        Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
                        throw null;
                    }
                    if (canvas != null) {
                        // The outer box is painted first in the border colour and the inner box
                        // goes over it, leaving a 4 px border. The corner radius is a quarter of
                        // the scaled text size.
                        canvas.drawRoundRect(outerRect, (stationTextSize * getScale()) / 4, (stationTextSize * getScale()) / 4.0f, paint);
                    }

                    paint = textTopBgPaint;
                    if(paint == null){
                        Intrinsics.throwUninitializedPropertyAccessException("mTextTopBgPaint");
                        throw null;
                    }
                    if (canvas != null) {
                        canvas.drawRoundRect(innerRect, (stationTextSize * getScale()) / 4, (stationTextSize * getScale()) / 4.0f, paint);
                    }

                    String text;
                    Paint paint2;
                    // For angle 180 the baseline moves down half a text size, to match the box
                    // shifted in the 180 branch above; y is a local copy, so the label's stored
                    // point is unchanged.
                    if (point.getAngle() == 180) {
                        if (canvas == null) {
                            continue;
                        }
                        text = point.getLabel();
                        paint = textPaint;
                        if(paint == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                            throw null;
                        }
                        y += paint.getTextSize() / 2;
                        paint2 = textPaint;
                        if(paint2 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                            throw null;
                        }
                    } else {
                        if (canvas == null) {
                            continue;
                        }
                        text = point.getLabel();
                        paint2 = textPaint;
                        if(paint2 == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                            throw null;
                        }
                    }

                    // Draws with whatever alignment the angle branch set; the rel-point pass later
                    // resets the paint to CENTER.
                    canvas.drawText(text, x, y, paint2);

                }
            }
        }




        // Each station gets a tinted centre dot, then either a rotated arrow or a tinted ring over
        // it; stations whose point maps to null are skipped.
        for (StationPoint point : stationPoints ) {
            PointF p = sourceToViewCoord(point.getPoint());

            if (p != null) {
                paint = dotStationPaint;
                if(paint == null){
                    Intrinsics.throwUninitializedPropertyAccessException("mDotStationPaint");
                    throw null;
                }
                // getDotColor() is resolved as a colour resource id through
                // ContextCompat.getColor, so it must name a colour resource and not a raw ARGB
                // value.
                paint.setColorFilter(new LightingColorFilter(ContextCompat.getColor(getContext(), point.getDotColor()), 1));
                // Integer division centres the icon: an odd width of 25 gives an offset of 12, so
                // the image sits half a pixel off centre.
                float dotX = p.x - (resizeDotBm.getWidth() / 2);
                float dotY = p.y - (resizeDotBm.getHeight() / 2);
                if (canvas != null) {
                    paint = dotStationPaint;
                    if(paint == null){
                        Intrinsics.throwUninitializedPropertyAccessException("mDotStationPaint");
                        throw null;
                    }
                    canvas.drawBitmap(resizeDotBm, dotX, dotY, paint);
                }

                // A non-null rotation replaces the ring with an arrow. The dot drawn above still
                // shows beneath the arrow.
                if (point.getRotation() != null) {
                    if (point.isRed()) {
                        // Moves the arrow's centre to the origin, rotates it by the given degrees
                        // (clockwise on screen, where y points down) and moves it onto the point.
                        // At 90 degrees, an arrow pointing right ends up pointing down.
                        Matrix matrix = new Matrix();
                        matrix.postTranslate(-(resizeRedArrowBm.getWidth() / 2), -(resizeRedArrowBm.getHeight() / 2));
                        int i;
                        Integer rotation = point.getRotation();
                        if (rotation == null) {
                            i = 0;
                        } else {
                            i = rotation;
                        }
                        matrix.postRotate(i);
                        matrix.postTranslate(p.x, p.y);

                        if (canvas != null) {
                            // stationPaint2 carries only the alpha from setAlphaWeight, so station
                            // arrows fade together with the rings.
                            paint = stationPaint2;
                            if(paint == null){
                                Intrinsics.throwUninitializedPropertyAccessException("mStationPaint2");
                                throw null;
                            }
                            canvas.drawBitmap(resizeRedArrowBm, matrix, paint);
                        }
                    } else {
                        Matrix matrix = new Matrix();
                        matrix.postTranslate(-(resizeBlueArrowBm.getWidth() / 2), -(resizeBlueArrowBm.getHeight() / 2));
                        int i;
                        Integer rotation = point.getRotation();
                        if (rotation == null) {
                            i = 0;
                        } else {
                            i = rotation;
                        }
                        matrix.postRotate(i);
                        matrix.postTranslate(p.x, p.y);

                        if (canvas != null) {
                            paint = stationPaint2;
                            if(paint == null){
                                Intrinsics.throwUninitializedPropertyAccessException("mStationPaint2");
                                throw null;
                            }
                            canvas.drawBitmap(resizeBlueArrowBm, matrix, paint);
                        }
                    }
                } else {
                    paint = stationPaint;
                    if(paint == null){
                        Intrinsics.throwUninitializedPropertyAccessException("mStationPaint");
                        throw null;
                    }
                    // Recolours the shared ring paint for this station only; the next station
                    // overwrites it.
                    paint.setColorFilter(new LightingColorFilter(ContextCompat.getColor(getContext(), point.getStationColor()), 1));
                    float stationX = p.x - (resizeStationBm.getWidth() / 2);
                    float stationY = p.y - (resizeStationBm.getHeight() / 2);
                    if (canvas != null) {
                        paint = stationPaint;
                        if(paint == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mStationPaint");
                            throw null;
                        }
                        canvas.drawBitmap(resizeStationBm, stationX, stationY, paint);
                    }
                }
            }
        }


        // Each pin is drawn as a light red ring with a darker red dot over it, both centred on the
        // point, using the same scaled icons as stations.
        for (PointF point : pinPoints) {
            PointF p = sourceToViewCoord(point);
            if (p == null) {
                continue;
            }
            float width = p.x - (resizeStationBm.getWidth() / 2);
            float height = p.y - (resizeStationBm.getHeight() / 2);
            if (canvas != null) {
                paint = pinPaint;
                if(paint == null){
                    Intrinsics.throwUninitializedPropertyAccessException("mPinPaint");
                    throw null;
                }
                canvas.drawBitmap(resizeStationBm, width, height, paint);
            }
            float width2 = p.x - (resizeDotBm.getWidth() / 2);
            float height2 = p.y - (resizeDotBm.getHeight() / 2);
            if (canvas == null) {
                continue;
            }
            paint = dotPinPaint;
            if(paint == null){
                Intrinsics.throwUninitializedPropertyAccessException("mDotPinPaint");
                throw null;
            }
            canvas.drawBitmap(resizeDotBm, width2, height2, paint);

        }


        // The start marker is placed by its bottom centre, subtracting the full height, so the
        // bottom of the icon lands on the point.
        if ((startStationPoint != null ? (PointF) startStationPoint : null) != null) {
            PointF p = sourceToViewCoord(startStationPoint);
            if ((p != null ? (PointF) p : null) != null) {
                float width = p.x - (resizeStartStationBm.getWidth() / 2);
                float height = p.y - resizeStartStationBm.getHeight();
                if (canvas != null) {
                    paint = mapPaint;
                    if(paint == null){
                        Intrinsics.throwUninitializedPropertyAccessException("mMapPaint");
                        throw null;
                    }
                    canvas.drawBitmap(resizeStartStationBm, width, height, paint);
                }
            }
        }

        // The via marker is placed like the start marker, bottom centre on the point, with the
        // same semi-transparent map paint.
        if ((viaStationPoint != null ? (PointF) viaStationPoint : null) != null) {
            PointF viewCoord = sourceToViewCoord(viaStationPoint);
            if ((viewCoord != null ? (PointF) viewCoord : null) != null) {
                float width = viewCoord.x - (resizeViaStationBm.getWidth() / 2);
                float height = viewCoord.y - resizeViaStationBm.getHeight();
                if (canvas != null) {
                    paint = mapPaint;
                    if(paint == null){
                        Intrinsics.throwUninitializedPropertyAccessException("mMapPaint");
                        throw null;
                    }
                    canvas.drawBitmap(resizeViaStationBm, width, height, paint);
                }
            }
        }

        // The end marker is drawn last of the three, so where they overlap it covers the start and
        // via markers.
        if ((endStationPoint != null ? (PointF) endStationPoint : null) != null) {
            PointF viewCoord2 = sourceToViewCoord(endStationPoint);
            if ((viewCoord2 != null ? (PointF) viewCoord2 : null) != null) {
                float width2 = viewCoord2.x - (resizeEndStationBm.getWidth() / 2);
                float height2 = viewCoord2.y - resizeEndStationBm.getHeight();
                if (canvas != null) {
                    paint = mapPaint;
                    if(paint == null){
                        Intrinsics.throwUninitializedPropertyAccessException("mMapPaint");
                        throw null;
                    }
                    canvas.drawBitmap(resizeEndStationBm, width2, height2, paint);
                }
            }
        }

        // 원본과 다른 크기 조정 비트맵 해제
        bitmapResizeStartStation = stationBitmap;
        // Recycles the per-frame copies. The identity check keeps a copy from being recycled when
        // it is the source bitmap itself, which would break every later frame. The three arrow
        // icons, which the rel-point pass still needs, are not released here.
        if(bitmapResizeStartStation == null){
            Intrinsics.throwUninitializedPropertyAccessException("stationBm");
            throw null;
        }
        if (!Intrinsics.areEqual(resizeStationBm, bitmapResizeStartStation)) {
            resizeStationBm.recycle();
        }

        bitmapResizeStartStation = dotBitmap;
        if(bitmapResizeStartStation == null){
            Intrinsics.throwUninitializedPropertyAccessException("dotBm");
            throw null;
        }
        if (!Intrinsics.areEqual(resizeDotBm, bitmapResizeStartStation)) {
            resizeDotBm.recycle();
        }
        bitmapResizeStartStation = startStationBitmap;
        if(bitmapResizeStartStation == null){
            Intrinsics.throwUninitializedPropertyAccessException("startStationBm");
            throw null;
        }
        if (!Intrinsics.areEqual(resizeStartStationBm, bitmapResizeStartStation)) {
            resizeStartStationBm.recycle();
        }
        bitmapResizeStartStation = viaStationBitmap;
        if(bitmapResizeStartStation == null){
            Intrinsics.throwUninitializedPropertyAccessException("viaStationBm");
            throw null;
        }
        if (!Intrinsics.areEqual(resizeViaStationBm, bitmapResizeStartStation)) {
            resizeViaStationBm.recycle();
        }
        bitmapResizeStartStation = endStationBitmap;
        if(bitmapResizeStartStation == null){
            Intrinsics.throwUninitializedPropertyAccessException("endStationBm");
            throw null;
        }
        if (!Intrinsics.areEqual(resizeEndStationBm, bitmapResizeStartStation)) {
            resizeEndStationBm.recycle();
        }
        paint = textPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        // The label pass can leave the paint set to LEFT or RIGHT, so centring is restored before
        // badges are laid out around x.
        paint.setTextAlign(Paint.Align.CENTER);
        paint = textPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        // Badge text tracks the zoom: 24 px base at scale 1.5 gives 36 px.
        paint.setTextSize(arrowTextSize * getScale());
        paint = textPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGrey900));
        paint = textTopBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextTopBgPaint");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGreenTransparent));
        paint = textBottomBgPaint;
        if(paint == null){
            Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorRedTransparent));

        // Rel points are drawn last, above every other overlay. This pass uses only the three
        // arrow icons, since the other copies have already been recycled.
        if(subwayRelPoints != null){
            for (SubwayRelPoint point : subwayRelPoints){
                PointF coord = sourceToViewCoord(point.getPoint());
                if(coord != null){
                    // End points show a centred, unrotated end icon; other points show a red or
                    // blue arrow rotated by getRotation() degrees about its centre.
                    if(point.isEnd()){
                        float width3 = coord.x - (resizeEndArrowBm.getWidth() / 2);
                        float height3 = coord.y - (resizeEndArrowBm.getHeight() / 2);
                        if (canvas != null) {
                            paint = mapPaint;
                            if(paint == null){
                                Intrinsics.throwUninitializedPropertyAccessException("mMapPaint");
                                throw null;
                            }
                            canvas.drawBitmap(resizeEndArrowBm, width3, height3, paint);
                        }
                    } else {
                        if (point.isRed()) {
                            Matrix matrix = new Matrix();
                            matrix.postTranslate(-(resizeRedArrowBm.getWidth() / 2), -(resizeRedArrowBm.getHeight() / 2));
                            // Pivots the arrow about its own centre before moving it onto the
                            // point; an angle of 0 leaves the icon as drawn.
                            matrix.postRotate(point.getRotation());
                            matrix.postTranslate(coord.x, coord.y);

                            if (canvas != null) {
                                paint = mapPaint;
                                if(paint == null){
                                    Intrinsics.throwUninitializedPropertyAccessException("mMapPaint");
                                    throw null;
                                }
                                canvas.drawBitmap(resizeRedArrowBm, matrix, paint);
                            }
                        } else {
                            Matrix matrix = new Matrix();
                            matrix.postTranslate(-(resizeBlueArrowBm.getWidth() / 2), -(resizeBlueArrowBm.getHeight() / 2));
                            matrix.postRotate(point.getRotation());
                            matrix.postTranslate(coord.x, coord.y);

                            if (canvas != null) {
                                paint = mapPaint;
                                if(paint == null){
                                    Intrinsics.throwUninitializedPropertyAccessException("mMapPaint");
                                    throw null;
                                }
                                canvas.drawBitmap(resizeBlueArrowBm, matrix, paint);
                            }
                        }
                    }

                    RectF rectF;
                    // The top badge's baseline sits half the scaled end icon's height above the
                    // point. With a 36 px icon, that is 18 px above.
                    if (!(point.getTopLabel() == null || point.getTopLabel().length() == 0)) {
                        float width4 = coord.x;
                        float height4 = coord.y - (resizeEndArrowBm.getHeight() / 2);
                        paint = textPaint;
                        if(paint == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                            throw null;
                        }
                        // Size and colour are set again for each badge, so this pass does not
                        // depend on what earlier drawing left in the paint.
                        paint.setTextSize(arrowTextSize * getScale());
                        paint = textPaint;
                        if(paint == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                            throw null;
                        }
                        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGrey900));
                        paint = textPaint;
                        if(paint == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                            throw null;
                        }
                        // The badge width is the text width plus one text size; the box runs from
                        // the baseline minus the size to a quarter size below the baseline.
                        float textSize = measureTextWidth(paint, point.getTopLabel(), 0, point.getTopLabel().length())
                                + paint.getTextSize();
                        rectF = new RectF(width4 - (textSize / 2f), height4 - paint.getTextSize(),
                            (textSize / 2f) + width4, height4 + paint.getTextSize() / 4);
                        if (canvas != null) {
                            paint = textTopBgPaint;
                            if(paint == null){
                                Intrinsics.throwUninitializedPropertyAccessException("mTextTopBgPaint");
                                throw null;
                            }
                            // A corner radius of half the scaled text size rounds the short ends
                            // of the box into a pill shape.
                            canvas.drawRoundRect(rectF, (arrowTextSize * getScale()) / 2.0f,
                                    (arrowTextSize * getScale()) / 2.0f, paint);

                        }
                        if (canvas != null) {
                            String topLabel = point.getTopLabel();
                            paint = textPaint;
                            if(paint == null){
                                Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                                throw null;
                            }
                            canvas.drawText(topLabel, width4, height4, paint);
                        }
                    }
                    // Null or empty bottom labels draw nothing; the same holds for top labels
                    // above.
                    if (!(point.getBottomLabel() == null || point.getBottomLabel().length() == 0)) {
                        float width5 = coord.x;
                        // The bottom badge's baseline sits three quarters of the end icon's height
                        // below the point; integer arithmetic turns 36 px into 27 px.
                        float height5 = coord.y + ((3 * resizeEndArrowBm.getHeight()) / 4);
                        paint = textPaint;
                        if(paint == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                            throw null;
                        }
                        paint.setTextSize(arrowTextSize * getScale());
                        paint = textPaint;
                        if(paint == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                            throw null;
                        }
                        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGrey900));
                        paint = textPaint;
                        if(paint == null){
                            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                            throw null;
                        }
                        float textSize2 = measureTextWidth(paint, point.getBottomLabel(), 0, point.getBottomLabel().length())
                                + paint.getTextSize();
                        rectF = new RectF(width5 - (textSize2 / 2f), height5 - paint.getTextSize(),
                            (textSize2 / 2f) + width5, height5 + paint.getTextSize() / 4);

                        // The bottom badge uses the transparent red background, while the top
                        // badge uses green.
                        if (canvas != null) {
                            paint = textBottomBgPaint;
                            if(paint == null){
                                Intrinsics.throwUninitializedPropertyAccessException("mTextBottomBgPaint");
                                throw null;
                            }
                            canvas.drawRoundRect(rectF, (arrowTextSize * getScale()) / 2.0f,
                                    (arrowTextSize * getScale()) / 2.0f, paint);

                        }
                        if (canvas != null) {
                            String bottomLabel = point.getBottomLabel();
                            paint = textPaint;
                            if(paint == null){
                                Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
                                throw null;
                            }
                            canvas.drawText(bottomLabel, width5, height5, paint);
                        }
                    }
                }
            }
        }

    }

    /**
     * Companion holder with no members; the marker-taking constructor simply delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * A text label drawn at labelPoint with a leader line back to orgPoint. onDraw reads angle to
     * choose centred, left-aligned or right-aligned placement.
     */
    public static final class LabelPoint implements Parcelable {

        public final PointF labelPoint;
        public String label;
        public final PointF orgPoint;
        public final int angle;

        /**
         * Rebuilds instances from a Parcel in the same field order that writeToParcel writes.
         */
        public static final Parcelable.Creator<LabelPoint> CREATOR = new LabelPointCreator();

        /**
         * Throws if either point or the label is null. A label that is empty but non-null is
         * accepted and simply not drawn.
         */
        public LabelPoint(PointF orgPoint, PointF labelPoint, int angle, String label) {
            Intrinsics.checkNotNullParameter(orgPoint, "orgPoint");
            Intrinsics.checkNotNullParameter(labelPoint, "labelPoint");
            Intrinsics.checkNotNullParameter(label, "label");

            this.orgPoint = orgPoint;
            this.labelPoint = labelPoint;
            this.angle = angle;
            this.label = label;
        }

        public final int getAngle() {
            return angle;
        }

        public final String getLabel() {
            return label;
        }

        public final PointF getLabelPoint() {
            return labelPoint;
        }

        public final PointF getOrgPoint() {
            return orgPoint;
        }

        /**
         * Reports no special Parcel contents, such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes orgPoint, then labelPoint, angle and label; createFromParcel must read them back
         * in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(orgPoint, flags);
            out.writeParcelable(labelPoint, flags);
            out.writeInt(angle);
            out.writeString(label);
        }

        private static final class LabelPointCreator implements Parcelable.Creator<LabelPoint> {
            @Override public LabelPoint createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the four reads happen in the order
                // they were written. A null string read back for the label fails the constructor's
                // check.
                return new LabelPoint(parcel.readParcelable(LabelPoint.class.getClassLoader()),
                        parcel.readParcelable(LabelPoint.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readString());
            }

            @Override
            public LabelPoint[] newArray(int size) {
                return new LabelPoint[size];
            }
        }
    }

    /**
     * One station: a centre dot tinted by dotColor, plus either a ring tinted by stationColor or,
     * when rotation is non-null, an arrow (red if red, otherwise blue). Both colours are colour
     * resource ids.
     */
    public static final class StationPoint implements Parcelable {

        public final int dotColor;
        public final int stationColor;
        public final PointF point;
        public boolean red;

        /**
         * Null means draw a ring; a value means draw an arrow rotated by that many degrees.
         */
        public Integer rotation;

        public static final Parcelable.Creator<StationPoint> CREATOR = new StationPointCreator();

        public StationPoint(int dotColor, int stationColor, PointF point, boolean red, Integer rotation) {
            Intrinsics.checkNotNullParameter(point, "point");
            this.dotColor = dotColor;
            this.stationColor = stationColor;
            this.point = point;
            this.red = red;
            this.rotation = rotation;
        }

        /** A plain blue ring (red false, no rotation): StationRouteActivity's map points. */
        public StationPoint(int dotColor, int stationColor, PointF point) {
            this(dotColor, stationColor, point, false, null);
        }

        /**
         * Leaves rotation null, so the station shows a ring whatever red is set to.
         */
        public StationPoint(int dotColor, int stationColor, PointF point, boolean red) {
            this(dotColor, stationColor, point, red, null);
        }

        // 마스크에 표시된 인자는 기본값(false, null)으로 대체
        public StationPoint(int dotColor, int stationColor, PointF point, boolean red, Integer rotation, int mask, DefaultConstructorMarker constructorMarker) {
            // Bit 8 resets red to false and bit 0x10 resets rotation to null. For example, mask
            // 0x18 resets both, and mask 0 keeps the given values.
            this(dotColor, stationColor, point, (mask & 8) != 0 ? false : red, (mask & 0x10) != 0 ? null : rotation);
        }

        public final int getDotColor() {
            return dotColor;
        }

        public final int getStationColor() {
            return stationColor;
        }

        public final PointF getPoint() {
            return point;
        }

        public final boolean isRed() {
            return red;
        }

        public final Integer getRotation() {
            return rotation;
        }

        /**
         * Switches the station between ring and arrow; the map shows the change only after the
         * view is invalidated.
         */
        public final void setRotation(Integer rotation) {
            this.rotation = rotation;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes dotColor, stationColor, point and red as 0/1. rotation is then written as a
         * single 0 when null, or as a 1 followed by the value. For example, 90 becomes 1, 90.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(dotColor);
            out.writeInt(stationColor);
            out.writeParcelable(point, flags);
            out.writeInt(red ? 1 : 0);
            Integer rotation = this.rotation;
            int i;
            if (rotation == null) {
                i = 0;
            } else {
                out.writeInt(1);
                i = rotation;
            }
            out.writeInt(i);
        }

        private static final class StationPointCreator implements Parcelable.Creator<StationPoint> {
            @Override
            public StationPoint createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are read left to right, so the flag is read before the optional value,
                // and the value is read only when the flag is non-zero, matching the writer.
                return new StationPoint(parcel.readInt(),
                        parcel.readInt(),
                        parcel.readParcelable(StationPoint.class.getClassLoader()),
                        parcel.readInt() == 0 ? false : true,
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }

            @Override
            public StationPoint[] newArray(int size) {
                return new StationPoint[size];
            }
        }
    }

    /**
     * One arrow or end mark on a route, with optional top and bottom text badges. Unlike
     * StationPoint, rotation is a plain int, and onDraw always applies it to non-end arrows.
     */
    public static final class SubwayRelPoint implements Parcelable {

        public final PointF point;
        public final int rotation;
        public final boolean red;
        public final boolean end;
        public String topLabel;
        public String bottomLabel;
        public final String tag;

        public static final Parcelable.Creator<SubwayRelPoint> CREATOR = new SubwayRelPointCreator();

        /**
         * Throws on any null reference; empty labels are allowed and hide that badge.
         */
        public SubwayRelPoint(PointF point, int rotation, boolean red, boolean end, String topLabel, String bottomLabel, String tag) {
            Intrinsics.checkNotNullParameter(point, "point");
            Intrinsics.checkNotNullParameter(topLabel, "topLabel");
            Intrinsics.checkNotNullParameter(bottomLabel, "bottomLabel");
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.point = point;
            this.rotation = rotation;
            this.red = red;
            this.end = end;
            this.topLabel = topLabel;
            this.bottomLabel = bottomLabel;
            this.tag = tag;
        }

        // 마스크에 표시된 라벨/태그는 빈 문자열로 대체
        public SubwayRelPoint(PointF point, int rotation, boolean red, boolean end, String topLabel, String bottomLabel, String tag, int mask, DefaultConstructorMarker constructorMarker) {
            // Bits 0x10, 0x20 and 0x40 replace topLabel, bottomLabel and tag with empty strings.
            // For example, mask 0x30 clears both labels and keeps the tag.
            this(point, rotation, red, end, (mask & 0x10) != 0 ? "" : topLabel, (mask & 0x20) != 0 ? "" : bottomLabel, (mask & 0x40) != 0 ? "" : tag);
        }

        public final PointF getPoint() {
            return point;
        }

        public final int getRotation() {
            return rotation;
        }

        public final boolean isRed() {
            return red;
        }

        public final String getTag() {
            return tag;
        }

        public final String getTopLabel() {
            return topLabel;
        }

        public final String getBottomLabel() {
            return bottomLabel;
        }

        public final boolean isEnd() {
            return end;
        }

        /**
         * Rejects null; an empty string hides the bottom badge from the next draw on.
         */
        public final void setBottomLabel(String bottomLabel) {
            Intrinsics.checkNotNullParameter(bottomLabel, "<set-?>");
            this.bottomLabel = bottomLabel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes point, rotation, red and end as 0/1, then the three strings; the creator reads
         * them in the same order.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(point, flags);
            out.writeInt(rotation);
            out.writeInt(red ? 1 : 0);
            out.writeInt(end ? 1 : 0);
            out.writeString(topLabel);
            out.writeString(bottomLabel);
            out.writeString(tag);
        }

        private static final class SubwayRelPointCreator implements Parcelable.Creator<SubwayRelPoint> {
            @Override
            public SubwayRelPoint createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Left-to-right evaluation keeps the reads in write order. A null string read back
                // fails the constructor's non-null checks.
                return new SubwayRelPoint(parcel.readParcelable(SubwayRelPoint.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readInt() == 0 ? false : true,
                        parcel.readInt() == 0 ? false : true,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            /**
             * Returns an empty array of the requested size, as Parcelable.Creator requires.
             */
            @Override
            public SubwayRelPoint[] newArray(int size) {
                return new SubwayRelPoint[size];
            }
        }
    }
}

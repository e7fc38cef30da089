/*
 * Draws markers over a zoomable, subsampled map image: start, transit and arrival pins, live train
 * arrows with text labels, route arrows, and toilet and facility pins. Callers hand in points or
 * lists through the setters, and each setter calls invalidate. On every draw, onDraw converts each
 * source-image point to view coordinates and rescales each icon to the current zoom, so markers
 * stay on the same spot of the map as it pans and zooms. A single looping animator is started by
 * setTrainPositionList; it is paused when the view leaves the window and resumed when it returns.
 */
package com.dormeno.subway.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormeno.subway.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MapAnimationListener;
import unnamed.RouteArrow;
import unnamed.SubwayPosition;

public final class MetroMapView extends SubsamplingScaleImageView {
    /**
     * Every list and point field below is read only inside onDraw, and null means "draw nothing of
     * this kind". The setters keep the caller's own object, so a caller that later changes a list
     * sees the change on the next draw.
     */
    public List<SubwayPosition> realtimeSubwayPositions;
    public List<? extends PointF> wcPoints;
    public List<? extends PointF> facilityPoints;
    public PointF startStationPoint;
    public PointF transitStationPoint;
    public PointF arrivalStationPoint;
    public List<RouteArrow> trainPositionList;

    public static final int ZERO = 0;

    /**
     * The animator runs between the ints 200 and 100. It stays idle until setTrainPositionList is
     * called with pulse set.
     */
    public final ValueAnimator pulseAnimator = ValueAnimator.ofInt(200, 100);

    /**
     * These are decoded once at construction and never resized in place. Every draw makes scaled
     * copies from them, so the originals stay at their resource size.
     */
    public final Bitmap startStationBitmap;
    public final Bitmap transitStationBitmap;
    public final Bitmap arrivalStationBitmap;

    public final Bitmap blueArrowBitmap;
    public final Bitmap redArrowBitmap;

    public final Bitmap wcBitmap;
    public final Bitmap placeBitmap;

    public final Paint pinBitmapPaint, textBgPaint;
    public final TextPaint textPaint;

    /**
     * The initial 10 is overwritten in the constructor. After that, the field holds the base label
     * size in pixels at zoom 1, and onDraw multiplies it by the current scale.
     */
    public float textSize = 10f;

    public MetroMapView(Context context, AttributeSet attr) {
        super(context, attr);
        Bitmap decodeResource1 = BitmapFactory.decodeResource(
                getResources(), R.drawable.ic_map_marker_blue_24dp);
        startStationBitmap = decodeResource1;
        Bitmap decodeResource2 = BitmapFactory.decodeResource(
                getResources(), R.drawable.ic_map_marker_green_24dp);
        transitStationBitmap = decodeResource2;
        Bitmap decodeResource3 = BitmapFactory.decodeResource(
                getResources(), R.drawable.ic_map_marker_red_24dp);
        arrivalStationBitmap = decodeResource3;
        Bitmap decodeResource4 = BitmapFactory.decodeResource(
                getResources(), R.drawable.round_play_arrow_blue_36);
        blueArrowBitmap = decodeResource4;
        Bitmap decodeResource5 = BitmapFactory.decodeResource(
                getResources(), R.drawable.round_play_arrow_red_36);
        redArrowBitmap = decodeResource5;
        Bitmap decodeResource6 = BitmapFactory.decodeResource(
                getResources(), R.drawable.round_wc_pin_24);
        wcBitmap = decodeResource6;
        Bitmap decodeResource7 = BitmapFactory.decodeResource(
                getResources(), R.drawable.round_place_24);
        placeBitmap = decodeResource7;
        // One paint is shared by every pin and arrow drawn on the canvas. Its alpha of 200 out of
        // 255 leaves the map faintly visible under the icons.
        pinBitmapPaint = new Paint();
        pinBitmapPaint.setAntiAlias(true);
        pinBitmapPaint.setAlpha(200);
        // This converts 5.5sp to pixels for the device. At a display density factor of 2 it gives
        // 11px, which becomes 5.5px at zoom 0.5.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5.5f,
                getContext().getResources().getDisplayMetrics());
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(this.textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // This paint fills the rounded box behind each live-train label, so the text stays
        // readable over the map lines.
        textBgPaint = new Paint();
        textBgPaint.setAntiAlias(true);
        textBgPaint.setColor(getContext().getColor(R.color.colorCyan100));
        textBgPaint.setAlpha(210);
    }

    /**
     * Each resize helper builds a new bitmap scaled by the current zoom, once per draw, with sizes
     * truncated to whole pixels and at least one. A 24px icon at scale 1.5 becomes 36x36.
     */
    private Bitmap getResizeBlueArrowBitmap() {
        // The blue arrow is scaled for both the live-train loop and the route-arrow loop. When
        // both lists are set, it is rebuilt twice in one draw.
        float s = blueArrowBitmap.getWidth();
        float scale = getScale();
        int i = (int) (s * scale);
        float z = blueArrowBitmap.getHeight();
        float scale1 = getScale();
        Bitmap createScaledBitmap = (Bitmap.createScaledBitmap(this.blueArrowBitmap,
                Math.max(1, i), Math.max(1, (int) (z * scale1)), true));
        return createScaledBitmap;
    }

    private Bitmap getResizeEndStationBitmap() {
        float scale = arrivalStationBitmap.getWidth();
        float scale1 = getScale();
        float width = scale * scale1;
        Bitmap createScaledBitmap = (Bitmap.createScaledBitmap(arrivalStationBitmap,
                Math.max(1, (int) width), Math.max(1, (int) (arrivalStationBitmap.getHeight() * getScale())), true));
        return createScaledBitmap;
    }

    private Bitmap getResizePlaceBitmap() {
        float origWidth = placeBitmap.getWidth();
        float scale = getScale();
        float newWidth = origWidth * scale;
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(placeBitmap,
                Math.max(1, (int) newWidth), Math.max(1, (int) (placeBitmap.getHeight() * getScale())), true);
        return createScaledBitmap;
    }

    private Bitmap getResizeRedArrowBitmap() {
        float scale = redArrowBitmap.getWidth();
        float scale1 = getScale();
        float width = scale * scale1;
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(redArrowBitmap,
                Math.max(1, (int) width), Math.max(1, (int) (redArrowBitmap.getHeight() * getScale())), true);
        return createScaledBitmap;
    }

    private Bitmap getResizeStartStationBitmap() {
        float origWidth = startStationBitmap.getWidth();
        float scale = getScale();
        float newWidth = origWidth * scale;
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(startStationBitmap, Math.max(1, (int) newWidth),
                Math.max(1, (int) (startStationBitmap.getHeight() * getScale())), true);
        return createScaledBitmap;
    }

    private Bitmap getResizeViaStationBitmap() {
        Bitmap b = Bitmap.createScaledBitmap(transitStationBitmap,
                Math.max(1, (int) (transitStationBitmap.getWidth() * getScale())),
                Math.max(1, (int) (transitStationBitmap.getHeight() * getScale())),
                true
        );
        return b;
    }

    private Bitmap getResizeWcBitmap() {
        float origWidth = wcBitmap.getWidth();
        float scale = getScale();
        origWidth *= scale;
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(wcBitmap, Math.max(1, (int) origWidth),
                Math.max(1, (int) (wcBitmap.getHeight() * getScale())), true);
        return createScaledBitmap;
    }

    /**
     * This replaces the route-arrow list and asks for a redraw. When pulse is set, it also
     * configures the shared animator and starts it.
     */
    public final void setTrainPositionList(ArrayList<RouteArrow> trainPosList, final boolean pulse) {
        trainPositionList = trainPosList;
        invalidate();
        if (pulse) {
            final ValueAnimator anim = pulseAnimator;
            // The timing gives a 0.5s initial delay. Then the value goes from 200 to 100 over 1s
            // and back again in reverse, with no end.
            anim.setDuration(1000L);
            anim.setStartDelay(500L);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setRepeatMode(ValueAnimator.REVERSE);
            // Every call with pulse set replaces the listener on the same animator.
            anim.removeAllUpdateListeners();
            anim.addUpdateListener(new MapAnimationListener(this, 6));
            anim.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // resume only affects an animator that was paused, so this does nothing when no pulse was
        // started.
        pulseAnimator.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is paused before the superclass detaches, so its updates stop reaching a
        // view that is off the window.
        pulseAnimator.pause();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /* 축척(scale) 및 회전(rotation)에 따른 위치정보 출력 */
        if (getScale() != 0f) {
            /* 시작, 환승, 도착역 */
            if (startStationPoint != null) {
                // Each pin is anchored at its bottom centre on the point. A 36x36 pin at view
                // point (100, 200) is drawn from left 82 and top 164. The width is halved with int
                // division.
                final Bitmap bitmap = getResizeStartStationBitmap();
                final PointF startPointline = sourceToViewCoord(startStationPoint);
                // sourceToViewCoord can yield null, and in that case this marker is skipped for
                // the frame.
                if (startPointline != null) {
                    final float left = startPointline.x - bitmap.getWidth() / 2;
                    final float top = startPointline.y - bitmap.getHeight();
                    canvas.drawBitmap(bitmap, left, top, pinBitmapPaint);
                }
            }
            if (transitStationPoint != null) {
                final Bitmap bitmap = getResizeViaStationBitmap();
                final PointF transitPointslot = sourceToViewCoord(transitStationPoint);
                if (transitPointslot != null) {
                    final float left = transitPointslot.x - bitmap.getWidth() / 2;
                    final float top = transitPointslot.y - bitmap.getHeight();
                    canvas.drawBitmap(bitmap, left, top, pinBitmapPaint);
                }
            }
            if (arrivalStationPoint != null) {
                final Bitmap bitmap = getResizeEndStationBitmap();
                final PointF endPointLine = sourceToViewCoord(arrivalStationPoint);
                if (endPointLine != null) {
                    final float left = endPointLine.x - bitmap.getWidth() / 2;
                    final float top = endPointLine.y - bitmap.getHeight();
                    canvas.drawBitmap(bitmap, left, top, pinBitmapPaint);
                }
            }
            // Each entry's direction and label are dereferenced with no null check. An entry with
            // an empty label is skipped entirely, arrow included.
            final List<SubwayPosition> positionList;
            if ((positionList = this.realtimeSubwayPositions) != null) {
                final Bitmap blueBitmap = getResizeBlueArrowBitmap();
                final Bitmap redBitmap = getResizeRedArrowBitmap();
                // Label text scales with the zoom, like the icons.
                textPaint.setTextSize(textSize * getScale());
                for (SubwayPosition p : positionList) {
                    final String destination = p.direction;
                    final int rotation = p.rotation;
                    final String realtimeSubwayLabel = p.label;
                    final PointF point = p.point;
                    // Only the exact direction "D" takes the blue arrow drawn above the point.
                    // Every other value takes the red arrow drawn below it.
                    if (destination.equals("D")) {
                        /* 방향 "D" 실시간 위치 정보: 화살표 위에 라벨 */
                        final PointF viewCoord = sourceToViewCoord(point);
                        if (viewCoord != null && realtimeSubwayLabel.length() > 0) {
                            final float left = viewCoord.x - blueBitmap.getWidth() / 2f;
                            final float top = viewCoord.y - blueBitmap.getHeight();
                            // The matrix moves the bitmap's centre to the origin, rotates it there
                            // by the entry's degrees, and then moves the centre to (x, y − h/2).
                            // The arrow therefore turns in place just above the point.
                            final Matrix matrix = new Matrix();
                            final int width = -(blueBitmap.getWidth() / 2);
                            final int height = -(blueBitmap.getHeight() / 2);
                            matrix.postTranslate(width, height);
                            matrix.postRotate(rotation);
                            matrix.postTranslate(
                                    viewCoord.x, viewCoord.y - (blueBitmap.getHeight()) / 2);
                            canvas.drawBitmap(blueBitmap, matrix, pinBitmapPaint);
                            final float w = textPaint.measureText(realtimeSubwayLabel, 0,
                                    realtimeSubwayLabel.length()) / 2f;
                            // The label baseline is at y − h, on top of the arrow. The box spans
                            // from half a text size below the baseline to one and a half text
                            // sizes above it. With a 40px-wide label, text size 10 and x = 100,
                            // the box runs from 75 to 125 horizontally, with corner radius 5.
                            final RectF textBg = new RectF(viewCoord.x - w - textPaint.getTextSize() / 2f,
                                    top - textPaint.getTextSize() - textPaint.getTextSize() / 2f,
                                    viewCoord.x + w + textPaint.getTextSize() / 2f,
                                    top + textPaint.getTextSize() / 2f
                            );
                            canvas.drawRoundRect(textBg, textPaint.getTextSize() / 2f,
                                    textPaint.getTextSize() / 2f, textBgPaint);
                            canvas.drawText(realtimeSubwayLabel, viewCoord.x, top, textPaint);
                        }
                    } else {
                        /* 그 외 방향 실시간 위치 정보: 화살표 아래에 라벨 */
                        final PointF viewCoord = sourceToViewCoord(point);
                        if (viewCoord != null && realtimeSubwayLabel.length() > 0) {
                            final float left = viewCoord.x - redBitmap.getWidth() / 2f;
                            final float top = viewCoord.y;
                            // This mirrors the "D" case. The arrow's centre is placed at (x, y +
                            // h/2), so it hangs below the point.
                            final Matrix matrix = new Matrix();
                            final int width = -(redBitmap.getWidth() / 2);
                            final int height = -(redBitmap.getHeight() / 2);
                            matrix.postTranslate(width, height);
                            matrix.postRotate(rotation);
                            matrix.postTranslate(
                                    viewCoord.x, viewCoord.y + (redBitmap.getHeight()) / 2);
                            canvas.drawBitmap(redBitmap, matrix, pinBitmapPaint);
                            final float w = textPaint.measureText(realtimeSubwayLabel, 0,
                                    realtimeSubwayLabel.length()) / 2f;
                            // Here the label baseline is at y + h + text size, under the arrow.
                            // The box spans from half a text size above the arrow's bottom edge to
                            // half a text size below the baseline.
                            final RectF textBg = new RectF(viewCoord.x - w - textPaint.getTextSize() / 2f,
                                    top - textPaint.getTextSize() / 2f + redBitmap.getHeight(),
                                    viewCoord.x + w + textPaint.getTextSize() / 2f,
                                    top + textPaint.getTextSize() + textPaint.getTextSize() / 2f + redBitmap.getHeight()
                            );
                            canvas.drawRoundRect(textBg, textPaint.getTextSize() / 2f,
                                    textPaint.getTextSize() / 2f, textBgPaint);
                            canvas.drawText(realtimeSubwayLabel, viewCoord.x,
                                    top + redBitmap.getHeight() + textPaint.getTextSize(), textPaint);
                        }
                    }
                }
            }
            // Route arrows are centred on their point, rotated by their own angle, and carry no
            // label. Because they are drawn after the live-train arrows, they cover them where the
            // two overlap.
            if (trainPositionList != null) {
                /* 열차 위치 화살표 */
                Bitmap blueBitmap = getResizeBlueArrowBitmap();
                Bitmap redBitmap = getResizeRedArrowBitmap();
                textPaint.setTextSize(textSize * getScale());
                for (RouteArrow p : trainPositionList) {
                    if (p.isRed) {
                        // The isRed flag alone picks the red or blue arrow. Apart from that, both
                        // branches place the arrow the same way.
                        final PointF point = sourceToViewCoord(p.position);
                        if (point != null) {
                            final float left = point.x - redBitmap.getWidth() / 2f;
                            final float top = point.y - redBitmap.getHeight() / 2f;
                            final Matrix matrix = new Matrix();
                            final int width = -(redBitmap.getWidth() / 2);
                            final int height = -(redBitmap.getHeight() / 2);
                            // This is the same centre, rotate, move sequence as above. The final
                            // translate goes straight to the point, so the arrow's centre sits
                            // exactly on it.
                            matrix.postTranslate(width, height);
                            matrix.postRotate(p.rotation);
                            matrix.postTranslate(point.x, point.y);
                            canvas.drawBitmap(redBitmap, matrix, pinBitmapPaint);
                        }
                    } else {
                        final PointF point = sourceToViewCoord(p.position);
                        if (point != null) {
                            final float left = point.x - blueBitmap.getWidth() / 2f;
                            final float top = point.y - blueBitmap.getHeight() / 2f;
                            final Matrix matrix = new Matrix();
                            final int width = -(blueBitmap.getWidth() / 2);
                            final int height = -(blueBitmap.getHeight() / 2);
                            matrix.postTranslate(width, height);
                            matrix.postRotate(p.rotation);
                            matrix.postTranslate(point.x, point.y);
                            canvas.drawBitmap(blueBitmap, matrix, pinBitmapPaint);
                        }
                    }
                }
            }
            // Toilet and facility pins are drawn last and so sit on top of every arrow and station
            // pin. Both use the same bottom-centre anchoring as the station pins.
            if (this.wcPoints != null) {
                final Bitmap bitmap = getResizeWcBitmap();
                for (PointF p : this.wcPoints) {
                    final PointF wcPointslot = sourceToViewCoord(p);
                    if (wcPointslot != null) {
                        final float left = wcPointslot.x - bitmap.getWidth() / 2;
                        final float top = wcPointslot.y - bitmap.getHeight();
                        canvas.drawBitmap(bitmap, left, top, pinBitmapPaint);
                    }
                }
            }
            if (this.facilityPoints != null) {
                // One scaled bitmap is built before the loop and reused for every facility point
                // in this frame.
                final Bitmap bitmap = getResizePlaceBitmap();
                for (PointF p : this.facilityPoints) {
                    final PointF placePointSlot = sourceToViewCoord(p);
                    if (placePointSlot != null) {
                        final float left = placePointSlot.x - bitmap.getWidth() / 2;
                        final float top = placePointSlot.y - bitmap.getHeight();
                        canvas.drawBitmap(bitmap, left, top, pinBitmapPaint);
                    }
                }
            }
        }
    }

    /**
     * This accepts any list of PointF subtypes. Passing null clears the toilet pins on the next
     * draw.
     */
    public final void setWcPointList(List<? extends PointF> pointList) {
        wcPoints = pointList;
        invalidate();
    }

    public final void setFacilitiesPointList(List<? extends PointF> pointList) {
        facilityPoints = pointList;
        invalidate();
    }

    /**
     * The realtime entries must carry non-null direction and label strings, because onDraw reads
     * both without checks.
     */
    public final void setRealtimeSubwayPositionList(List<SubwayPosition> pointList) {
        realtimeSubwayPositions = pointList;
        invalidate();
    }

    /**
     * A null argument removes the start pin. The same holds for the transit and arrival setters
     * below.
     */
    public final void setStartStationPoint(PointF startStationPoint) {
        this.startStationPoint = startStationPoint;
        invalidate();
    }

    public final void setTransitStationPoint(PointF transitStationPoint) {
        this.transitStationPoint = transitStationPoint;
        invalidate();
    }

    public final void setArrivalStationPoint(PointF arrivalStationPoint) {
        this.arrivalStationPoint = arrivalStationPoint;
        invalidate();
    }
}

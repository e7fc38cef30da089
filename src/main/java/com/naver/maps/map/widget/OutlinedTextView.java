/*
 * Text view that paints an outline behind its text. The constructor reads the stroke width and
 * color from the outlinedTextView styleable. onDraw strokes the text at a position that follows
 * the horizontal gravity and the baseline, then lets the base class draw the filled text on top.
 */
package com.naver.maps.map.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import unnamed.BaseTextView;
import unnamed.Styleable;

class OutlinedTextView extends BaseTextView {

    public int strokeWidth = 0;
    public int strokeColor = 0;

    public OutlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.outlinedTextView, 0, 0);
            try {
                // Index 1 holds the width in pixels and index 0 the color; both default to 0,
                // which turns the outline off.
                strokeWidth = a.getDimensionPixelSize(1, 0);
                strokeColor = a.getColor(0, 0);
            } finally {
                // Recycling happens in finally so the TypedArray is released even if a read
                // throws.
                a.recycle();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A zero color is fully transparent, so stroking happens only when both width and color
        // are non-zero.
        if (strokeWidth != 0 && strokeColor != 0) {
            CharSequence text = getText();
            if (text != null) {
                Paint paint = getPaint();
                float textWidth = paint.measureText(text, 0, text.length());
                float x, y;
                int gravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
                switch (gravity) {
                    case Gravity.CENTER_HORIZONTAL:
                        // Example: a view width of 200 and a text width of 80 give x = 60.
                        x = (getWidth() - textWidth) / 2;
                        break;
                    case Gravity.RIGHT:
                        x = getWidth() - getPaddingEnd() - textWidth;
                        break;
                    case Gravity.START:
                    default:
                        x = getPaddingStart();
                }
                y = getBaseline();
                // A baseline of 0 or less means none is known yet; the fallback subtracts the
                // font's negative top from the top padding, which places the text's ascent just
                // below the padding.
                if (y <= 0) {
                    Paint.FontMetrics metrics = paint.getFontMetrics();
                    y = getPaddingTop() - metrics.top;
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                canvas.drawText(text, 0, text.length(), x, y, paint);
                // Restores fill style and zero stroke width on the shared paint before
                // super.onDraw draws the solid text.
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);
            }
        }
        super.onDraw(canvas);
    }

}

/*
 * SeekBar that also manages a drawable held by SeekBarTintHelper. The constructor checks the theme
 * and loads the helper's attributes with seekBarStyle as the default. The overrides keep the
 * helper's drawable state in step with the view, jump it to its current state along with the
 * view's own drawables, and draw it after the standard bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.dormeno.subway.R;

public final class TintSeekBar extends SeekBar {
    public final SeekBarTintHelper tintHelper;

    public TintSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeChecker.checkTheme(getContext(), this);
        SeekBarTintHelper helper = new SeekBarTintHelper(this);
        this.tintHelper = helper;
        helper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTintHelper helper = this.tintHelper;
        View view = helper.view;
        Drawable drawable = helper.drawable;
        // The view is invalidated only when the drawable is stateful and setState reports that its
        // appearance changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.tintHelper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar
    public final synchronized void onDraw(Canvas canvas) {
        // The helper draws after super.onDraw, so its drawable is painted over the bar's own
        // drawing.
        super.onDraw(canvas);
        this.tintHelper.draw(canvas);
    }
}

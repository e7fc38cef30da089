package unnamed;

import android.animation.ValueAnimator;

import com.dormeno.subway.view.MetroMapView;

/**
 * Update listener of the metro map's animators. Kind 6: the pulse of the train arrows, whose
 * value (200 down to 100 and back) becomes the alpha of the map's markers.
 */
public final class MapAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MetroMapView view;
    public final int kind;

    public MapAnimationListener(MetroMapView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.pinBitmapPaint.setAlpha((Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}

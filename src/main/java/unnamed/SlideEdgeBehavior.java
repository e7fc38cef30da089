/*
 * Slides a view toward an edge chosen by edge. 0 means bottom, measured by height plus bottom
 * margin. 1 means left, by width plus left margin. Any other value means right, by width plus
 * right margin. getDirection reports these as 1, 2 and 0 for the base class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideEdgeBehavior extends SlideAnimationBase {
    public final int edge;

    public SlideEdgeBehavior(int i) {
        this.edge = i;
    }

    @Override
    public final int measureWithMargin(View child, ViewGroup.MarginLayoutParams params) {
        switch (edge) {
            case 0:
                return child.getMeasuredHeight() + params.bottomMargin;
            case 1:
                return child.getMeasuredWidth() + params.leftMargin;
            default:
                return child.getMeasuredWidth() + params.rightMargin;
        }
    }

    @Override
    public final int getDirection() {
        switch (edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator animateSlide(View view, int value) {
        switch (edge) {
            case 0:
                return view.animate().translationY(value);
            case 1:
                // Negated so a positive distance moves the view left, off the left edge.
                return view.animate().translationX(-value);
            default:
                return view.animate().translationX(value);
        }
    }
}

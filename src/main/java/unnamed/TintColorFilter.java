/*
 * A PorterDuff color filter that adds nothing of its own, applying the given color with the given
 * blend mode.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}

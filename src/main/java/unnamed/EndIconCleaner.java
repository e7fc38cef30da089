/*
 * Removes end-icon interaction from a TextInputHost, but only for kind 0. In that case it drops
 * the host's stored long-click listener and strips long-click and click handling from the host's
 * end icon view. Any other kind makes cleanUp do nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleaner extends EndIconDelegate {
    public final int kind;

    public EndIconCleaner(TextInputHost textInputLayout, int kind) {
        super(textInputLayout);
        this.kind = kind;
    }

    @Override
    public void cleanUp() {
        switch (kind) {
            case 0:
                TextInputHost textInputLayout = this.host;
                // The stored listener is cleared as well as the installed one, so nothing can be
                // reattached later from the host field.
                textInputLayout.longClickListener = null;
                CheckableImageButton checkableImageButton = textInputLayout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                IconViews.setClickable(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}

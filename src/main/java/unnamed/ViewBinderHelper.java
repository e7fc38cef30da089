package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup of the inline view-binding code: finds the view with the given id below a layout
 * root (the root itself is not matched), or null when the layout has none.
 */
public final class ViewBinderHelper {
    private ViewBinderHelper() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}

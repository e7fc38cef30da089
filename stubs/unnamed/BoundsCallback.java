package unnamed;

import android.view.View;

/** Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in the library). */
public interface BoundsCallback {
    View getChildAtIndex(int index);

    int getChildCount();

    int getBottomMargin(View view);

    int getScrollRange();

    int getTopMargin(View view);
}

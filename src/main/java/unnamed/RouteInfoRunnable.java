package unnamed;

import android.util.TypedValue;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dormeno.subway.R;
import com.dormeno.subway.ui.route.RouteInfoFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Posted by RouteInfoFragment, by kind: 0 after a bookmark was added and 1 after it was removed,
 * the menu is prepared again (the add/remove item follows); 2 once the sheet is laid out, the sheet
 * peeks over everything below the small map (the same height as RouteInfoClickHandler 4 gives
 * when the map shrinks) and settles collapsed.
 */
public final class RouteInfoRunnable implements Runnable {
    public final RouteInfoFragment fragment;
    public final int kind;

    public RouteInfoRunnable(RouteInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            fragment.requireActivity().invalidateOptionsMenu();
            return;
        }
        RouteInfoBinding binding = fragment.binding;
        BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
        if (binding == null || behavior == null || fragment.getContext() == null) {
            return;
        }
        int mapHeight = (int) fragment.getResources().getDimension(R.dimen.route_zoom_in_map_size);
        int remainingHeight = ((CoordinatorLayout) binding.coordinator).getHeight() - mapHeight;
        behavior.setPeekHeight((int) fragment.getResources().getDimension(R.dimen.floating_btn_size) / 2 + remainingHeight
                + (int) TypedValue.applyDimension(1, 16.0f, fragment.getResources().getDisplayMetrics()));
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}

/*
 * Runnable that adjusts the station info screen's layout, with the job chosen by mode. Mode 0 sets
 * the header's top margin to the top of the window's visible frame. Any other mode sizes the
 * content panel from the container height minus the header and that top offset, plus half a
 * floating button, then sets the bottom sheet's peek height and collapses the sheet. It reads
 * measured view heights, so it only produces useful sizes after layout; each branch calls zx2.f
 * with an empty array before setting params.
 */
package unnamed;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dormeno.subway.R;
import com.dormeno.subway.ui.info.StationInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StationInfoLayoutUpdater implements Runnable {

    /**
     * 0 selects the header margin update; any other value selects the content and bottom sheet
     * update.
     */
    public final int mode;
    public final StationInfoActivity activity;

    public StationInfoLayoutUpdater(StationInfoActivity context, int type) {
        this.mode = type;
        this.activity = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int defaultValue = StationInfoActivity.DEFAULT_INDEX;
                StationInfoActivity stationInfoActivity = this.activity;
                ViewGroup.LayoutParams layoutParams = stationInfoActivity.getBinding().header.getLayoutParams();
                layoutParams.getClass();
                // The header's params must be ViewGroup.MarginLayoutParams, or this cast throws.
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                Rect rect = new Rect();
                // rect.top is where the visible window area starts in screen coordinates, and it
                // becomes the header's top margin.
                stationInfoActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                zx2 forest = LogHolder.logger;
                Object[] objArr = new Object[0];
                forest.getClass();
                zx2.f(objArr);
                marginParams.topMargin = rect.top;
                // The params are set again because changing the object alone does not request a
                // new layout.
                stationInfoActivity.getBinding().header.setLayoutParams(marginParams);
                return;

            default:
                int defaultValue2 = StationInfoActivity.DEFAULT_INDEX;
                final StationInfoActivity stationInfoActivity2 = this.activity;
                ConstraintLayout content = (ConstraintLayout) stationInfoActivity2.getBinding().content.root;
                ViewGroup.LayoutParams layoutParams2 = content.getLayoutParams();
                // If the content root lacks margin params, its height is left alone, but the
                // bottom sheet is still configured.
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams2;
                    int screenHeight = stationInfoActivity2.getBinding().container.getHeight();
                    int headerHeight = stationInfoActivity2.getBinding().header.getHeight();
                    Rect rect2 = new Rect();
                    stationInfoActivity2.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
                    zx2 forest5 = LogHolder.logger;
                    Object[] objArr5 = new Object[0];
                    forest5.getClass();
                    zx2.f(objArr5);
                    // The int cast applies before the halving; e.g. container 2000, header 150,
                    // top 60 and a 56 px button give 2000 - 150 - 60 + 28 = 1818.
                    layoutParams3.height = screenHeight - headerHeight - rect2.top + ((int) stationInfoActivity2.getResources().getDimension(R.dimen.floating_btn_size) / 2);
                    ((ConstraintLayout) stationInfoActivity2.getBinding().content.root).setLayoutParams(layoutParams3);
                }
                BottomSheetBehavior bottomSheetBehavior = stationInfoActivity2.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // Peek height is the container minus the top panel height, plus half the
                    // button, plus 16 dp in pixels; e.g. 2000 - 300 + 28 + 48 at density 3 gives
                    // 1776.
                    bottomSheetBehavior.setPeekHeight((stationInfoActivity2.getBinding().container.getHeight() - stationInfoActivity2.getBinding().topPanel.getHeight()) + ((int) stationInfoActivity2.getResources().getDimension(R.dimen.floating_btn_size) / 2) + ((int) TypedValue.applyDimension(1, 16.0f, stationInfoActivity2.getResources().getDisplayMetrics())));
                    BottomSheetBehavior bottomSheetBehavior2 = stationInfoActivity2.bottomSheetBehavior;
                    if (bottomSheetBehavior2 != null) {
                        // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet rests at
                        // the peek height just set.
                        bottomSheetBehavior2.setState(4);
                        return;
                    }
                }
                // Reached only while bottomSheetBehavior is null, so this mode must run after the
                // activity has assigned it, or it throws.
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
        }
    }
}

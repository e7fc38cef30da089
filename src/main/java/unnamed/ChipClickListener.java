package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.view.MetroMapView;
import com.google.android.material.chip.Chip;

/**
 * Buttons of the realtime screen: kind 0 a line chip (its tag is the line: shows that line), 1 and
 * 2 zoom the map in and out, 3 reloads the trains, 4 switches between the list and the map
 * (preference real_view_type: 1 map, else list).
 */
public final class ChipClickListener implements View.OnClickListener {
    public final RealtimeListActivity activity;
    public final int kind;

    public ChipClickListener(RealtimeListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RealtimeViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0: {
                String line = (String) view.getTag();
                ((Chip) view).setChecked(true);
                if (!Checks.areEqual(line, viewModel.selectedLine.getValue())) {
                    viewModel.selectedLine.setValue(line);
                }
                return;
            }
            case 1:
            case 2: {
                zoom(kind == 1 ? 1.5f : 1f / 1.5f);
                return;
            }
            case 3:
                // Setting the line again makes the view-model load its trains again.
                if (viewModel.selectedLine.getValue() != null) {
                    viewModel.selectedLine.setValue(viewModel.selectedLine.getValue());
                }
                return;
            default: {
                int viewType = activity.getPrefs().preferences.getInt("real_view_type", 0);
                activity.getPrefs().preferences.edit().putInt("real_view_type", viewType == 1 ? 0 : 1).apply();
                activity.updateViewTypeUi();
            }
        }
    }

    /** Zooms the realtime map about its centre. */
    private void zoom(float factor) {
        MetroMapView map = activity.getBinding().mapImage;
        PointF center = map.getCenter();
        if (!map.isReady() || center == null) {
            return;
        }
        float scale = Math.max(map.getMinScale(), Math.min(map.getMaxScale(), map.getScale() * factor));
        map.animateScaleAndCenter(scale, center).withDuration(250).start();
    }
}

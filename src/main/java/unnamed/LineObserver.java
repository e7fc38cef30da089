/*
 * Routes each value the realtime screen's view-model emits to the view it drives, choosing the
 * work by the kind fixed at construction. Some kinds feed others through the view-model. Realtime
 * data is turned into map positions and written to mapPositions, and a chosen line writes that
 * line's stations to stationItems, so one update can lead to a second observer call. Map positions
 * come from looking up each arriving train's station among the DAO's map points for the selected
 * line. All view access goes through the activity's binding, which is read again on every call.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationMapPointEnt;
import com.dormeno.subway.data.net.dto.RealtimeSeoulSubwayData;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the realtime screen's view-model, by kind: 0 mapPositions (List of SubwayPosition:
 * the trains on the map), 1 refreshEvent (Integer 0..100: the countdown to the next reload), 2
 * realtimeData (RealtimeResult: the trains approaching the chosen station, placed on the list and
 * turned into map positions), 3 loadingState (Boolean), 4 selectedLine (String: that line's
 * stations become the list), 5 stationItems (the StationEntry list, then scrolled to the station).
 */
public final class LineObserver implements Function1<Object, Unit> {
    public final RealtimeListActivity activity;
    /**
     * Picks the branch of invoke. Every value outside 0 to 4 takes the default branch, which
     * submits station entries.
     */
    public final int kind;

    public LineObserver(RealtimeListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        RealtimeBinding binding = activity.getBinding();
        switch (kind) {
            case 0:
                binding.mapImage.setRealtimeSubwayPositionList((List<SubwayPosition>) value);
                break;
            case 1:
                // A null countdown leaves the progress bar where it was instead of unboxing null
                // into setProgress.
                if (value != null) {
                    binding.countProgressbar.setProgress((Integer) value);
                }
                break;
            case 2: {
                RealtimeResult result = (RealtimeResult) value;
                // The adapter gets the result before positions are computed, because positions
                // turns each train's arrival text into a station name through this same adapter.
                StationListAdapter adapter = (StationListAdapter) binding.stationList.getAdapter();
                adapter.setRealtime(result);
                activity.getViewModel().mapPositions.setValue(positions(adapter, result));
                break;
            }
            case 3: {
                // Null counts as not loading. While loading, the refresh button becomes INVISIBLE
                // rather than GONE, so it keeps its space in the layout while the spinner shows.
                boolean loading = Boolean.TRUE.equals(value);
                binding.refreshProgressbar.setVisibility(loading ? View.VISIBLE : View.GONE);
                binding.refreshButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
                break;
            }
            case 4: {
                String line = (String) value;
                // With no line, no chip changes and the station list is left as it was.
                if (line == null) {
                    break;
                }
                for (int i = 0; i < binding.lineChipGroup.getChildCount(); i++) {
                    Chip chip = (Chip) binding.lineChipGroup.getChildAt(i);
                    // Only a chip whose tag equals the line and is not yet checked gets
                    // setChecked. Chips that are already checked are not touched again, and no
                    // chip is unchecked here.
                    if (line.equals(chip.getTag()) && !chip.isChecked()) {
                        chip.setChecked(true);
                    }
                }
                // The new station list goes through the view-model, so the kind 5 observer submits
                // it to the adapter.
                activity.getViewModel().stationItems.setValue(activity.getStationsForLine(line));
                break;
            }
            default: {
                // A null value becomes an empty list, which clears the rows. Otherwise the entries
                // are copied into a new list, and that same copy is given to TaskRunnable 7,
                // passed with the submission.
                ArrayList entries = value == null ? new ArrayList() : new ArrayList((List) value);
                ((StationListAdapter) binding.stationList.getAdapter()).submitList(entries, new TaskRunnable(7, entries, activity));
            }
        }
        return Unit.INSTANCE;
    }

    /** The map positions of the trains of result: where each is now, "U" or "D", its destination. */
    private List<SubwayPosition> positions(StationListAdapter adapter, RealtimeResult result) {
        List<SubwayPosition> positions = new ArrayList<>();
        // The line is read from the view-model at call time, not from the result, so the lookups
        // use whatever line is selected now.
        String line = (String) activity.getViewModel().selectedLine.getValue();
        // Either one missing gives an empty list, which clears the trains from the map.
        if (result == null || line == null) {
            return positions;
        }
        // Up arrivals come first, then down. For example, 2 up trains (one at a station with no
        // map point) and 1 down train give [U, D].
        addPositions(adapter, line, result.upArrivals, "U", positions);
        addPositions(adapter, line, result.downArrivals, "D", positions);
        return positions;
    }

    private void addPositions(StationListAdapter adapter, String line, ArrayList arrivals, String direction, List<SubwayPosition> into) {
        // The map type is derived once per call, so every lookup in the loop uses the same map.
        String mapType = SubwayUtils.getCityCode("Se");
        for (Object item : arrivals) {
            RealtimeSeoulSubwayData data = (RealtimeSeoulSubwayData) item;
            StationMapPointEnt point = ((StationDao) activity.getMetroDao())
                    .findStationMapPoint("Se", adapter.stationName(data.getArvlMsg3()), line, mapType);
            // An arrival whose station has no map point on this line is dropped rather than drawn
            // at a default spot.
            if (point != null) {
                // A missing destination is formatted as an empty string, so the label still has
                // its fixed text.
                String label = activity.getString(R.string.subway_to_format, data.getBstatnNm() == null ? "" : data.getBstatnNm());
                into.add(new SubwayPosition(direction, 0, label, new PointF((float) point.getXCord(), (float) point.getYCord())));
            }
        }
    }
}

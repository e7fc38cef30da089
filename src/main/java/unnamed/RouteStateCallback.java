/*
 * Serves as three observers of RouteListFragment with one Function1 class, choosing its branch by
 * kind. Each call first checks the fragment's binding and view. routeRow turns one RouteSchedule
 * into an inflated row, and timeText formats a stop's time for that row.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.ui.route.RouteListFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RouteViewModel observers of RouteListFragment, by kind: 0 baseTime (Calendar) shows "HH:mm" on
 * base_time_btn; 1 routeList (ranked RouteSchedules) fills route_list_layout with one row
 * (include_station_name) per route: start and arrival time, minutes, station and transfer counts,
 * a chip per line, the express notice; a tap opens that route (ButtonClickListener 3); 2 errorState
 * (true: no route) shows the empty-data text in the list.
 */
public final class RouteStateCallback implements Function1 {
    public final RouteListFragment fragment;
    public final int kind;

    public RouteStateCallback(RouteListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LazyHolder binding = fragment.binding;
        // Observers can fire after the fragment's view is gone. Returning early keeps the code
        // from touching a released binding.
        if (binding == null || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        LinearLayout list = (LinearLayout) binding.routeListLayout;
        switch (kind) {
            case 0: {
                Calendar calendar = (Calendar) value;
                if (calendar != null) {
                    ((MaterialButton) binding.baseTimeBtn).setText(String.format(Locale.ROOT, "%02d:%02d",
                            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                }
                break;
            }
            case 1: {
                // The list is cleared before it is filled, so a new ranking replaces the old rows
                // instead of being added below them. A null list leaves the layout empty.
                list.removeAllViews();
                ArrayList routes = (ArrayList) value;
                if (routes != null) {
                    for (int index = 0; index < routes.size(); index++) {
                        View row = routeRow((RouteSchedule) routes.get(index));
                        // The row's tag holds its index in routes, and every row gets the same
                        // kind-3 listener.
                        row.setTag(index);
                        row.setOnClickListener(new ButtonClickListener(fragment, 3));
                        list.addView(row);
                    }
                }
                break;
            }
            default: {
                // Only true clears the list and shows the empty text. False or null leaves the
                // current rows in place.
                if (Boolean.TRUE.equals(value)) {
                    list.removeAllViews();
                    TextView empty = new TextView(fragment.requireContext());
                    empty.setText(R.string.empty_data);
                    list.addView(empty);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private View routeRow(RouteSchedule schedule) {
        IncludeStationNameBinding row = IncludeStationNameBinding.inflate(fragment.getLayoutInflater());
        // firstOrNull and lastOrNull give null for an empty items list, and timeText then returns
        // an empty string.
        RouteItem first = (RouteItem) CollectionUtils.firstOrNull(schedule.items);
        RouteItem last = (RouteItem) CollectionUtils.lastOrNull(schedule.items);
        row.startTime.setText(timeText(first, R.string.start));
        row.arriveTime.setText(timeText(last, R.string.arrive));
        // A null duration shows the end_service text in place of the minutes. The unit label is
        // drawn at 80% size.
        row.minutesText.setText(schedule.duration != null
                ? HtmlText.concat(schedule.duration.toString(), HtmlText.relativeSize(0.8f, fragment.getString(R.string.minute)))
                : HtmlText.concat(HtmlText.relativeSize(0.8f, fragment.getString(R.string.end_service))));
        row.allRouteText.setText(fragment.getString(R.string.all_route_station, String.valueOf(schedule.stationCount)));
        row.transferText.setText(fragment.getString(R.string.transfer_route_station, String.valueOf(schedule.transferCount)));
        // Clears any chips in the freshly inflated row before adding the ones for this route.
        row.routeChips.removeAllViews();
        boolean express = false;
        // Adds one chip per ride in line order. express becomes true if the first stop of any line
        // has a flag marked express.
        for (RouteLine line : schedule.lines) {
            Chip chip = (Chip) fragment.getLayoutInflater().inflate(R.layout.layout_line_item_action, null, false);
            chip.setText(SubwayUtils.getLineShortName(fragment.requireContext(), line.lineId));
            chip.setChipBackgroundColor(ChipColors.colorStateList(fragment.requireContext(), SubwayUtils.getLineSelectorColor(line.lineId)));
            chip.setTextColor(fragment.requireContext().getColor(SubwayUtils.getLineColor(line.lineId)));
            // The chips are for display only and take no input.
            chip.setEnabled(false);
            chip.setClickable(false);
            row.routeChips.addView(chip);
            RouteItem lineStart = (RouteItem) CollectionUtils.firstOrNull(line.items);
            if (lineStart != null && lineStart.flag != null && lineStart.flag.express) {
                express = true;
            }
        }
        // The label shows only when at least one line starts at an express-flagged stop. Otherwise
        // it is hidden and its text is left unset.
        row.expressLabel.setVisibility(express ? View.VISIBLE : View.GONE);
        if (express) {
            row.expressLabel.setText(R.string.express_special_route);
        }
        return row.root;
    }

    private CharSequence timeText(RouteItem item, int label) {
        // Returns an empty string when the item or its time is missing. For example, 7:03 becomes
        // "07:03", a space, and the label at 75% size.
        StationTimeEntity time = item != null ? item.stationTime : null;
        if (time == null) {
            return "";
        }
        String text = String.format(Locale.ROOT, "%02d:%02d", time.getHour(), time.getMinute());
        return HtmlText.concat(text, " ", HtmlText.relativeSize(0.75f, fragment.getString(label)));
    }
}

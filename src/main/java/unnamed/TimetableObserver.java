/*
 * Reacts to live-data changes on the two timetable screens, with kind choosing what to redraw. For
 * ItxTimetableActivity the work goes to a TimetableStationBinder of the same kind. For
 * TimetableActivity it redraws the menu, the station header with its line chips, or the timetable
 * list. Every call returns Unit, as a Kotlin Function1 observer does.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The observers of the two timetable screens. TimetableActivity: 0 the bookmark state (menu
 * redrawn), 1 the station (header, line chips, menu), 2 the timetable rows (list, then scrolled to
 * the current hour). ItxTimetableActivity: 0 the station name (header), 1 the timetable rows; both
 * are TimetableStationBinder's cases.
 */
public final class TimetableObserver implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public TimetableObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // For the ITX screen a new binder is created on each change, and the value and kind are
        // passed through unchanged.
        if (target instanceof ItxTimetableActivity) {
            return new TimetableStationBinder((ItxTimetableActivity) target, kind).invoke(value);
        }
        // Every other target is treated as TimetableActivity; anything else would fail on this
        // cast.
        TimetableActivity activity = (TimetableActivity) target;
        switch (kind) {
            case 0:
                // The value is ignored; the menu redraw reads the bookmark state again.
                activity.invalidateOptionsMenu();
                break;
            case 1:
                showStation(activity, (StationEntity) value);
                activity.invalidateOptionsMenu();
                break;
            default:
                // A null value becomes an empty list, and any other value is copied into a new
                // ArrayList, so the adapter never holds the observed list itself.
                ArrayList rows = value == null ? new ArrayList() : new ArrayList((List) value);
                ((TimeListAdapter) activity.getBinding().timeList.getAdapter()).submitList(rows);
                // Posted to the list so that the scroll task runs only after the submit, and it
                // receives the same rows.
                activity.getBinding().timeList.post(new TaskRunnable(15, rows, activity));
                break;
        }
        return Unit.INSTANCE;
    }

    /** The station header (line colour, name, previous and next station) and one chip per line of the station. */
    private static void showStation(TimetableActivity activity, StationEntity station) {
        // A null station leaves the header and chips as they were; case 1 still redraws the menu
        // afterwards.
        if (station == null) {
            return;
        }
        // The language is matched by comparing display names, so only a default locale whose
        // language is Korean shows the Korean name; every other locale shows the English name.
        boolean korean = Checks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage());
        StationDao dao = (StationDao) activity.getMetroDao();
        StationNameBinding header = activity.getBinding().stationName;
        String name = korean ? station.getName() : station.getEnglishName();
        header.tvCurrentStation.setText(name == null ? "" : name);
        Drawable badge = header.lineBadge.getBackground();
        // The badge tint is applied only if the badge view has a background drawable.
        if (badge != null) {
            badge.setTint(activity.getColor(SubwayUtils.getLineColor(station.getLine())));
        }
        String prev = station.getPrevStations();
        String next = station.getNextStations();
        // A null previous or next station list is formatted as the empty string.
        String prevText = SubwayUtils.formatStationNames(dao, prev == null ? "" : prev, station.getRegion());
        String nextText = SubwayUtils.formatStationNames(dao, next == null ? "" : next, station.getRegion());
        // Reversed order swaps the previous and next side, as on the main screen.
        if (activity.pref != null && !activity.pref.isNormalOrder()) {
            String swap = prevText;
            prevText = nextText;
            nextText = swap;
        }
        header.tvPrevStation.setText(prevText);
        header.tvNextStation.setText(nextText);

        // All chips are removed first, so repeated station updates do not pile up chips.
        activity.getBinding().linesLayout.removeAllViews();
        List<StationEntity> lines = dao.getTransferStations(station.getCode(), station.getRegion());
        for (StationEntity line : lines) {
            Chip chip = ChipInflater.inflate(activity.getLayoutInflater()).chip;
            String lineCode = line.getLine();
            chip.setText(SubwayUtils.getLineShortName(activity, lineCode));
            chip.setChipBackgroundColor(ChipColors.colorStateList(activity, SubwayUtils.getLineSelectorColor(lineCode)));
            chip.setChipIconTint(ChipColors.colorStateList(activity, SubwayUtils.getLineIconSelectorColor(lineCode)));
            chip.setCheckable(true);
            // Only the chip whose code equals the shown station's code starts out checked.
            chip.setChecked(Checks.areEqual(line.getCode(), station.getCode()));
            // A tap shows the timetable of that line's station.
            chip.setOnClickListener((View view) -> {
                // A tap on the chip of the station already shown changes nothing; any other chip
                // sets that line's station as the new value of stationLiveData.
                if (!Checks.areEqual(line.getCode(), station.getCode())) {
                    activity.getViewModel().stationLiveData.setValue(line);
                }
            });
            activity.getBinding().linesLayout.addView(chip);
        }
    }
}

/*
 * Binds the stops of one train to rows that show a zero-padded time and a station name looked up
 * through the station DAO. The row whose code matches the stop the dialog was opened for is
 * emphasised. Rows are created as StopHolder and bound by position from the submitted list.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The stops of one train in StationStopDialogFragment (list_stop_station_item): the time and the
 * station's name; the stop the dialog was opened from is highlighted. A row without a station
 * code (the destination the dialog appends) shows its name only.
 */
public final class StationTimeAdapter extends RecyclerAdapter {
    public final StationRepository4 stationDao;
    /**
     * May be null, in which case no row is highlighted.
     */
    public final StationTimeEntity selected;

    public StationTimeAdapter(StationRepository4 stationDao, StationTimeEntity selected, SizeProvider diffCallback) {
        super(diffCallback);
        this.stationDao = stationDao;
        this.selected = selected;
    }

    /** The stops of the train (a list of StationTimeEntity). */
    public void submitList(ArrayList<StationTimeEntity> stops) {
        super.submitList(new ArrayList<Object>(stops));
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_stop_station_item, parent, false);
        return new StopHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates StopHolder.
        StopHolder row = (StopHolder) holder;
        StationTimeEntity time = (StationTimeEntity) getItem(position);
        String name;
        if (time.getCode() == null) {
            row.timeText.setText("");
            name = time.getStationName();
        } else {
            // Locale.US keeps ASCII digits, so hour 7 and minute 5 show as 07:05.
            row.timeText.setText(String.format(Locale.US, "%02d:%02d", time.getHour(), time.getMinute()));
            StationEntity station = ((StationDao) stationDao).findByCode(time.getCode());
            // Compares the names of the two languages as the default locale writes them, so only a
            // Korean default picks the Korean name.
            boolean korean = Checks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage());
            // A code missing from the station table shows the code itself.
            name = station == null ? time.getCode() : korean ? station.getName() : station.getTranslatedName();
        }
        row.nameText.setText(name == null ? "" : name);
        // Needs both codes non-null and equal, so a code-less destination row is never
        // highlighted.
        boolean current = selected != null && time.getCode() != null && Checks.areEqual(time.getCode(), selected.getCode());
        int color = row.itemView.getContext().getColor(current ? R.color.colorLightBlue500 : R.color.colorTextPrimary);
        // Both branches set the style and colour, so a recycled row that was highlighted returns
        // to normal.
        row.timeText.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        row.nameText.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        row.timeText.setTextColor(color);
        row.nameText.setTextColor(color);
    }

    static final class StopHolder extends RowHolder {
        final TextView timeText;
        final TextView nameText;

        StopHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.time_txt);
            nameText = view.findViewById(R.id.station_name_txt);
        }
    }
}

package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.RealtimeStationEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.net.dto.RealtimeSeoulSubwayData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stations of a line on the realtime screen (StationEntry rows, list_real_subway_item): each
 * row shows the trains now at that station among those approaching the chosen station, up trains
 * on the left and down trains on the right; the chosen station is shown in bold.
 */
public final class StationListAdapter extends RecyclerAdapter {
    public final StationRepository4 dao;
    public StationEntity station;
    public final ClickHandler listener;
    /** Destinations of the trains now at each station (by tb_station name), per direction. */
    private final Map<String, List<String>> upTrains = new HashMap<>();
    private final Map<String, List<String>> downTrains = new HashMap<>();

    public StationListAdapter(StationRepository4 dao, StationEntity station, ClickHandler listener, SizeProvider diffCallback) {
        super(diffCallback);
        this.dao = dao;
        this.station = station;
        this.listener = listener;
    }

    public void setStation(StationEntity station) {
        this.station = station;
        notifyDataSetChanged();
    }

    /** Places the arrivals of result on the stations where their trains are now. */
    public void setRealtime(RealtimeResult result) {
        upTrains.clear();
        downTrains.clear();
        if (result != null) {
            place(result.upArrivals, upTrains);
            place(result.downArrivals, downTrains);
        }
        notifyDataSetChanged();
    }

    private void place(ArrayList arrivals, Map<String, List<String>> into) {
        for (Object item : arrivals) {
            RealtimeSeoulSubwayData data = (RealtimeSeoulSubwayData) item;
            String at = stationName(data.getArvlMsg3());
            if (at.isEmpty()) {
                continue;
            }
            List<String> trains = into.get(at);
            if (trains == null) {
                trains = new ArrayList<>();
                into.put(at, trains);
            }
            trains.add(data.getBstatnNm() == null ? "" : data.getBstatnNm());
        }
    }

    /** The tb_station name of a station as the open API names it (e.g. 서울 -> 서울역). */
    public String stationName(String apiName) {
        if (apiName == null) {
            return "";
        }
        RealtimeStationEntity realtime = ((StationDao) dao).findStationRealtime("Se", apiName);
        String name = realtime != null ? realtime.getOrgStationName() : null;
        return name != null ? name : apiName;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_real_subway_item, parent, false);
        return new RowHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        StationEntry entry = (StationEntry) getItem(position);
        View view = holder.itemView;
        TextView name = view.findViewById(R.id.station_name_txt);
        name.setText(entry.stationName);
        boolean chosen = station != null && entry.stationName.equals(station.getName());
        name.setTypeface(null, chosen ? Typeface.BOLD : Typeface.NORMAL);
        TextView terminal = view.findViewById(R.id.real_terminal_txt);
        terminal.setVisibility(entry.terminalName.isEmpty() ? View.GONE : View.VISIBLE);
        terminal.setText(entry.terminalName.isEmpty() ? "" : view.getContext().getString(R.string.subway_to_format, entry.terminalName));
        ((TextView) view.findViewById(R.id.real_up_txt)).setText(trainText(view, upTrains.get(entry.stationName)));
        ((TextView) view.findViewById(R.id.real_down_txt)).setText(trainText(view, downTrains.get(entry.stationName)));
        view.setOnClickListener(v -> listener.invoke(v, entry));
    }

    private static String trainText(View view, List<String> destinations) {
        if (destinations == null) {
            return "";
        }
        List<String> labels = new ArrayList<>();
        for (String destination : destinations) {
            labels.add(view.getContext().getString(R.string.subway_to_format, destination));
        }
        return TextUtils.join("\n", labels);
    }
}

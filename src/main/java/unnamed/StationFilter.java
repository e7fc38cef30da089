/*
 * Matches typed text against stations for a station dropdown. performFiltering builds a fresh list
 * of matches, and Filter hands it to publishResults, which copies it into the list shared with the
 * adapter and notifies the adapter. Filter runs the first step on a worker thread and the second
 * on the UI thread, so only publishResults touches filteredItems.
 */
package unnamed;

import android.widget.Filter;

import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The filter of StationDropdownAdapter: the stations whose name, sub name or English name contains
 * the typed text (case ignored) go into the adapter's filteredItems.
 */
public final class StationFilter extends Filter {
    public final StationDropdownAdapter adapter;
    public final List<StationEntity> items;
    public final ArrayList<StationEntity> filteredItems;

    public StationFilter(StationDropdownAdapter adapter, List<StationEntity> items, ArrayList<StationEntity> filteredItems) {
        this.adapter = adapter;
        this.items = items;
        this.filteredItems = filteredItems;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList<StationEntity> matches = new ArrayList<>();
        // Null, empty or blank input becomes "", which matches nothing. For example, " Gang "
        // becomes "gang" and is looked for in each lowercased name.
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        if (text.length() != 0) {
            for (StationEntity station : items) {
                if (contains(station.getName(), text) || contains(station.getSubName(), text) || contains(station.getEnName(), text)) {
                    matches.add(station);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    private static boolean contains(String value, String text) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(text);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        filteredItems.clear();
        if (results != null && results.values != null) {
            filteredItems.addAll((List<StationEntity>) results.values);
        }
        if (filteredItems.isEmpty()) {
            adapter.notifyDataSetInvalidated();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // Gives the name put into the text box when a station row is picked; any other value falls
        // back to Filter's default.
        return resultValue instanceof StationEntity ? ((StationEntity) resultValue).getName() : super.convertResultToString(resultValue);
    }
}

/*
 * Drop-down adapter for station entities that shows rows from filteredItems, a list filled by a
 * lazily created StationFilter, and not from the items passed in. Each row shows a line name
 * colored by line code, plus a station label built from the entity's name, sub-name and, outside
 * the Korean display language, its English name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StationDropdownAdapter extends ArrayAdapter<StationEntity> {
   public final Activity activity;
   public final int layoutId;
   public final List<StationEntity> items;
   /**
    * Starts empty, so getCount is 0 and no rows show until the filter fills this list.
    */
   public final ArrayList<StationEntity> filteredItems;
   public StationFilter filter;

   public StationDropdownAdapter(Activity activity, List<StationEntity> items) {
      super((Context)activity, R.layout.layout_dropdown_item_1line, items);
      this.activity = activity;
      this.layoutId = R.layout.layout_dropdown_item_1line;
      this.items = items;
      this.filteredItems = new ArrayList<>();
   }

   @Override
   public StationEntity getItem(int position) {
      return this.filteredItems.get(position);
   }

   @Override
   public int getCount() {
      return this.filteredItems.size();
   }

   @Override
   public Filter getFilter() {
      if (this.filter == null) {
         // The filter is built once and shares both lists, so its results change what getItem and
         // getCount see.
         this.filter = new StationFilter(this, this.items, this.filteredItems);
      }

      return this.filter;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
         convertView = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
      }

      TextView lineNameText = (TextView) convertView.findViewById(R.id.line_name);
      TextView stationNameText = (TextView) convertView.findViewById(R.id.station_name);
      // Positions past filteredItems get blank rows instead of an exception.
      if (position < this.filteredItems.size()) {
         StationEntity item = this.getItem(position);
         Context context = this.getContext();
         String lineCode = item != null ? item.getLineCode() : null;
         // A missing line code becomes an empty string before the lookups for line name and color.
         if (lineCode == null) {
            lineCode = "";
         }

         String lineName = SubwayUtils.getLineName(context, lineCode);
         String colorLineCode = item != null ? item.getLineCode() : null;
         if (colorLineCode == null) {
            colorLineCode = "";
         }

         int lineColor = SubwayUtils.getLineColor(colorLineCode);
         String itemLineString = item != null ? item.getName() : null;
         if (itemLineString == null) {
            itemLineString = "";
         }

         String subName = item != null ? item.getSubName() : null;
         // When a sub-name exists, the builder holds the name and '(' and is passed with the
         // sub-name and ')', for example name A and sub-name B giving A(B).
         if (subName != null && subName.length() != 0) {
            itemLineString = TextBuilders.appendClosing(
                  new StringBuilder().append(itemLineString).append('('),
                  item != null ? item.getSubName() : null, ')');
         }

         // Outside the Korean display language the English name leads and the station name follows in parentheses
         if (!Equality.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
            String englishName = item != null ? item.getEnglishName() : null;
            if (englishName == null) {
               englishName = "";
            }

            // This replaces the sub-name label from above, so outside Korean the label is the
            // English name with the station name in parentheses.
            itemLineString = TextBuilders.appendClosing(
                  new StringBuilder().append(englishName).append('('),
                  item != null ? item.getName() : null, ')');
         }

         lineNameText.setText(lineName);
         // lineColor is resolved as a color resource id through the Activity.
         lineNameText.setTextColor(this.activity.getColor(lineColor));
         stationNameText.setText(itemLineString);
         return convertView;
      }

      lineNameText.setText("");
      stationNameText.setText("");
      return convertView;
   }
}

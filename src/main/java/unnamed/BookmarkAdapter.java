package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the bookmark list: each bookmark shows its stations' names (start, transit, arrival,
 * the missing ones left out) and a remove button; a tap on the row or on the button goes to the
 * listener with the view and the bookmark.
 */
public class BookmarkAdapter extends RecyclerAdapter {
   public final Object stationDao;
   public final ClickHandler listener;

   public BookmarkAdapter(Object stationDao, ClickHandler listener, SizeProvider diffCallback) {
      super(diffCallback);
      this.stationDao = stationDao;
      this.listener = listener;
   }

   public void setItems(List items) {
      submitList(items);
   }

   @Override
   public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_bookmark_item, parent, false));
   }

   @Override
   public void onBindViewHolder(RowHolder holder, int position) {
      BookmarkEntity bookmark = (BookmarkEntity) getItem(position);
      View row = holder.itemView;
      ((TextView) row.findViewById(R.id.route_text)).setText(stationsText(bookmark));
      row.setOnClickListener(view -> listener.invoke(view, bookmark));
      row.findViewById(R.id.remove_btn).setOnClickListener(view -> listener.invoke(view, bookmark));
   }

   private String stationsText(BookmarkEntity bookmark) {
      List<String> names = new ArrayList<>();
      for (String code : new String[]{bookmark.getStartStation(), bookmark.getTransitStation(), bookmark.getArrivalStation()}) {
         if (code != null && !code.isEmpty()) {
            StationEntity station = ((StationDao) stationDao).getStation(code);
            names.add(station != null ? station.getName() : code);
         }
      }
      return String.join(" \u2192 ", names);
   }

   static final class Holder extends RowHolder {
      Holder(View itemView) {
         super(itemView);
      }
   }
}

package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.widget.AdapterView;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;

/**
 * A station picked from a station search dropdown, as the same screens' editor action takes the
 * first one (EditorActionHandler): the main screen centres its map on it, the last-train screen
 * takes it as its start (kind 0) or end (kind 1) station, and the realtime widget setup selects it.
 */
public final class StationItemClickListener implements AdapterView.OnItemClickListener {
   public final Object target;
   public final int kind;

   public StationItemClickListener(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      Object item = parent.getItemAtPosition(position);
      if (target instanceof MainActivity) {
         MainActivity activity = (MainActivity) target;
         StationEntity station = (StationEntity) item;
         if (station != null) {
            StationMapEntity mapEntity = ((StationDao) activity.getMetroDao()).findStationMap(station.getStationId(),
                  SubwayUtils.getCityCode(activity.getPref().getCity()));
            if (mapEntity != null) {
               activity.getViewModel().mapCenter.update(new PointF(mapEntity.getX(), mapEntity.getY()));
            }
         }
         parent.post(new CenterRunnable(activity, 6));
      } else if (target instanceof LastSubwayNotiActivity) {
         LastSubwayNotiActivity activity = (LastSubwayNotiActivity) target;
         if (kind == 0) {
            activity.getViewModel().startStation = (StationEntity) item;
         } else {
            activity.getViewModel().endStation = (StationEntity) item;
         }
         activity.refreshRoutes();
      } else {
         RealtimeAppWidgetConfigureActivity activity = (RealtimeAppWidgetConfigureActivity) target;
         activity.getViewModel().selectedStation = (StationEntity) item;
         activity.getBinding().stationInput.post(new RealtimeConfigRunnable(activity, 1));
      }
   }
}

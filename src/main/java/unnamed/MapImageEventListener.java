/*
 * Prepares the subway map once its image is ready. It clears all route and facility markers and
 * resets the view model's center point to the origin, then chooses a new center. A launch link
 * with host ex_location centers the map on the station nearest the given coordinates. Otherwise it
 * uses the last selected station from preferences, or failing that, the last saved scale and
 * position.
 */
package unnamed;

import android.graphics.PointF;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.view.MetroMapView;

import kotlin.text.StringsKt;

public final class MapImageEventListener implements SubsamplingScaleImageView.OnImageEventListener {
   public final MainActivity activity;

   /**
    * Load errors and the other image callbacks are ignored; only onReady changes the map.
    */
   @Override
   public void onPreviewLoadError(Exception e) {
   }

   @Override
   public void onImageLoadError(Exception e) {
   }

   public MapImageEventListener(MainActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onTileLoadError(Exception e) {
   }

   @Override
   public void onImageLoaded() {
   }

   @Override
   public void onPreviewReleased() {
   }

   @Override
   public void onReady() {
      int defaultCode = MainActivity.defaultCode;
      MainActivity activity = this.activity;
      MetroMapView view = activity.getBinding().mapLayout.mapView;
      Double longitude = null;
      StationMapEntity stationMapEntity = null;
      // Markers are cleared before a new center is chosen, so none left from an earlier state
      // remain on screen.
      view.setStartStationPoint(null);
      activity.getBinding().mapLayout.mapView.setTransitStationPoint(null);
      activity.getBinding().mapLayout.mapView.setArrivalStationPoint(null);
      activity.getBinding().mapLayout.mapView.setWcPointList(null);
      activity.getBinding().mapLayout.mapView.setFacilitiesPointList(null);
      StationViewModel viewModel = activity.getViewModel();
      PointF pointF = new PointF(0.0F, 0.0F);
      // The center is reset first so that the origin stays the center whenever no later branch
      // replaces it.
      viewModel.centerPoint.setValue(pointF);
      Uri uri = activity.launchUri;
      if (uri != null && Checks.areEqual(uri.getHost(), "ex_location")){
         // Center the map on the station nearest to the given coordinates.
         String latitudeParam;
         if (uri != null) {
            latitudeParam = uri.getQueryParameter("latitude");
         } else {
            latitudeParam = null;
         }

         uri = activity.launchUri;

         String longitudeParam;
         if (uri != null) {
            longitudeParam = uri.getQueryParameter("longitude");
         } else {
            longitudeParam = null;
         }

         Double latitude = latitudeParam != null ? StringsKt.toDoubleOrNull(latitudeParam) : null;
         if (longitudeParam != null) {
            longitude = StringsKt.toDoubleOrNull(longitudeParam);
         }

         if (latitude != null && longitude != null) {
            StationEntity nearestStation = CursorUtil.findNearestStation(activity.getMetroDao(), activity.getPref().getCity(), latitude, longitude);
            if (nearestStation != null) {
               StationMapEntity mapEntity = ((StationDao) activity.getMetroDao()).getStationMap(
                     nearestStation.getCode(),
                     SubwayUtils.getCityCode(activity.getPref().getCity()));
               // If the nearest station has no map entry, the center falls back to (0, 0).
               pointF = new PointF(mapEntity != null ? mapEntity.getX() : 0.0F, mapEntity != null ? mapEntity
                     .getY() : 0.0F);
               activity.getViewModel().centerPoint.setValue(pointF);
            }
         }
      } else {
         // Restore the last selected station, or else the last map position.
         String savedStationCode = activity.getPref().prefs.getString("select_last_station", "");
         // When nothing is stored, the code is empty and getStation is looked up with an empty
         // code.
         String lastStationCode = savedStationCode != null ? savedStationCode : "";

         StationEntity lastStation = ((StationDao) activity.getMetroDao()).getStation(lastStationCode);
         float lastScale = activity.getPref().prefs.getFloat("last_map_scale", 0.0F);
         float lastX = activity.getPref().prefs.getFloat("last_map_x", 0.0F);
         float lastY = activity.getPref().prefs.getFloat("last_map_y", 0.0F);
         // A saved station is used only if it belongs to the currently selected city, so a station
         // saved under another city is ignored.
         if (lastStation != null && Checks.areEqual(lastStation.getCity(), activity.getPref().getCity())) {
            stationMapEntity =
                  ((StationDao) activity.getMetroDao()).getStationMap(lastStation.getCode(),
                        SubwayUtils.getCityCode(lastStation.getCity()));
         }

         if (stationMapEntity != null) {
            activity.getViewModel().lastStation = lastStation;
            pointF = new PointF(stationMapEntity.getX(), stationMapEntity.getY());
            activity.getViewModel().centerPoint.setValue(pointF);
         } else if (lastScale != 0.0F && lastX != 0.0F && lastY != 0.0F) {
            pointF = new PointF(lastX, lastY);
            activity.getBinding().mapLayout.mapView.setScaleAndCenter(lastScale, pointF);
         }
      }
   }
}

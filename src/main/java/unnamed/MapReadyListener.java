/*
 * Positions the metro map for the route in a RouteInfoFragment once the subsampled image reports
 * ready. onReady looks up map coordinates for the view model's start, transit and arrival
 * stations, then centres and zooms the MetroMapView. It places a marker for each station it finds,
 * and starts a coroutine on the route detail view model when a schedule is present. Every other
 * image event is ignored.
 */
package unnamed;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.ui.route.RouteInfoFragment;
import com.dormeno.subway.view.MetroMapView;

public final class MapReadyListener implements SubsamplingScaleImageView.OnImageEventListener {
   public final RouteInfoFragment fragment;

   public MapReadyListener(RouteInfoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onImageLoadError(Exception e) {
   }

   @Override
   public final void onImageLoaded() {
   }

   @Override
   public final void onPreviewLoadError(Exception e) {
   }

   @Override
   public final void onPreviewReleased() {
   }

   @Override
   public final void onReady() {

      // Every read of fragment.binding is checked again, and a null binding at any of these points
      // throws through KotlinHelpers.throwUninitialized with the name "binding".
      RouteInfoFragment fragment = this.fragment;

      StationRepository4 repository = fragment.getMetroDao();
      StationEntity entity = fragment.getRouteViewModel().startStation;
      String station;
      // A missing station entity or a null name becomes an empty string, and the same holds for
      // the city, so the lookup is always attempted.
      if (entity == null || (station = entity.getStationName()) == null) {
         station = "";
      }

      entity = fragment.getRouteViewModel().startStation;
      String city;
      if (entity == null || (city = entity.getCity()) == null) {
         city = "";
      }

      // The city is turned into a code before the lookup, and the repository is cast to StationDao
      // for findStationMap, so a repository of any other type fails with ClassCastException.
      String cityCode = SubwayUtils.toCityCode(city);
      StationMapEntity startPoint = ((StationDao) repository).findStationMap(station, cityCode);
      repository = fragment.getMetroDao();
      entity = fragment.getRouteViewModel().transitStation;
      if (entity == null || (station = entity.getStationName()) == null) {
         station = "";
      }

      entity = fragment.getRouteViewModel().transitStation;
      if (entity == null || (city = entity.getCity()) == null) {
         city = "";
      }

      cityCode = SubwayUtils.toCityCode(city);
      StationMapEntity transitPoint = ((StationDao) repository).findStationMap(station, cityCode);
      repository = fragment.getMetroDao();
      entity = fragment.getRouteViewModel().arrivalStation;
      if (entity == null || (station = entity.getStationName()) == null) {
         station = "";
      }

      entity = fragment.getRouteViewModel().arrivalStation;
      if (entity == null || (city = entity.getCity()) == null) {
         city = "";
      }

      cityCode = SubwayUtils.toCityCode(city);
      StationMapEntity arrivalMapStationEntity = ((StationDao) repository).findStationMap(station, cityCode);
      RouteInfoBinding binding = fragment.binding;
      if (binding == null) {
         KotlinHelpers.throwUninitialized("binding");
         throw null;
      } else {
         PointF center = ((MetroMapView) binding.mapView).getCenter();
         // The view is centred on the start station only when both the start and the arrival
         // points were found; otherwise the map keeps its current centre.
         if (startPoint != null && arrivalMapStationEntity != null) {
            center = new PointF(startPoint.getX(), startPoint.getY());
         }

         binding = fragment.binding;
         if (binding == null) {
            KotlinHelpers.throwUninitialized("binding");
            throw null;
         } else {
            float maxScale = ((MetroMapView) binding.mapView).getMaxScale();
            binding = fragment.binding;
            if (binding == null) {
               KotlinHelpers.throwUninitialized("binding");
               throw null;
            } else {
               float minScale = ((MetroMapView) binding.mapView).getMinScale();
               // The zoom sits below the middle of the scale range: with minScale 1 and maxScale
               // 5, midScale is 3 and the scale set is (1 + 3) * 3.5 / 10 = 1.4.
               float midScale = (maxScale + minScale) / 2.0F;
               binding = fragment.binding;
               if (binding == null) {
                  KotlinHelpers.throwUninitialized("binding");
                  throw null;
               } else {
                  ((MetroMapView) binding.mapView).setScaleAndCenter((float) ((minScale + midScale) * 3.5 / 10.0), center);
                  // Each marker is set on its own, so a station with no map entry gets no marker
                  // while the others are still drawn.
                  if (startPoint != null) {
                     PointF startPointF = new PointF(startPoint.getX(), startPoint.getY());
                     binding = fragment.binding;
                     if (binding == null) {
                        KotlinHelpers.throwUninitialized("binding");
                        throw null;
                     }

                     ((MetroMapView) binding.mapView).setStartStationPoint(startPointF);
                  }

                  if (transitPoint != null) {
                     PointF transitPointF = new PointF(transitPoint.getX(), transitPoint.getY());
                     binding = fragment.binding;
                     if (binding == null) {
                        KotlinHelpers.throwUninitialized("binding");
                        throw null;
                     }

                     ((MetroMapView) binding.mapView).setTransitStationPoint(transitPointF);
                  }

                  if (arrivalMapStationEntity != null) {
                     PointF arrivalPointF = new PointF(arrivalMapStationEntity.getX(), arrivalMapStationEntity.getY());
                     binding = fragment.binding;
                     if (binding == null) {
                        KotlinHelpers.throwUninitialized("binding");
                        throw null;
                     }

                     ((MetroMapView) binding.mapView).setArrivalStationPoint(arrivalPointF);
                  }

                  // The schedule's current value is read once, and when it is null no coroutine is
                  // launched.
                  RouteSchedule candidate = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue();
                  if (candidate != null) {
                     RouteDetailViewModel vm = fragment.getRouteDetailViewModel();
                     KotlinHelpers.launch(ViewModelScopes.get(vm), null, null, new CoroutineBlock(vm, candidate, null, 23), 3);
                  }

                  return;
               }

            }
         }
      }
   }

   @Override
   public final void onTileLoadError(Exception e) {
   }
}

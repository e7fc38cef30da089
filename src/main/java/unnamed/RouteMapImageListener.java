/*
 * Fits a metro map image to the route's stations once the image reports it is ready. onReady looks
 * up map coordinates for the start, transfer and arrival stations through the fragment's DAO. It
 * then centers and zooms the map view, places a marker for each station found and, if a schedule
 * is already present, launches a coroutine in the route map view model's scope. The other image
 * callbacks do nothing. The fragment's metroDao and binding must be set before the image becomes
 * ready.
 */
package unnamed;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.ui.route.RouteMapFragment;
import com.dormeno.subway.view.MetroMapView;

public final class RouteMapImageListener implements SubsamplingScaleImageView.OnImageEventListener {
    /**
     * Supplies the DAO, the view binding and both view models; each one is read again from the
     * fragment at every use.
     */
    public final RouteMapFragment fragment;

    public RouteMapImageListener(RouteMapFragment routeMapFragment) {
        this.fragment = routeMapFragment;
    }

    /**
     * Load errors and the other image events are ignored, with no retry or message.
     */
    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onPreviewLoadError(Exception exc) {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onImageLoadError(Exception exc) {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onTileLoadError(Exception exc) {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onImageLoaded() {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onPreviewReleased() {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onReady() {
        String startName;
        String startCity;
        String transferName;
        String transferCity;
        String arrivalName;
        String arrivalCity;
        MetroDao metroDao = this.fragment.metroDao;
        // When metroDao is null, throwUninitialized is called; should it return, throw null still
        // raises a NullPointerException, so the method never goes on without a DAO.
        if (metroDao == null) {
            KtUtils.throwUninitialized("metroDao");
            throw null;
        }
        // The cast throws ClassCastException if the DAO object does not implement StationDao.
        StationDao stationDao = (StationDao) metroDao;
        StationEntity start = this.fragment.getRouteViewModel().startStation;
        // A missing station or a null name becomes an empty string, so the lookup still runs; a
        // null result then means no marker for that station.
        if (start == null || (startName = start.getName()) == null) {
            startName = "";
        }
        StationEntity start2 = this.fragment.getRouteViewModel().startStation;
        if (start2 == null || (startCity = start2.getCity()) == null) {
            startCity = "";
        }
        // Stations are matched by name together with the code SubwayUtils derives from the city
        // name.
        StationMapEntity startMap = stationDao.findStationMap(startName, SubwayUtils.getCityCode(startCity));
        MetroDao metroDao2 = this.fragment.metroDao;
        if (metroDao2 == null) {
            KtUtils.throwUninitialized("metroDao");
            throw null;
        }
        StationDao stationDao2 = (StationDao) metroDao2;
        StationEntity transfer = this.fragment.getRouteViewModel().transitStation;
        if (transfer == null || (transferName = transfer.getName()) == null) {
            transferName = "";
        }
        StationEntity transfer2 = this.fragment.getRouteViewModel().transitStation;
        if (transfer2 == null || (transferCity = transfer2.getCity()) == null) {
            transferCity = "";
        }
        StationMapEntity transferMap = stationDao2.findStationMap(transferName, SubwayUtils.getCityCode(transferCity));
        MetroDao metroDao3 = this.fragment.metroDao;
        if (metroDao3 == null) {
            KtUtils.throwUninitialized("metroDao");
            throw null;
        }
        StationDao stationDao3 = (StationDao) metroDao3;
        StationEntity arrival = this.fragment.getRouteViewModel().arrivalStation;
        if (arrival == null || (arrivalName = arrival.getName()) == null) {
            arrivalName = "";
        }
        StationEntity arrival2 = this.fragment.getRouteViewModel().arrivalStation;
        if (arrival2 == null || (arrivalCity = arrival2.getCity()) == null) {
            arrivalCity = "";
        }
        StationMapEntity arrivalMap = stationDao3.findStationMap(arrivalName, SubwayUtils.getCityCode(arrivalCity));
        FragmentRouteMapBinding dynamicHolder = this.fragment.binding;
        if (dynamicHolder == null) {
            KtUtils.throwUninitialized("binding");
            throw null;
        }
        // The view's current center is the fallback; the map recenters on the start station only
        // when both start and arrival were found, so a lone match keeps the current center while
        // the zoom still changes.
        PointF center = ((MetroMapView) dynamicHolder.mapImgView).getCenter();
        if (startMap != null && arrivalMap != null) {
            center = new PointF(startMap.getX(), startMap.getY());
        }
        FragmentRouteMapBinding dynamicHolder2 = this.fragment.binding;
        if (dynamicHolder2 == null) {
            KtUtils.throwUninitialized("binding");
            throw null;
        }
        float maxScale = ((MetroMapView) dynamicHolder2.mapImgView).getMaxScale();
        FragmentRouteMapBinding dynamicHolder2b = this.fragment.binding;
        if (dynamicHolder2b == null) {
            KtUtils.throwUninitialized("binding");
            throw null;
        }
        float minScale = ((MetroMapView) dynamicHolder2b.mapImgView).getMinScale();
        // midScale is the average of the zoom limits, and the zoom applied is 35 percent of
        // minScale plus that average. Example: min 0.5 and max 4 give mid 2.25 and a scale of (0.5
        // + 2.25) * 3.5 / 10 = 0.9625.
        float midScale = (maxScale + minScale) / 2.0f;
        FragmentRouteMapBinding dynamicHolder3 = this.fragment.binding;
        if (dynamicHolder3 == null) {
            KtUtils.throwUninitialized("binding");
            throw null;
        }
        ((MetroMapView) dynamicHolder3.mapImgView).setScaleAndCenter((float) (((minScale + midScale) * 3.5d) / 10.0d), center);
        // Each marker setter is called only when its lookup succeeded, so no setter runs for an
        // absent or unmatched station.
        if (startMap != null) {
            PointF startPoint = new PointF(startMap.getX(), startMap.getY());
            FragmentRouteMapBinding dynamicHolder4 = this.fragment.binding;
            if (dynamicHolder4 == null) {
                KtUtils.throwUninitialized("binding");
                throw null;
            }
            ((MetroMapView) dynamicHolder4.mapImgView).setStartStationPoint(startPoint);
        }
        if (transferMap != null) {
            PointF transferPoint = new PointF(transferMap.getX(), transferMap.getY());
            FragmentRouteMapBinding dynamicHolder5 = this.fragment.binding;
            if (dynamicHolder5 == null) {
                KtUtils.throwUninitialized("binding");
                throw null;
            }
            ((MetroMapView) dynamicHolder5.mapImgView).setTransitStationPoint(transferPoint);
        }
        if (arrivalMap != null) {
            PointF arrivalPoint = new PointF(arrivalMap.getX(), arrivalMap.getY());
            FragmentRouteMapBinding dynamicHolder6 = this.fragment.binding;
            if (dynamicHolder6 == null) {
                KtUtils.throwUninitialized("binding");
                throw null;
            }
            ((MetroMapView) dynamicHolder6.mapImgView).setArrivalStationPoint(arrivalPoint);
        }
        // The schedule's current value is read once here; if it is null, no coroutine is started.
        RouteSchedule routeSchedule = (RouteSchedule) this.fragment.getRouteMapViewModel().schedule.getValue();
        if (routeSchedule != null) {
            RouteMapViewModel timetableViewModel = this.fragment.getRouteMapViewModel();
            KtUtils.launch(ViewModelScopes.scopeOf(timetableViewModel), null, null, new CoroutineBlock(timetableViewModel, routeSchedule, null, 24), 3);
        }
    }
}

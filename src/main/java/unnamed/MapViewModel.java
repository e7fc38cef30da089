/*
 * Map screen state: holds the bike-status service, observable slots for the station list, the
 * status and one selected station, and a camera target and zoom that stay null until set.
 */
package unnamed;

import android.app.Application;

import com.naver.maps.geometry.LatLng;

public final class MapViewModel extends ObservableBase {
    public final BikeStatusService repository;
    public final LiveValue bikeStations;
    public final LiveValue status;
    public final LiveValue station = new LiveValue();
    public LatLng cameraTarget;
    public Double zoom;

    public MapViewModel(Application application, BikeStatusService repository) {
        this.repository = repository;
        this.bikeStations = new LiveValue();
        this.status = new LiveValue();
    }
}

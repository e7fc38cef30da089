package unnamed;

import android.app.Application;

import com.naver.maps.geometry.LatLng;

public final class MapViewModel extends ObservableBase {
    public final PayloadHolder repository;
    public final LiveValue pathData;
    public final LiveValue resultData;
    public LatLng location;
    public Double lastDistance;

    public MapViewModel(Application application, PayloadHolder repository) {
        this.repository = repository;
        this.pathData = new LiveValue();
        this.resultData = new LiveValue();
    }
}

package unnamed;

import com.naver.maps.map.NaverMap;

/** Stand-in for the Naver Maps SDK's OnMapReadyCallback (the SDK is not served here). */
public interface MapReadyCallback {
    void onMapReady(NaverMap naverMap);
}

package unnamed;

import com.naver.maps.map.NaverMap;

/** Stand-in for the Naver Maps SDK's mouse wheel handler of a map view (the SDK is not served here; the stand-in never makes one). */
public final class MotionHandler {
    public NaverMap naverMap;
}

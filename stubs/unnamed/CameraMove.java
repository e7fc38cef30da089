package unnamed;

import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.b;

/** Stand-in for the Naver Maps SDK's "move the camera to a position" update (the SDK is not served here). */
public final class CameraMove extends b {
    private final CameraPosition position;

    public CameraMove(CameraPosition position) {
        this.position = position;
    }

    @Override
    public CameraPosition a(NaverMap map) {
        return position;
    }
}

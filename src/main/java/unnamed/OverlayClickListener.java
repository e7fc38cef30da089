package unnamed;

import com.naver.maps.map.overlay.Overlay;

/**
 * Told when an overlay of the map is clicked: the map's listener (NaverMap.r) and an overlay's own
 * (Overlay.b).
 */
public interface OverlayClickListener {
    void onOverlayClick(Overlay overlay);
}

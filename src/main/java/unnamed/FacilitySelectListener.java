package unnamed;

import android.view.View;

/**
 * The screen that shows the facility picked in FacilitiesDialogFragment (the tapped view tells
 * which one) on its map.
 */
public interface FacilitySelectListener {
    void onFacilityClick(View clicked);
}

package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.dormeno.subway.ui.main.MainActivity;

/**
 * The main screen's posted steps around the metro map and the station card: 0 shows the card,
 * 1 (250 ms later) the station menu, 2 loads the metro map of the chosen region (the map then
 * centres itself in MapImageEventListener.onReady), 3 shows the station menu once the map has
 * panned to the chosen station, 6 closes the search after a pick (keyboard and dropdown).
 */
public final class CenterRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public CenterRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
                activity.getBinding().content.stationInfo.cardLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
            case 3:
                if (activity.getViewModel().selectedStation.getValue() != null) {
                    activity.getBinding().content.stationPopup.popupLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                String asset = SubwayUtils.getMapAssetPath(activity.getPref().getRegionCode());
                if (asset.length() != 0) {
                    activity.getBinding().content.mapView.setImage(ImageSource.asset(asset));
                }
                return;
            default:
                View search = activity.getBinding().content.searchEdit;
                activity.getBinding().content.searchEdit.dismissDropDown();
                search.clearFocus();
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(search.getWindowToken(), 0);
                }
        }
    }
}

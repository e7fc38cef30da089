package unnamed;

import android.view.View;

import com.dormeno.subway.ui.bike.BikeMapActivity;

/**
 * Buttons of the bike map: kind 0 the back button (closes the screen), kind 1 the refresh button
 * (loads the bike stations again).
 */
public final class BikeClickListener implements View.OnClickListener {
    public final BikeMapActivity activity;
    public final int kind;

    public BikeClickListener(BikeMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        MapViewModel viewModel = activity.getViewModel();
        RuntimeSupport.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new MapRouteCoroutine(viewModel, null, 0), 3);
    }
}

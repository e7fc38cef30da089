package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dormeno.subway.R;
import com.dormeno.subway.ui.route.RouteListFragment;

import java.util.Calendar;

/**
 * Clicks of RouteListFragment, by kind: 0 base_time_btn opens the time picker (TimeDialogFragment,
 * a child of the fragment) at the base time; 1 minus_time_btn and 2 plus_time_btn move the base
 * time 10 minutes back or on and load the routes again; 3 a route row (its tag is its index in
 * routeList) opens that route's detail (routeInfoFragment).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final RouteListFragment fragment;
    public final int kind;

    public ButtonClickListener(RouteListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RouteViewModel viewModel = fragment.getViewModel();
        Calendar baseTime = (Calendar) viewModel.baseTime.getValue();
        if (baseTime == null) {
            baseTime = Calendar.getInstance();
        }
        switch (kind) {
            case 0: {
                TimeDialogFragment dialog = new TimeDialogFragment();
                dialog.hour = baseTime.get(Calendar.HOUR_OF_DAY);
                dialog.minute = baseTime.get(Calendar.MINUTE);
                dialog.show(fragment.getChildFragmentManager(), "TimeDialog");
                return;
            }
            case 1:
            case 2: {
                Calendar calendar = (Calendar) baseTime.clone();
                calendar.add(Calendar.MINUTE, kind == 1 ? -10 : 10);
                viewModel.baseTime.setValue(calendar);
                viewModel.loadRoutes(false, calendar);
                return;
            }
            default: {
                Bundle args = new Bundle();
                args.putInt("routeIndex", (Integer) view.getTag());
                args.putInt("dayType", viewModel.mode);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_routeListFragment_to_routeInfoFragment, args);
            }
        }
    }
}

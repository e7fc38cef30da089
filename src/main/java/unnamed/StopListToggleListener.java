package unnamed;

import android.view.View;

/**
 * Click on the header of a ride in RouteInfoFragment's itinerary (transit_info_layout): shows or
 * hides the list of intermediate stops, which the header holds as its tag.
 */
public final class StopListToggleListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        View stops = (View) view.getTag();
        if (stops != null) {
            stops.setVisibility(stops.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}

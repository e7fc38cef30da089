/*
 * Rebuilds the route map screen's one argument from a navigation Bundle, requiring the position
 * key to be present.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of routeMapFragment (nav_route): position, the index of the shown route in
 * RouteViewModel.routeList.
 */
public final class RouteMapFragmentArgs implements NavArgs {
    public final int position;

    public RouteMapFragmentArgs(int position) {
        this.position = position;
    }

    public static RouteMapFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RouteMapFragmentArgs.class.getClassLoader());
        // With no default value, a missing key throws IllegalArgumentException instead of being
        // read as 0.
        if (!bundle.containsKey("position")) {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
        }
        return new RouteMapFragmentArgs(bundle.getInt("position"));
    }
}

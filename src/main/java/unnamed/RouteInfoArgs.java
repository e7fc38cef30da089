package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of routeInfoFragment (nav_route): routeIndex, the position of the shown route in
 * RouteViewModel.routes, and dayType, the day type the routes were timed for (1 weekday,
 * 2 Saturday, 3 Sunday).
 */
public final class RouteInfoArgs implements NavArgs {
    public final int routeIndex;
    public final int dayType;

    public RouteInfoArgs(int routeIndex, int dayType) {
        this.routeIndex = routeIndex;
        this.dayType = dayType;
    }

    public static RouteInfoArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RouteInfoArgs.class.getClassLoader());
        if (!bundle.containsKey("routeIndex")) {
            throw new IllegalArgumentException("Required argument \"routeIndex\" is missing and does not have an android:defaultValue");
        }
        return new RouteInfoArgs(bundle.getInt("routeIndex"), bundle.getInt("dayType", 1));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("routeIndex", routeIndex);
        bundle.putInt("dayType", dayType);
        return bundle;
    }
}

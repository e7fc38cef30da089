package unnamed;

import java.util.ArrayList;

/** The empty item list a route starts from. */
public final class RouteDefaults {
    public static final ArrayList items = new ArrayList();
}

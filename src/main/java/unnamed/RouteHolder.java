package unnamed;

import android.content.Context;

import com.dormeno.subway.data.db.entity.StationEntity;

/**
 * The two ends of a route with no via station and what RouteBuilder needs to search between
 * them; builder is remade on every search.
 */
public final class RouteHolder {
    public Context context;
    public StationRepository database;
    public PreferenceStore settings;
    public StationEntity originStation;
    public StationEntity destinationStation;
    public RouteBuilder builder;
}

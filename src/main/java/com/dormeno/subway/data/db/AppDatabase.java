/*
 * Declares an abstract NavStateChecker subclass adding one abstract StationRepository4 accessor.
 */
package com.dormeno.subway.data.db;

import unnamed.NavStateChecker;
import unnamed.StationRepository4;

public abstract class AppDatabase extends NavStateChecker {
    public abstract StationRepository4 getStationDao();
}

/*
 * Declares an abstract NavStateChecker subclass adding one abstract Repository accessor.
 */
package com.dormeno.subway.data.db;

import unnamed.NavStateChecker;
import unnamed.Repository;

public abstract class AppUserDatabase extends NavStateChecker {
    public abstract Repository getUserDao();
}

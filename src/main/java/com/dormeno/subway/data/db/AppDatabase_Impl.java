/*
 * Concrete AppDatabase that supplies an open helper, a ControllerHolder over seven tables, no
 * auto-migrations and a StationRepository4 obtained through lazyDao.
 */
package com.dormeno.subway.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ControllerHolder;
import unnamed.EmptyList2;
import unnamed.LazyBinding;
import unnamed.OpenHelper;
import unnamed.OpenHelperImpl;
import kotlin.jvm.internal.Reflection;
import unnamed.StationRepository4;
import unnamed.SwitchProvider;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Built from a SwitchProvider bound to this database instance; getStationDao casts whatever
     * its getValue returns.
     */
    public final LazyBinding lazyDao = new LazyBinding(new SwitchProvider(this, 5));

    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperImpl(this);
    }

    @Override
    public final ControllerHolder createControllerHolder() {
        // Both maps start empty, and the seven table names that follow are the only tables this
        // holder is given.
        return new ControllerHolder(
                this,
                new LinkedHashMap(),
                new LinkedHashMap(),
                "tb_station",
                "tb_station_map",
                "tb_station_time",
                "tb_runtime",
                "tb_realtime_station",
                "tb_transfer_gate",
                "tb_get_off");
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        // Returns a new empty set on each call, so no auto-migration specs are registered.
        return new LinkedHashSet();
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        // Ignores the given map and returns a new empty list, so no automatic migrations run.
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override
    public final LinkedHashMap getTypeConverters() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The only entry maps StationRepository4's Kotlin class to EmptyList2.INSTANCE.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(StationRepository4.class), EmptyList2.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final StationRepository4 getStationDao() {
        // The cast is unchecked, so a provider yielding another type fails here with
        // ClassCastException.
        return (StationRepository4) this.lazyDao.getValue();
    }
}

/*
 * Concrete AppUserDatabase that supplies an open helper, a ControllerHolder over three tables, no
 * auto-migrations and a Repository obtained through lazyDao.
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
import unnamed.Repository;
import unnamed.SwitchProvider;

public final class AppUserDatabase_Impl extends AppUserDatabase {
    /**
     * Built from a SwitchProvider bound to this database instance; getUserDao casts whatever its
     * getValue returns.
     */
    public final LazyBinding lazyDao = new LazyBinding(new SwitchProvider(this, 6));

    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperImpl(this);
    }

    @Override
    public final ControllerHolder createControllerHolder() {
        // Both maps start empty, and these three table names are the only tables the holder is
        // given.
        return new ControllerHolder(
                this,
                new LinkedHashMap(),
                new LinkedHashMap(),
                "tb_alarm_data",
                "tb_last_subway_data",
                "tb_bookmark");
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        // Ignores the map and returns a new empty list; getAutoMigrationSpecs likewise returns a
        // fresh empty set, so no automatic migrations exist.
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override
    public final LinkedHashMap getTypeConverters() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The single entry maps Repository's Kotlin class to EmptyList2.INSTANCE.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(Repository.class), EmptyList2.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final Repository getUserDao() {
        return (Repository) this.lazyDao.getValue();
    }
}

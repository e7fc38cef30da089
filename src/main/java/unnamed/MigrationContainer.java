/*
 * Gathers entries into one insertion-ordered map. addInitializer keys an entry by class, and
 * addMigration keys a TreeMap of migrations by start version. build copies the map's values into
 * an array and passes it to KClass. Either value of type produces the same empty map.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class MigrationContainer {
    public final LinkedHashMap migrations;

    public MigrationContainer(int type) {
        switch (type) {
            case 1:
                this.migrations = new LinkedHashMap<>();
                break;

            default:
                this.migrations = new LinkedHashMap<>();
                break;
        }
    }

    public void addInitializer(KClassTypeName clazz, QueryAction initializer) {
        // A second initializer for the same class is not stored; the message goes to Logger2.fail
        // instead.
        if (!migrations.containsKey(clazz)) {
            migrations.put(clazz, new ServiceBindingPair(clazz, initializer));
        } else {
            Logger2.fail("A `initializer` with the same `clazz` has already been added: ", 46, clazz.getName());
        }
    }

    public void addMigration(VersionMigration hd) {
        // Fails fast with a NullPointerException when the migration is null.
        hd.getClass();

        int start = hd.startVersion;
        int end = hd.endVersion;

        LinkedHashMap migrationsForSameVersion = this.migrations;

        Integer startKey = Integer.valueOf(start);
        TreeMap pair = (TreeMap) migrationsForSameVersion
                .get(startKey);

        // The per-start map is created on first use. A TreeMap keeps end versions sorted, so
        // migrations 1→3 and 1→2 are stored under key 1 as {2, 3}.
        if (pair == null) {
            pair = new TreeMap();
            migrationsForSameVersion.put(startKey, pair);
        }
        TreeMap targetMap = pair;

        // The same start and end pair logs a warning, and the new migration replaces the old one.
        if (targetMap.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + targetMap.get(Integer.valueOf(end))
                    + " with " + hd);
        }
        targetMap.put(end, hd);
    }
    public KClass build() {
        Collection<ServiceBindingPair> values = this.migrations.values();
        values.getClass();
        ServiceBindingPair[] array = (ServiceBindingPair[]) values.toArray(new ServiceBindingPair[0]);
        // copyOf gives KClass its own array, separate from the toArray result.
        return new KClass((ServiceBindingPair[]) Arrays.copyOf(array, array.length), 2);
    }
}

package unnamed;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

/**
 * Room's InvalidationTracker as the generated databases create it, keeping its database and
 * table names.
 */
public class ControllerHolder extends InvalidationTracker {
    public final NavStateChecker checker;
    public final String[] tableNames;

    public ControllerHolder(NavStateChecker database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.checker = database;
        this.tableNames = tableNames;
    }
}

package unnamed;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Room's RoomDatabase under the name the databases extend. The generated databases override the
 * members below; each hands its result to the Room member it stands for.
 */
public abstract class NavStateChecker extends RoomDatabase {
    /** The application context, kept from the configuration; the open delegate reads the seed with it. */
    public Context context;

    public abstract OpenHelper createOpenHelper();

    public abstract ControllerHolder createControllerHolder();

    public abstract Set getAutoMigrationSpecs();

    /**
     * The databases declare no auto-migrations, so Room's own createAutoMigrations (an empty list)
     * stands for this one; a call to it by name would be ambiguous with Room's.
     */
    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract LinkedHashMap getTypeConverters();

    @Override
    public void init(DatabaseConfiguration configuration) {
        context = configuration.context;
        super.init(configuration);
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return createOpenHelper();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createControllerHolder();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return getAutoMigrationSpecs();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return getTypeConverters();
    }

    @Override
    public void clearAllTables() {
        performClear(false, ((ControllerHolder) getInvalidationTracker()).tableNames);
    }

    /** Open: the invalidation tracker may refresh. */
    public boolean isReady() {
        return isOpenInternal();
    }

    /** A transaction is running on this thread. */
    public boolean isPending() {
        return inTransaction();
    }
}

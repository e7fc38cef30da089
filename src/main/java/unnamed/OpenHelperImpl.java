/*
 * Creates and seeds the schemas of the app's two Room databases through one open delegate,
 * switching on whether the database it was built for is an AppUserDatabase. Room drives it:
 * createAllTables runs that database's CREATE statements, onCreate fills the station database row
 * by row from CSV assets, and dropAllTables removes the matching set of tables. The user database
 * gets tables but no data. Schema validation always reports success and the migrate and open hooks
 * do nothing, so seeding is tied to onCreate alone.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dormeno.subway.data.db.AppUserDatabase;
import com.opencsv.CSVParserBuilder;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;
import com.opencsv.enums.CSVReaderNullFieldIndicator;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The open delegate of both databases: creates their tables and, for the station database, fills
 * them from the seed files assets/db/&lt;table&gt;.csv when the database file is created: first row the
 * column names, strings quoted, an unquoted empty field NULL.
 */
public final class OpenHelperImpl extends OpenHelper {
    /**
     * Station schema, run in this order by createAllTables; the index statement comes after
     * tb_station_time because it refers to that table. Column names here must match the header
     * rows of the seed files, since seed inserts by those header names.
     */
    static final String[] STATION_TABLES = {
            "CREATE TABLE IF NOT EXISTS `tb_station` (`code` TEXT NOT NULL, `line` TEXT NOT NULL, `ex_code` TEXT,"
                    + " `name` TEXT NOT NULL, `sub_name` TEXT, `division_name` TEXT, `en_name` TEXT, `zh_name` TEXT,"
                    + " `ja_name` TEXT, `latitude` REAL, `longitude` REAL, `tel_num` TEXT, `desc` TEXT, `up_code` TEXT,"
                    + " `down_code` TEXT, `platform` TEXT, `platform_type` TEXT, `falling_door` TEXT,"
                    + " `falling_door_type` TEXT, `toilet_position` TEXT, `toilet_position_type` TEXT,"
                    + " `crossing_possible` TEXT, `crossing_possible_type` TEXT, `address` TEXT, `roadAddress` TEXT,"
                    + " `exits` TEXT, `facilities` TEXT, `facilities_2` TEXT, `region` TEXT NOT NULL, PRIMARY KEY(`code`))",
            "CREATE TABLE IF NOT EXISTS `tb_station_map` (`code` TEXT NOT NULL, `x` INTEGER NOT NULL,"
                    + " `y` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`code`, `type`))",
            "CREATE TABLE IF NOT EXISTS `tb_station_time` (`time_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `code` TEXT, `week` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL,"
                    + " `src_name` TEXT, `des_name` TEXT, `up_down` TEXT, `express` INTEGER NOT NULL, `train_no` TEXT,"
                    + " `region` TEXT NOT NULL, `express_summary` TEXT NOT NULL, `des_name_summary` TEXT NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_tb_station_time_code_week_up_down` ON `tb_station_time` (`code`, `week`, `up_down`)",
            "CREATE TABLE IF NOT EXISTS `tb_runtime` (`runtime_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `start_code` TEXT, `end_code` TEXT, `time` INTEGER, `up_down` TEXT, `region` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `tb_realtime_station` (`realtime_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `subway_id` TEXT, `statn_id` TEXT, `statn_nm` TEXT, `original_name` TEXT, `region` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `tb_transfer_gate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `station_name` TEXT, `pre_line` TEXT, `pre_name` TEXT, `next_line` TEXT, `next_name` TEXT,"
                    + " `gate_data` TEXT, `walk_time` INTEGER NOT NULL, `region` TEXT)",
            "CREATE TABLE IF NOT EXISTS `tb_get_off` (`code` TEXT NOT NULL, `line` TEXT, `name` TEXT, `up_door` TEXT,"
                    + " `down_door` TEXT, `region` TEXT, PRIMARY KEY(`code`))"};
    /**
     * User schema for alarms, last-train settings and bookmarks; nothing seeds these tables, so
     * they start empty.
     */
    static final String[] USER_TABLES = {
            "CREATE TABLE IF NOT EXISTS `tb_alarm_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `alarm_title` TEXT, `alarm_message` TEXT, `alarm_type` INTEGER NOT NULL, `alarm_time` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `tb_last_subway_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `last_src_station_cd` TEXT, `last_des_station_cd` TEXT, `route_type` INTEGER NOT NULL,"
                    + " `metro_region` TEXT)",
            "CREATE TABLE IF NOT EXISTS `tb_bookmark` (`bookmark_id` INTEGER NOT NULL, `src_station_code` TEXT,"
                    + " `via_station_code` TEXT, `des_station_code` TEXT, `marked` INTEGER, `create_time` INTEGER,"
                    + " `metro_region` TEXT NOT NULL, PRIMARY KEY(`bookmark_id`))"};
    /**
     * Seeded by onCreate in this order and dropped by dropAllTables for the station database; each
     * name also picks its asset, so tb_runtime reads db/tb_runtime.csv.
     */
    static final String[] SEEDED_TABLES = {"tb_station", "tb_station_map", "tb_station_time", "tb_runtime",
            "tb_realtime_station", "tb_transfer_gate", "tb_get_off"};

    /**
     * Supplies the Context whose assets hold the seed files.
     */
    public final NavStateChecker database;
    /**
     * Fixed at construction; picks the statement set in createAllTables and dropAllTables and
     * turns seeding off.
     */
    public final boolean user;

    public OpenHelperImpl(NavStateChecker database) {
        // Both databases report version 1 and differ only in the identity hash given to Room,
        // user-1 or station-1; the legacy hash is empty.
        super(1, database instanceof AppUserDatabase ? "user-1" : "station-1", "");
        this.database = database;
        this.user = database instanceof AppUserDatabase;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (String sql : user ? USER_TABLES : STATION_TABLES) {
            SQLite.execSQL(connection, sql);
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // The user table names are written out here, so a table added to USER_TABLES must be added
        // here too or it survives a drop.
        for (String table : user ? new String[]{"tb_alarm_data", "tb_last_subway_data", "tb_bookmark"} : SEEDED_TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /** Fills a new station database from the seed files. */
    @Override
    public void onCreate(SQLiteConnection connection) {
        // The user database has no seed files and starts empty.
        if (user) {
            return;
        }
        for (String table : SEEDED_TABLES) {
            seed(database.context, connection, table);
        }
    }

    /**
     * Reads db/<table>.csv from assets as UTF-8 and inserts each data row with one prepared
     * statement reused across rows. Example: header code,x,y,type and row S1,10,20 bind S1, 10 and
     * 20 as text to parameters 1 to 3 and NULL to parameter 4. Fields past the header's length are
     * ignored. SQLite's column affinity stores numeric text as numbers in INTEGER and REAL
     * columns, and a NULL in a NOT NULL column makes step fail.
     */
    static void seed(Context context, SQLiteConnection connection, String table) {
        try (CSVReader reader = new CSVReaderBuilder(new InputStreamReader(
                context.getAssets().open("db/" + table + ".csv"), StandardCharsets.UTF_8))
                .withCSVParser(new CSVParserBuilder().withFieldAsNull(CSVReaderNullFieldIndicator.EMPTY_SEPARATORS).build())
                .build()) {
            String[] columns = reader.readNext();
            // A file with no rows at all inserts nothing and is not an error.
            if (columns == null) {
                return;
            }
            // The binding below assumes one parameter per header column, in header order.
            SQLiteStatement statement = connection.prepare(StationDao.statementSql("INSERT INTO " + table, columns));
            try {
                String[] row;
                while ((row = reader.readNext()) != null) {
                    // Readies the already stepped statement to run again for the next row.
                    statement.reset();
                    statement.clearBindings();
                    for (int i = 0; i < columns.length; i++) {
                        // A field missing from the end of a short row is bound as NULL, the same
                        // as an unquoted empty field.
                        if (i < row.length && row[i] != null) {
                            statement.bindText(i + 1, row[i]);
                        } else {
                            statement.bindNull(i + 1);
                        }
                    }
                    statement.step();
                }
            } finally {
                // Closed even when a row fails, before the reader itself is closed.
                statement.close();
            }
        } catch (IOException | com.opencsv.exceptions.CsvValidationException e) {
            // Read and parse failures are rethrown unchecked with the file name, so creating the
            // database fails with a message that names the file.
            throw new IllegalStateException("Cannot read seed db/" + table + ".csv", e);
        }
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Always reports the schema as valid, so Room's check never rejects an existing file.
        return new ValidationResult(true, null);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
    }
}

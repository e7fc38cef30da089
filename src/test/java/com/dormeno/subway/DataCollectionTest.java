/*
 * Builds AdminViewModel through the application component and reaches its Room database through
 * the StationDao the model holds. Each test runs one or more collectors and compares table rows.
 * Before a refill it deletes rows, so any rows found afterwards can only come from the collector,
 * and it often snapshots the seeded rows first so the refill is compared with them. collect runs a
 * collector and waits for the model's loading flag. rows turns a query into pipe-joined strings.
 * One test stops the local server so that every request fails, and it restarts the server
 * afterwards.
 */
package com.dormeno.subway;

import android.database.Cursor;

import com.dormeno.subway.data.db.AppDatabase;
import com.dormeno.subway.ui.admin.AdminViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ComponentManager;
import unnamed.StationDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J25: AdminViewModel's collectors fill the station tables from the assets and the local server. */
public class DataCollectionTest extends AppTestCase {
    private AdminViewModel model;
    private AppDatabase db;

    @Before
    public void buildModel() {
        model = ComponentManager.applicationComponent(RuntimeEnvironment.getApplication()).construct(AdminViewModel.class);
        // This is the same database the collectors write to, so rows() reads their results
        // directly.
        db = ((StationDao) model.getStationDao()).database;
    }

    /** The file collectors: runtimes, stations and map points from the CSV assets. */
    @Test
    public void fileCollectorsRebuildStationTables() {
        collect(model::collectStations);
        // count(up_down) counts only non-null values, so "26|0" means 26 runtime rows, none with
        // up_down set.
        assertEquals(List.of("26|0"), rows("SELECT count(*), count(up_down) FROM tb_runtime"));
        assertEquals(List.of("0151|120|Se"), rows("SELECT end_code, time, region FROM tb_runtime WHERE start_code = ?", "0150"));
        assertEquals(List.of("1114|120|Bs"), rows("SELECT end_code, time, region FROM tb_runtime WHERE start_code = ?", "1113"));

        collect(model::collectStationsByFile);
        assertEquals(List.of("서울역|1|133|Seoul Station|ソウル駅|Se"),
                rows("SELECT name, line, ex_code, en_name, ja_name, region FROM tb_station WHERE code = ?", "0150"));
        assertEquals(List.of("부산역|BU71|Bs"), rows("SELECT name, line, region FROM tb_station WHERE code = ?", "1113"));

        // The map table is emptied first, so the three 0150 rows asserted below can only come from
        // the point collector.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tb_station_map");
        collect(model::collectStationsPointByFile);
        assertEquals(List.of("400|800|CSe", "400|800|NSe", "400|800|SSe"),
                rows("SELECT x, y, type FROM tb_station_map WHERE code = ? ORDER BY type", "0150"));
        assertEquals(List.of("CBs"), rows("SELECT type FROM tb_station_map WHERE code = ?", "1113"));
    }

    /** The server-fed collectors refill realtime names and a station's timetable; the gates come from the app. */
    @Test
    public void serverCollectorsRefillRealtimeNamesTimetableAndGates() {
        String timesOf0150 = "SELECT week, hour, minute, up_down, train_no, des_name, express FROM tb_station_time"
                + " WHERE code = ? ORDER BY week, up_down, hour, minute, train_no";
        // Snapshots are taken before the deletes below, so each refill is compared against the
        // seed rather than against hard-coded rows.
        List<String> seededTimes = rows(timesOf0150, "0150");
        List<String> seededNames = rows("SELECT subway_id, statn_id, statn_nm FROM tb_realtime_station ORDER BY statn_id");
        List<String> seededGates = rows("SELECT station_name, pre_name, next_name, gate_data, walk_time FROM tb_transfer_gate ORDER BY gate_data");
        for (String table : Arrays.asList("tb_realtime_station", "tb_transfer_gate")) {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tb_station_time WHERE code = '0150'");

        collect(model::collectStationsForRealtime);
        List<String> names = rows("SELECT subway_id, statn_id, statn_nm FROM tb_realtime_station ORDER BY statn_id");
        // containsAll, not equality: the collector may store more names than the seed had, but it
        // must not lose any.
        assertTrue(names + " holds " + seededNames, names.containsAll(seededNames));

        collect(() -> model.collectTimeTable(new ArrayList<>(List.of("0150"))));
        // With one code requested, the status reads "1/1" and the exposed timetable list ends
        // empty.
        assertEquals("1/1", model.getStatusText().getValue());
        assertEquals(List.of(), model.getTimeTables().getValue());
        assertEquals(seededTimes, rows(timesOf0150, "0150"));

        collect(model::collectQuickTransferGateData);
        assertEquals(seededGates, rows("SELECT station_name, pre_name, next_name, gate_data, walk_time FROM tb_transfer_gate ORDER BY gate_data"));
    }

    /** The database check finds a station left without a timetable; Naver's schedules give it back and the check passes. */
    @Test
    public void checkFindsMissingTimetableThatNaverRefills() {
        // Unlike the 0150 query, this one leaves out train_no and sorts by des_name, so the Naver
        // refill is checked without train numbers.
        String timesOf1113 = "SELECT week, hour, minute, up_down, des_name, express FROM tb_station_time"
                + " WHERE code = ? ORDER BY week, up_down, hour, minute, des_name";
        List<String> seeded = rows(timesOf1113, "1113");
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tb_station_time WHERE code = '1113'");
        collect(model::collectCheckDatabaseTable);
        // Only the timetable section fails, because 1113's rows were deleted and the other three
        // checks still find their data.
        assertEquals("실시간체크 결과\nOK!\n운행시간체크 결과\nOK!\n노선도체크 결과\nOK!\n시간표체크 결과\nFAIL!",
                model.getCheckResult().getValue());

        collect(model::collectScheduleByNaver);
        assertEquals(seeded, rows(timesOf1113, "1113"));
        collect(model::collectCheckDatabaseTable);
        assertFalse(model.getCheckResult().getValue().contains("FAIL!"));
    }

    /** A Kakao run whose requests all fail (no server) keeps the stored timetables. */
    @Test
    public void failedKakaoRunKeepsTimetables() throws Exception {
        String timesOf1113 = "SELECT week, hour, minute, up_down, des_name, express FROM tb_station_time WHERE code = ?";
        List<String> seeded = rows(timesOf1113, "1113");
        // Stopping the server makes every Kakao request fail; the finally restarts it, because
        // startServer runs only once per class and later tests still need it.
        localserver.LocalServer.stop();
        try {
            collect(model::collectScheduleByKakao);
        } finally {
            localserver.LocalServer.start();
        }
        // A non-empty seed keeps the equality below from passing when there is nothing to compare.
        assertFalse(seeded.isEmpty());
        assertEquals(seeded, rows(timesOf1113, "1113"));
    }

    private void collect(Runnable collector) {
        collector.run();
        // Boolean.FALSE.equals treats a null loading value as not finished, so the wait goes on
        // until the flag is explicitly false; waitUntil fails after ten seconds.
        waitUntil("the collector to finish", () -> Boolean.FALSE.equals(model.getLoading().getValue()));
    }

    private List<String> rows(String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.query(sql, args)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // The columns are joined with "|"; for example end_code 0151, time 120 and
                    // region Se give "0151|120|Se". A NULL column yields null from getString, and
                    // StringBuilder appends it as "null".
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}

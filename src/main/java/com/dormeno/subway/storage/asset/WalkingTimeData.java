package com.dormeno.subway.storage.asset;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.Map;

import unnamed.StationDao;

/**
 * The walking minutes of every transfer (tb_transfer_gate): from one line to another at a
 * station. Loaded once, through the station DAO, when the app starts.
 */
public final class WalkingTimeData {
    private final Map<String, Integer> walkTimes = new HashMap<>();
    private boolean loaded;

    /**
     * Reads the transfers of the station database; later calls do nothing.
     */
    public synchronized void load(Object stationDao) {
        if (loaded) {
            return;
        }
        StationDao dao = (StationDao) stationDao;
        DBUtil.performBlocking(dao.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(
                    "SELECT station_name, pre_line, next_line, walk_time FROM tb_transfer_gate");
            try {
                while (statement.step()) {
                    walkTimes.put(key(statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_name")),
                                    statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pre_line")),
                                    statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_line"))),
                            (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "walk_time")));
                }
            } finally {
                statement.close();
            }
            return null;
        });
        loaded = true;
    }

    /**
     * The walking minutes from fromLine to toLine at the station, or null when unknown.
     */
    public synchronized Integer get(String stationName, String fromLine, String toLine) {
        return walkTimes.get(key(stationName, fromLine, toLine));
    }

    private static String key(String stationName, String fromLine, String toLine) {
        return stationName + '|' + fromLine + '|' + toLine;
    }
}

package localserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;
import com.opencsv.RFC4180ParserBuilder;
import com.opencsv.exceptions.CsvException;

/**
 * Stands in for the outside services' own databases: the app's seed tables (src/main/assets/db/*.csv,
 * one header row of column names, empty field = NULL), read once, and the clock the answers use.
 */
final class SeedData {
    final List<Map<String, String>> stations;
    final List<Map<String, String>> realtimes;
    final File assets;
    /** Timetable rows by "week|code" and by "week|train_no", each in time order. */
    final Map<String, List<Map<String, String>>> byStation = new HashMap<>();
    final Map<String, List<Map<String, String>>> byTrain = new HashMap<>();
    /** The tb_station line of each realtime subway id. */
    final Map<String, String> lineBySubwayId = new HashMap<>();

    SeedData(File assets) {
        this.assets = assets;
        stations = read("db/tb_station.csv");
        realtimes = read("db/tb_realtime_station.csv");
        for (Map<String, String> t : read("db/tb_station_time.csv")) {
            byStation.computeIfAbsent(t.get("week") + "|" + t.get("code"), k -> new ArrayList<>()).add(t);
            byTrain.computeIfAbsent(t.get("week") + "|" + t.get("train_no"), k -> new ArrayList<>()).add(t);
        }
        for (List<Map<String, String>> rows : byStation.values()) {
            rows.sort((a, b) -> minutes(a) - minutes(b));
        }
        for (List<Map<String, String>> rows : byTrain.values()) {
            rows.sort((a, b) -> minutes(a) - minutes(b));
        }
        for (Map<String, String> r : realtimes) {
            String subwayId = r.get("subway_id");
            if (subwayId != null && !lineBySubwayId.containsKey(subwayId)) {
                lineBySubwayId.put(subwayId, voteLine(subwayId));
            }
        }
    }

    /** The project's asset directory; the app's builds and tests run from the project directory. */
    static File findAssets() {
        return new File("src/main/assets").getAbsoluteFile();
    }

    /** Read with opencsv's RFC 4180 parser, like the app's own seeding of the same files. */
    List<Map<String, String>> read(String name) {
        File file = new File(assets, name);
        if (!file.isFile()) {
            return Collections.emptyList();
        }
        try (CSVReader reader = new CSVReaderBuilder(Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
                .withCSVParser(new RFC4180ParserBuilder().build()).build()) {
            List<String[]> rows = reader.readAll();
            List<Map<String, String>> result = new ArrayList<>();
            for (int i = 1; i < rows.size(); i++) {
                Map<String, String> row = new LinkedHashMap<>();
                for (int c = 0; c < rows.get(0).length && c < rows.get(i).length; c++) {
                    String value = rows.get(i)[c];
                    row.put(rows.get(0)[c].trim(), value.isEmpty() ? null : value);
                }
                result.add(row);
            }
            return result;
        } catch (IOException | CsvException e) {
            return Collections.emptyList();
        }
    }

    // ---- lookups ----

    Map<String, String> station(String code) {
        for (Map<String, String> s : stations) {
            if (code != null && code.equals(s.get("code"))) {
                return s;
            }
        }
        return null;
    }

    Map<String, String> station(String name, String line) {
        for (Map<String, String> s : stations) {
            if (name != null && name.equals(s.get("name")) && line != null && line.equals(s.get("line"))) {
                return s;
            }
        }
        return null;
    }

    List<Map<String, String>> stationsOf(String region) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> s : stations) {
            if (region.equals(s.get("region"))) {
                result.add(s);
            }
        }
        return result;
    }

    List<Map<String, String>> realtimesOf(String subwayId) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> r : realtimes) {
            if (subwayId.equals(r.get("subway_id"))) {
                result.add(r);
            }
        }
        return result;
    }

    String lineOf(String subwayId) {
        return lineBySubwayId.get(subwayId);
    }

    /** The tb_station line a realtime subway id stands for: the line sharing most station names with it. */
    private String voteLine(String subwayId) {
        Map<String, Integer> votes = new HashMap<>();
        for (Map<String, String> r : realtimesOf(subwayId)) {
            for (Map<String, String> s : stations) {
                if (s.get("name") != null && s.get("name").equals(r.get("original_name"))) {
                    votes.merge(s.get("line"), 1, Integer::sum);
                }
            }
        }
        String best = null;
        for (Map.Entry<String, Integer> e : votes.entrySet()) {
            if (best == null || e.getValue() > votes.get(best)) {
                best = e.getKey();
            }
        }
        return best;
    }

    /** The realtime row of a station of the given subway id, or null. */
    Map<String, String> realtimeOf(String subwayId, String stationName) {
        for (Map<String, String> r : realtimesOf(subwayId)) {
            if (stationName != null && stationName.equals(r.get("original_name"))) {
                return r;
            }
        }
        return null;
    }

    /** Timetable rows of one station, day type and direction, sorted by time. */
    List<Map<String, String>> timesOf(String code, int week, String upDown) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> t : byStation.getOrDefault(week + "|" + code, Collections.emptyList())) {
            if (upDown == null || upDown.equals(t.get("up_down"))) {
                result.add(t);
            }
        }
        return result;
    }

    /** The rows of one run (train_no, day type) on the given stations, in time order. */
    List<Map<String, String>> run(String trainNo, int week, List<String> codes) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> t : byTrain.getOrDefault(week + "|" + trainNo, Collections.emptyList())) {
            if (codes.contains(t.get("code"))) {
                result.add(t);
            }
        }
        return result;
    }

    List<String> codesOf(String line, String region) {
        List<String> codes = new ArrayList<>();
        for (Map<String, String> s : stations) {
            if (line != null && line.equals(s.get("line")) && (region == null || region.equals(s.get("region")))) {
                codes.add(s.get("code"));
            }
        }
        return codes;
    }

    /** The stop of a train's run that it has reached at nowMin (the first stop before it starts), or fallback for no run. */
    static Map<String, String> stopAt(List<Map<String, String>> run, int nowMin, Map<String, String> fallback) {
        Map<String, String> at = run.isEmpty() ? fallback : run.get(0);
        for (Map<String, String> stop : run) {
            if (minutes(stop) <= nowMin) {
                at = stop;
            }
        }
        return at;
    }

    static boolean express(Map<String, String> time) {
        return "1".equals(time.get("express")) || "true".equalsIgnoreCase(time.get("express"));
    }

    static int minutes(Map<String, String> time) {
        return toInt(time.get("hour")) * 60 + toInt(time.get("minute"));
    }

    static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double toDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String firstCode(String codes) {
        if (codes == null) {
            return null;
        }
        String first = codes.split(",")[0].trim();
        return first.isEmpty() ? null : first;
    }

    // ---- the clock, in the timetable's terms: hours 0-3 belong to the day before, as 24-27 ----

    static int nowMinutes(Calendar now) {
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return now.get(Calendar.HOUR_OF_DAY) < 4 ? minutes + 24 * 60 : minutes;
    }

    /** 1 weekday, 2 Saturday, 3 Sunday. */
    static int week(Calendar now) {
        Calendar day = (Calendar) now.clone();
        if (day.get(Calendar.HOUR_OF_DAY) < 4) {
            day.add(Calendar.DATE, -1);
        }
        int dow = day.get(Calendar.DAY_OF_WEEK);
        return dow == Calendar.SATURDAY ? 2 : dow == Calendar.SUNDAY ? 3 : 1;
    }
}

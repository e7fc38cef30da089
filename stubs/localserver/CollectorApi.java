package localserver;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static localserver.SeoulOpenApi.obj;

/**
 * Stands in for the pages the admin collectors read: Seoul Metro's facility lists (XML) and
 * station timetables (HTML), Naver map's subway stations, schedules and station details, and Kakao
 * map's station info and timetables. All of it is computed from the seed tables; an unknown
 * station gets the empty answer (404 for the details that have none).
 */
final class CollectorApi {
    private final SeedData seed;

    CollectorApi(SeedData seed) {
        this.seed = seed;
    }

    private static String xml(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- seoulmetro/facilities/{code}: the stations having facility number code ----

    String facilities(String code) {
        int number = SeedData.toInt(code);
        // Numbers outside 1 up to the last index of the FACILITIES table give no facility, so the
        // answer is an empty items list, not an error.
        String facility = number > 0 && number < StationEntity.FACILITIES.length ? StationEntity.FACILITIES[number] : null;
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<response><body><items>");
        for (Map<String, String> s : seed.stationsOf("Se")) {
            if (facility != null && s.get("facilities") != null && Arrays.asList(s.get("facilities").split("\\s*,\\s*")).contains(facility)) {
                out.append("<item><stationId>").append(xml(s.get("code"))).append("</stationId><stationNm>")
                        .append(xml(s.get("name"))).append("</stationNm></item>");
            }
        }
        return out.append("</items></body></response>\n").toString();
    }

    // ---- seoulmetro/timetable/{stationId}: one table per day type, a row per hour ----

    String timetable(String code) {
        StringBuilder out = new StringBuilder("<html><body>\n");
        Map<String, String> station = seed.station(code);
        if (station != null) {
            for (int week = 1; week <= 3; week++) {
                List<Map<String, String>> up = seed.timesOf(code, week, "U");
                List<Map<String, String>> down = seed.timesOf(code, week, "D");
                out.append("<div class=\"stationInfoAllTimeTable\"><table><thead><tr><th class=\"title\">상행</th>")
                        .append("<th class=\"title\">시</th><th class=\"title\">하행</th></tr></thead><tbody>\n");
                // Only hours 4 to 27 are written, so a seeded time in any other hour never shows
                // on this page, and an hour with no trains in either direction gets no row.
                for (int hour = 4; hour <= 27; hour++) {
                    String upItems = hourItems(up, hour, week, station.get("line"), "1");
                    String downItems = hourItems(down, hour, week, station.get("line"), "2");
                    if (!upItems.isEmpty() || !downItems.isEmpty()) {
                        out.append("<tr><td><ul>").append(upItems).append("</ul></td><td><ul>").append(downItems)
                                .append("</ul></td><th>").append(hour).append("</th></tr>\n");
                    }
                }
                out.append("</tbody></table></div>\n");
            }
        }
        return out.append("</body></html>\n").toString();
    }

    private String hourItems(List<Map<String, String>> times, int hour, int week, String line, String inout) {
        StringBuilder out = new StringBuilder();
        for (Map<String, String> t : times) {
            if (SeedData.toInt(t.get("hour")) != hour) {
                continue;
            }
            out.append("<li>");
            if (SeedData.express(t)) {
                out.append("<span class=\"D\">급</span>");
            }
            out.append(String.format(Locale.US, "<a week=\"%d\" time=\"%d\" inouttag=\"%s\" train-no=\"%s\" line=\"%s\">%02d분 (%s) → (%s)</a></li>",
                    week, hour, inout, xml(t.get("train_no")), xml(line), SeedData.toInt(t.get("minute")),
                    xml(t.get("src_name")), xml(t.get("des_name"))));
        }
        return out.toString();
    }

    // ---- Naver ----

    /** Naver's number of a line: the digits of a numbered line, else its number in Naver's list. */
    static String naverLine(String line) {
        if (line == null) {
            return "";
        }
        if (line.matches("[A-Z]*\\d+")) {
            return line.replaceAll("[A-Z]", "");
        }
        switch (line) {
            case "in": return "21";
            case "in2": return "22";
            case "kong": return "101";
            case "jabu": return "102";
            case "kyun": return "104";
            case "yong": return "107";
            case "chun": return "108";
            case "sinb": return "109";
            case "ujb": return "110";
            case "kyeo": return "112";
            case "uise": return "113";
            case "seoh": return "114";
            case "gold": return "115";
            case "subu": return "116";
            default: return line;
        }
    }

    /** naver/subway/stations?city=: [{realInfo:[{id, name, enName, longitude, latitude, logicalLine{code, name}}]}] */
    JsonArray naverStations(String region) {
        JsonArray realInfo = new JsonArray();
        for (Map<String, String> s : seed.stationsOf(region)) {
            String line = s.get("line");
            realInfo.add(obj("id", s.get("code"), "name", s.get("name"), "enName", s.get("en_name"),
                    "longitude", s.get("longitude"), "latitude", s.get("latitude"),
                    "logicalLine", obj("code", naverLine(line), "name", line.matches("\\d+") ? line + "호선" : line)));
        }
        JsonArray result = new JsonArray();
        result.add(obj("realInfo", realInfo));
        return result;
    }

    /** naver/subway/stations/{id}/schedule: {weekday|saturday|sundaySchedule: {up, down: [...]}} */
    JsonObject naverSchedule(String code) {
        Map<String, String> station = seed.station(code);
        String[] names = {"weekdaySchedule", "saturdaySchedule", "sundaySchedule"};
        JsonObject result = new JsonObject();
        for (int week = 1; week <= 3; week++) {
            JsonObject day = new JsonObject();
            for (String upDown : new String[]{"U", "D"}) {
                JsonArray items = new JsonArray();
                if (station != null) {
                    for (Map<String, String> t : seed.timesOf(code, week, upDown)) {
                        // The seed holds only hour and minute, so the seconds are a fixed 00, and
                        // % 24 turns hours 24 to 27 into 00 to 03.
                        items.add(obj("departureTime", String.format(Locale.US, "%02d:%02d:00",
                                        SeedData.toInt(t.get("hour")) % 24, SeedData.toInt(t.get("minute"))),
                                "laneId", naverLine(station.get("line")),
                                "operationOrder", t.get("train_no"),
                                "headsign", t.get("des_name"),
                                "operation", obj("type", SeedData.express(t) ? "EXPRESS" : "GENERAL")));
                    }
                }
                day.add("U".equals(upDown) ? "up" : "down", items);
            }
            result.add(names[week - 1], day);
        }
        return result;
    }

    /** naver/subway/stations/{id}: {address, roadAddress, tel, exits:[{no, link}], aux:{...}}, or null. */
    JsonObject naverStation(String code) {
        Map<String, String> s = seed.station(code);
        if (s == null) {
            return null;
        }
        JsonArray exits = new JsonArray();
        if (s.get("exits") != null) {
            for (String entry : s.get("exits").split("<br/>")) {
                // The limit of 2 keeps any later colons inside the link, and an entry with no
                // colon gets an empty link.
                String[] parts = entry.trim().split("\\s*:\\s*", 2);
                if (!parts[0].isEmpty()) {
                    exits.add(obj("no", parts[0], "link", parts.length > 1 ? parts[1] : ""));
                }
            }
        }
        JsonArray facilities = new JsonArray();
        if (s.get("facilities") != null) {
            for (String facility : s.get("facilities").split(",")) {
                if (!facility.trim().isEmpty()) {
                    facilities.add(facility.trim());
                }
            }
        }
        return obj("address", s.get("address"), "roadAddress", s.get("roadAddress"), "tel", s.get("tel_num"),
                "exits", exits,
                "aux", obj("platform", obj("id", s.get("platform_type"), "name", s.get("platform")),
                        "crossover", obj("id", s.get("crossing_possible_type"), "name", s.get("crossing_possible")),
                        "door", obj("id", s.get("falling_door_type"), "name", s.get("falling_door")),
                        "restroom", obj("id", s.get("toilet_position_type"), "name", s.get("toilet_position")),
                        "facilities", facilities));
    }

    // ---- Kakao ----

    /** kakao/subway/stations/{id} (the kakao assets' ids are station codes): {basicInfo:{cid, placenamefull}}, or null. */
    JsonObject kakaoStationInfo(String id) {
        Map<String, String> s = seed.station(id);
        return s == null ? null : obj("basicInfo", obj("cid", s.get("code"), "placenamefull", s.get("name") + "역 " + s.get("line")));
    }

    /**
     * kakao/subway/timetable/{cid}?day=: {timetable:{timetableList:[{up, down:[{time, directionInfo, fastType}]}]}}.
     * Kakao's up is the timetable's down on lines 2, 9, kyun and gold.
     */
    JsonObject kakaoTimetable(String cid, String day) {
        Map<String, String> s = seed.station(cid);
        JsonObject entry = new JsonObject();
        int week = SeedData.toInt(day);
        String line = s == null ? "" : s.get("line");
        boolean reversed = "2".equals(line) || "9".equals(line) || "kyun".equals(line) || "gold".equals(line);
        for (String upDown : new String[]{"U", "D"}) {
            JsonArray items = new JsonArray();
            if (s != null) {
                for (Map<String, String> t : seed.timesOf(cid, week, upDown)) {
                    items.add(obj("time", String.format(Locale.US, "%02d:%02d", SeedData.toInt(t.get("hour")) % 24, SeedData.toInt(t.get("minute"))),
                            "directionInfo", t.get("src_name") + " > " + t.get("des_name"),
                            "fastType", SeedData.express(t) ? "급행" : ""));
                }
            }
            entry.add("U".equals(upDown) != reversed ? "up" : "down", items);
        }
        JsonArray list = new JsonArray();
        list.add(entry);
        return obj("timetable", obj("timetableList", list));
    }
}

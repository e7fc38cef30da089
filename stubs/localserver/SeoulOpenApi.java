/*
 * Builds Gson replies shaped like the realtime and open data services' answers from one SeedData
 * given at construction. Arrivals and positions map a realtime subway id to a timetable line with
 * lineOf and take that line's station codes. They read the day type and minute from SeedData's
 * clock, then place each train at the last stop of its run it has reached. Lists go out through
 * page, realtimeReply and serviceReply, all built with obj, which drops null values. Weather needs
 * no seed data and is static.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the Seoul open APIs (realtime arrivals and train positions, public-bike status,
 * station timetables, the realtime station list) and the data portal's weather situation. Every
 * answer is computed from the seed tables and the clock; an unknown station, line or area gets the
 * empty answer.
 */
final class SeoulOpenApi {
    private final SeedData seed;

    SeoulOpenApi(SeedData seed) {
        this.seed = seed;
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof JsonObject || v instanceof JsonArray) {
                o.add((String) keyValues[i], (com.google.gson.JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) keyValues[i], (Number) v);
            } else if (v != null) {
                o.addProperty((String) keyValues[i], String.valueOf(v));
            }
        }
        return o;
    }

    static String stamp(Calendar now) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now.getTime());
    }

    /** "HH:mm:ss" of a timetable row, hours past midnight kept as 24-27. */
    static String clock(Map<String, String> t) {
        return String.format(Locale.US, "%02d:%02d:00", SeedData.toInt(t.get("hour")), SeedData.toInt(t.get("minute")));
    }

    /** The realtime APIs' reply: the status with the count, and the list under its name. */
    static JsonObject realtimeReply(String listName, JsonArray list) {
        return obj("errorMessage", obj("status", 200, "code", "INFO-000", "message", "정상 처리되었습니다.", "total", list.size()),
                listName, list);
    }

    /** The open data services' reply: under the service's name, the rows with their count and the result code. */
    static JsonObject serviceReply(String service, JsonArray rows) {
        return obj(service, obj("list_total_count", rows.size(),
                "RESULT", obj("CODE", "INFO-000", "MESSAGE", "정상 처리되었습니다."), "row", rows));
    }

    /** Rows start to end of all, counted from 1 and both included, as the open data services page them. */
    static <T> List<T> page(List<T> all, int start, int end) {
        int from = Math.max(1, start) - 1;
        int to = Math.min(end, all.size());
        return from < to ? all.subList(from, to) : new ArrayList<>();
    }

    // ---- realtimeStationArrival/{s}/{e}/{statnNm} ----

    JsonObject arrivals(String statnNm, Calendar now) {
        JsonArray list = new JsonArray();
        int nowMin = SeedData.nowMinutes(now);
        int week = SeedData.week(now);
        for (Map<String, String> r : seed.realtimes) {
            if (!statnNm.equals(r.get("statn_nm"))) {
                continue;
            }
            String subwayId = r.get("subway_id");
            String line = seed.lineOf(subwayId);
            Map<String, String> station = seed.station(r.get("original_name"), line);
            if (station == null) {
                continue;
            }
            List<String> codes = seed.codesOf(line, station.get("region"));
            for (String upDown : new String[]{"U", "D"}) {
                int order = 0;
                for (Map<String, String> t : seed.timesOf(station.get("code"), week, upDown)) {
                    if (SeedData.minutes(t) < nowMin) {
                        continue;
                    }
                    list.add(arrival(r, station, line, codes, t, ++order, now, nowMin, week));
                    if (order == 2) {
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            item.addProperty("rowNum", String.valueOf(i + 1));
            item.addProperty("totalCount", String.valueOf(list.size()));
        }
        return realtimeReply("realtimeArrivalList", list);
    }

    private JsonObject arrival(Map<String, String> r, Map<String, String> station, String line, List<String> codes,
                               Map<String, String> t, int order, Calendar now, int nowMin, int week) {
        String subwayId = r.get("subway_id");
        String upDown = t.get("up_down");
        boolean up = "U".equals(upDown);
        // The train comes from the neighbour on the other side and goes on to the one on its side.
        Map<String, String> from = seed.station(SeedData.firstCode(station.get(up ? "down_code" : "up_code")));
        Map<String, String> to = seed.station(SeedData.firstCode(station.get(up ? "up_code" : "down_code")));
        List<Map<String, String>> run = seed.run(t.get("train_no"), week, codes);
        Map<String, String> at = SeedData.stopAt(run, nowMin, t);
        Map<String, String> atStation = seed.station(at.get("code"));
        String atName = atStation == null ? "" : atStation.get("name");
        int wait = SeedData.minutes(t) - nowMin;
        int seconds = Math.max(0, wait * 60 - now.get(Calendar.SECOND));
        String code;
        String message;
        // Only codes 1, 3, 5 and 99 come out here. The real arrival service also sends 0, 2 and 4
        // for a train entering or leaving this station and entering the previous one, which this
        // stub never does.
        if (wait == 0) {
            code = "1";
            message = r.get("statn_nm") + " 도착";
        } else if (from != null && from.get("code").equals(at.get("code")) && SeedData.minutes(at) <= nowMin) {
            code = SeedData.minutes(at) == nowMin ? "5" : "3";
            message = SeedData.minutes(at) == nowMin ? "전역 도착" : "전역 출발";
        } else {
            code = "99";
            message = wait + "분 후 (" + atName + ")";
        }
        boolean circle = "2".equals(line);
        String direction = circle ? (up ? "내선" : "외선") : (up ? "상행" : "하행");
        boolean express = SeedData.express(t);
        String dest = t.get("des_name");
        Map<String, String> destRealtime = seed.realtimeOf(subwayId, dest);
        return obj("beginRow", "", "endRow", "", "curPage", "", "pageRow", "", "selectedCount", "",
                "subwayId", subwayId,
                "subwayNm", "",
                "updnLine", direction,
                "trainLineNm", dest + "행 - " + (to == null ? dest : to.get("name")) + "방면",
                "subwayHeading", "",
                "statnFid", realtimeId(subwayId, from),
                "statnTid", realtimeId(subwayId, to),
                "statnId", r.get("statn_id"),
                "statnNm", r.get("statn_nm"),
                "trainCo", "",
                "ordkey", String.format(Locale.US, "%d%d%03d%s%d", up ? 0 : 1, order, Math.max(0, wait), dest, express ? 1 : 0),
                "subwayList", subwayId,
                "statnList", r.get("statn_id"),
                "btrainSttus", express ? "급행" : "일반",
                "barvlDt", String.valueOf(seconds),
                "btrainNo", t.get("train_no"),
                "bstatnId", destRealtime == null ? "" : destRealtime.get("statn_id"),
                "bstatnNm", dest,
                "recptnDt", stamp(now),
                "arvlMsg2", message,
                "arvlMsg3", atName,
                "arvlCd", code);
    }

    private String realtimeId(String subwayId, Map<String, String> station) {
        Map<String, String> r = station == null ? null : seed.realtimeOf(subwayId, station.get("name"));
        return r == null ? "" : r.get("statn_id");
    }

    // ---- realtimePosition/{s}/{e}/{subwayNm} ----

    /** The open API's subway id of a line name: N호선 is 100N, the others as the API numbers them. */
    static String subwayIdOf(String subwayNm) {
        if (subwayNm.matches("[1-9]호선")) {
            return "100" + subwayNm.charAt(0);
        }
        switch (subwayNm) {
            case "중앙선": return "1061";
            case "경의중앙선": case "경의선": return "1063";
            case "공항철도": return "1065";
            case "경춘선": return "1067";
            case "수인분당선": case "분당선": case "수인선": return "1075";
            case "신분당선": return "1077";
            case "경강선": return "1081";
            case "우이신설선": return "1092";
            case "서해선": return "1093";
            default: return null;
        }
    }

    JsonObject positions(String subwayNm, Calendar now) {
        JsonArray list = new JsonArray();
        String subwayId = subwayIdOf(subwayNm);
        String line = subwayId == null ? null : seed.lineOf(subwayId);
        if (line != null) {
            int nowMin = SeedData.nowMinutes(now);
            int week = SeedData.week(now);
            List<String> codes = seed.codesOf(line, "Se");
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (String code : codes) {
                for (Map<String, String> t : seed.timesOf(code, week, null)) {
                    String trainNo = t.get("train_no");
                    if (!seen.add(trainNo)) {
                        continue;
                    }
                    List<Map<String, String>> run = seed.run(trainNo, week, codes);
                    if (run.isEmpty() || SeedData.minutes(run.get(0)) > nowMin || SeedData.minutes(run.get(run.size() - 1)) < nowMin) {
                        continue;
                    }
                    Map<String, String> at = SeedData.stopAt(run, nowMin, null);
                    Map<String, String> station = seed.station(at.get("code"));
                    Map<String, String> r = station == null ? null : seed.realtimeOf(subwayId, station.get("name"));
                    Map<String, String> end = seed.realtimeOf(subwayId, at.get("des_name"));
                    boolean express = SeedData.express(at);
                    // lstcarAt is fixed at "0", so no train is ever marked as the day's last. The
                    // real position service sets "1" for the last train.
                    list.add(obj("subwayId", subwayId,
                            "subwayNm", subwayNm,
                            "statnId", r == null ? "" : r.get("statn_id"),
                            "statnNm", r == null ? (station == null ? "" : station.get("name")) : r.get("statn_nm"),
                            "trainNo", trainNo,
                            "lastRecptnDt", new SimpleDateFormat("yyyyMMdd", Locale.US).format(now.getTime()),
                            "recptnDt", stamp(now),
                            "updnLine", "U".equals(at.get("up_down")) ? "0" : "1",
                            "statnTid", end == null ? "" : end.get("statn_id"),
                            "statnTnm", at.get("des_name"),
                            "trainSttus", SeedData.minutes(at) == nowMin ? "1" : "2",
                            "directAt", express ? "1" : "0",
                            "lstcarAt", "0"));
                }
            }
        }
        return realtimeReply("realtimePositionList", list);
    }

    // ---- {key}/json/bikeList/{start}/{end}/ ----

    /** Two rental stations beside each Seoul station with coordinates; their counts move with the clock. */
    JsonObject bikes(int start, int end, Calendar now) {
        List<JsonObject> all = new ArrayList<>();
        List<Map<String, String>> stations = seed.stationsOf("Se");
        stations.sort((a, b) -> String.valueOf(a.get("code")).compareTo(String.valueOf(b.get("code"))));
        List<String> names = new ArrayList<>();
        for (Map<String, String> s : stations) {
            double lat = SeedData.toDouble(s.get("latitude"));
            double lng = SeedData.toDouble(s.get("longitude"));
            if (lat == 0 || lng == 0 || names.contains(s.get("name"))) {
                continue;
            }
            names.add(s.get("name"));
            for (int k = 0; k < 2; k++) {
                // The real bike service reports live counts at real rental stations. Here racks is
                // 10 plus the name hash mod 11, giving 10 to 20. Parked adds hour×7 and the
                // ten-minute step×3 to the hash, modulo racks+1. For example, a hash of 25 gives
                // 13 racks, and at 08:25 that is (25+56+6) % 14 = 3 bikes parked.
                int seedValue = Math.abs((s.get("name") + k).hashCode());
                int racks = 10 + seedValue % 11;
                int parked = (seedValue + now.get(Calendar.HOUR_OF_DAY) * 7 + now.get(Calendar.MINUTE) / 10 * 3) % (racks + 1);
                all.add(obj("rackTotCnt", String.valueOf(racks),
                        "stationName", (all.size() + 1) + ". " + s.get("name") + (s.get("name").endsWith("역") ? " " : "역 ") + (k == 0 ? "1" : "2") + "번출구",
                        "parkingBikeTotCnt", String.valueOf(parked),
                        "shared", String.valueOf(parked * 100 / racks),
                        "stationLatitude", String.format(Locale.US, "%.6f", lat + (k == 0 ? 0.0008 : -0.0006)),
                        "stationLongitude", String.format(Locale.US, "%.6f", lng + (k == 0 ? 0.0006 : -0.0009)),
                        "stationId", "ST-" + (all.size() + 1)));
            }
        }
        JsonArray rows = new JsonArray();
        page(all, start, end).forEach(rows::add);
        return serviceReply("rentBikeStatus", rows);
    }

    // ---- {key}/json/SearchSTNTimeTableByIDService/{s}/{e}/{stationCd}/{week}/{inout}/ ----

    JsonObject stationTimetable(String stationCd, int week, String inout, int start, int end) {
        JsonArray rows = new JsonArray();
        Map<String, String> station = seed.station(stationCd);
        if (station != null) {
            List<Map<String, String>> times = seed.timesOf(stationCd, week, "1".equals(inout) ? "U" : "D");
            for (Map<String, String> t : page(times, start, end)) {
                Map<String, String> origin = seed.station(t.get("src_name"), station.get("line"));
                Map<String, String> dest = seed.station(t.get("des_name"), station.get("line"));
                boolean express = SeedData.express(t);
                rows.add(obj("LINE_NUM", station.get("line").matches("\\d") ? "0" + station.get("line") + "호선" : station.get("line"),
                        "FR_CODE", stationCd,
                        "STATION_CD", stationCd,
                        "STATION_NM", station.get("name"),
                        "TRAIN_NO", t.get("train_no"),
                        "ARRIVETIME", clock(t),
                        "LEFTTIME", clock(t),
                        "ORIGINSTATION", origin == null ? "" : origin.get("code"),
                        "DESTSTATION", dest == null ? "" : dest.get("code"),
                        "SUBWAYSNAME", t.get("src_name"),
                        "SUBWAYENAME", t.get("des_name"),
                        "WEEK_TAG", String.valueOf(week),
                        "INOUT_TAG", inout,
                        "FL_FLAG", "",
                        "DESTSTATION2", dest == null ? "" : dest.get("code"),
                        "EXPRESS_YN", express ? "D" : "G",
                        "BRANCH_LINE", ""));
            }
        }
        return serviceReply("SearchSTNTimeTableByIDService", rows);
    }

    // ---- the realtime API's station list of a line (bus/subwayStations?subwayId=) ----

    JsonObject realtimeStations(String subwayId) {
        JsonArray list = new JsonArray();
        String line = seed.lineOf(subwayId);
        List<Map<String, String>> rows = seed.realtimesOf(subwayId);
        rows.sort((a, b) -> String.valueOf(a.get("statn_id")).compareTo(String.valueOf(b.get("statn_id"))));
        for (Map<String, String> r : rows) {
            Map<String, String> station = seed.station(r.get("original_name"), line);
            int lines = 0;
            for (Map<String, String> s : seed.stations) {
                if (r.get("original_name") != null && r.get("original_name").equals(s.get("name"))) {
                    lines++;
                }
            }
            list.add(obj("subwayId", subwayId,
                    "statnId", r.get("statn_id"),
                    "statnNm", r.get("statn_nm"),
                    "statnSn", String.valueOf(list.size() + 1),
                    "statnCd", station == null ? "" : station.get("code"),
                    "statnTrnsit", lines > 1 ? "Y" : "N",
                    "directAt", "N",
                    "existYn", "Y"));
        }
        return obj("resultList", list);
    }

    // ---- weather situation per forecast area (stnId) ----

    private static String areaName(String stnId) {
        switch (stnId) {
            case "108": case "109": return "서울";
            case "112": return "인천";
            case "119": return "수원";
            case "133": return "대전";
            case "143": return "대구";
            case "156": return "광주";
            case "159": return "부산";
            case "184": return "제주";
            default: return null;
        }
    }

    /** {stnId, tmFc, wfSv1, wn, wr} for the area, or null for an unknown area. */
    static JsonObject weather(String stnId, Calendar now) {
        String area = stnId == null ? null : areaName(stnId);
        if (area == null) {
            return null;
        }
        Calendar issued = (Calendar) now.clone();
        int hour = issued.get(Calendar.HOUR_OF_DAY);
        String time = hour >= 17 ? "1700" : hour >= 11 ? "1100" : hour >= 5 ? "0500" : null;
        if (time == null) {
            issued.add(Calendar.DATE, -1);
            time = "1700";
        }
        int month = issued.get(Calendar.MONTH);
        // The real service's text is written by forecasters. Here the high is this month's table
        // value, plus 3 for 부산 and 제주 or 2 for 대구 and 광주, plus the day of year mod 5, minus 2. The
        // low is always 8 below the high. For example, 부산 in July on day 200 gets 29+3+0−2 = 30
        // and a low of 22.
        int[] highs = {2, 5, 11, 18, 24, 28, 29, 31, 26, 20, 12, 4};
        int offset = "부산".equals(area) || "제주".equals(area) ? 3 : "대구".equals(area) || "광주".equals(area) ? 2 : 0;
        int high = highs[month] + offset + (issued.get(Calendar.DAY_OF_YEAR) % 5) - 2;
        int low = high - 8;
        int sky = (issued.get(Calendar.DAY_OF_YEAR) * 31 + Integer.parseInt(stnId)) % 10;
        String skyText = sky < 5 ? "대체로 맑겠습니다" : sky < 8 ? "구름많겠습니다"
                : month >= 5 && month <= 8 ? "흐리고 비가 오겠습니다" : month == 11 || month <= 1 ? "흐리고 눈이 오겠습니다" : "흐리겠습니다";
        String text = "○ (종합) " + area + "은 " + skyText + ".\n"
                + "○ (오늘) 낮 최고기온은 " + high + "도 안팎이겠습니다.\n"
                + "○ (내일) 아침 최저기온은 " + low + "도로 예상됩니다.";
        String tmFc = new SimpleDateFormat("yyyyMMdd", Locale.US).format(issued.getTime()) + time;
        return obj("stnId", stnId, "tmFc", tmFc, "wfSv1", text, "wn", "없음", "wr", "없음");
    }

    static JsonObject weatherEnvelope(String stnId, Calendar now) {
        JsonObject item = weather(stnId, now);
        JsonArray items = new JsonArray();
        if (item != null) {
            items.add(item);
        }
        return obj("response", obj(
                "header", item == null ? obj("resultCode", "03", "resultMsg", "NO_DATA") : obj("resultCode", "00", "resultMsg", "NORMAL_SERVICE"),
                "body", obj("dataType", "JSON", "items", obj("item", items), "pageNo", 1, "numOfRows", 10, "totalCount", items.size())));
    }
}

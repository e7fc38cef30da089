/*
 * Plans subway trips over a station graph and timetables. findCandidateRoutes asks the
 * InputHandler in routeGraph for shortest paths, gets alternatives by setting single edge weights
 * to 1200 and restoring them, trims and deduplicates the paths by station name, and returns them
 * as lists of BaseStationItem. rankRoutes and findRouteAtTime pass each list to buildRoute, which
 * walks the nodes in order, follows one train number through findNextStationTime, estimates
 * missing times from runtimes, works out walks and doors at changes, and hands the RouteItem list
 * to buildRouteResult. Each method casts the shared Object fields to the type it needs, so
 * loadCachedSettings, the accessors and uploadEvents read those fields as quite different objects.
 * In "Se" mode findCandidateRoutes replaces the graph's runtimes list, which
 * getCachedStationSetting scans during buildRoute.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.AppDatabase;
import com.dormeno.subway.data.db.entity.GetOffEntity;
import com.dormeno.subway.data.db.entity.RuntimeEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.data.db.entity.TransferGateEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class RouteBuilder {
    /**
     * Cast to Context in buildRoute to fetch the all-doors string. On the holder instances built
     * inside uploadEvents it carries the event time as a Long.
     */
    public Object context;
    /**
     * Cast to StationRepository and then StationDao for every station, runtime, timetable and gate
     * lookup in the route methods, and to mc2 in uploadEvents. On holder instances it carries the
     * event uptime.
     */
    public Object database;
    /**
     * Cast to PreferenceStore in buildRoute, whose preferences supply "walk_speed"; cast to al4 in
     * loadCachedSettings. On holder instances it carries the timezone offset, which defaults to 0.
     */
    public Object settings;
    /**
     * Origin StationEntity; findCandidateRoutes and addBypassRoute call getCode on it without a
     * null check. getLocalStore reads it as bv1, and uploadEvents reads it as g35.
     */
    public Object originStation;
    /**
     * Optional StationEntity. A null via passes a null code to findPath, and buildRoute compares
     * node names with it. loadCachedSettings reads it as hh, getSyncEngine as cv1, and holder
     * instances store compliance data in it.
     */
    public Object viaStation;
    /**
     * Destination StationEntity, read by getCode without a null check. uploadEvents uses it as the
     * zb3 guard, and holder instances store proto payload bytes in it.
     */
    public Object destinationStation;
    /**
     * Weekday string handed to every timetable and gate query. The value "Se" enables the extra
     * edge set in findCandidateRoutes. uploadEvents reads it as p03, and holder instances store
     * JSON payload text in it.
     */
    public Object mode;
    /**
     * InputHandler made in the constructor. findPath runs on edge lists whose weights callers here
     * change and then restore, and its runtimes list is rebuilt in "Se" mode. getCurrentSettings
     * reads this field as an AtomicReference, and uploadEvents reads it as p03.
     */
    public Object routeGraph;
    /**
     * RuntimeCache made in the constructor and read by buildRoute for express runtimes.
     * uploadEvents reads it as zb3, and holder instances store the yl experiment ids in it.
     */
    public Object runtimeTable;

    /**
     * Stores the arguments, builds the graph from the database and weekday, and seeds the runtime
     * cache. buildRoute reads the cache before it falls back to database runtime rows.
     */
    public RouteBuilder(Context context, StationRepository database, PreferenceStore settings, StationEntity from,
            StationEntity via, StationEntity to, String weekday) {
        this.context = context;
        this.database = database;
        this.settings = settings;
        this.originStation = from;
        this.viaStation = via;
        this.destinationStation = to;
        this.mode = weekday;
        // The graph gets the same database and weekday that the timetable queries use, so paths
        // and times come from one mode.
        routeGraph = new InputHandler(database, weekday);

        // 미리 계산한 런타임 값들
        RuntimeCache cache = new RuntimeCache();
        HashMap runtimesMap = new HashMap<>();
        cache.runtimes = runtimesMap;
        // Eleven fixed rows keyed as "from_to". The fourth argument is a runtime in seconds, the
        // same unit findCandidateRoutes derives from minute differences times 60, so 240 reads as
        // 4 minutes and 2640 as 44. The 4136_4138 and 4105_4102 rows are the pairs that
        // buildRoute's express cases look up in this cache.
        runtimesMap.put("1022_1019", new RuntimeEntity(0L, "1022", "1019", 240, "D", "Se"));
        runtimesMap.put("1006_0150", new RuntimeEntity(0L, "1006", "0150", 660, "U", "Se"));
        runtimesMap.put("1006_1003", new RuntimeEntity(0L, "1006", "1003", 660, "U", "Se"));
        runtimesMap.put("1810_1811", new RuntimeEntity(0L, "1810", "1811", 180, "D", "Se"));
        runtimesMap.put("4105_4102", new RuntimeEntity(0L, "4105", "4102", 240, "D", "Se"));
        runtimesMap.put("4136_4138", new RuntimeEntity(0L, "4136", "4138", 240, "U", "Se"));
        runtimesMap.put("4213_4201", new RuntimeEntity(0L, "4213", "4201", 2640, "U", "Se"));
        runtimesMap.put("1280_1284", new RuntimeEntity(0L, "1280", "1284", 480, "D", "Se"));
        runtimesMap.put("1217_1219", new RuntimeEntity(0L, "1217", "1219", 540, "U", "Se"));
        runtimesMap.put("1888_1891", new RuntimeEntity(0L, "1888", "1891", 300, "D", "Se"));
        runtimesMap.put("1880_1800", new RuntimeEntity(0L, "1880", "1800", 300, "U", "Se"));
        runtimeTable = cache;
    }

    /**
     * Returns minutes since midnight of the RouteItem that CollectionsKt.last picks from results; for example,
     * 9:05 gives 545. With no item or no time it returns 1620, which is 27 * 60, i.e. 27:00 in the
     * count where times before 3:00 are pushed past 24:00.
     */
    public static int getFirstDepartureMinutes(ArrayList results) {
        // buildRoute calls this after each node to set the search floor for the next node, and at
        // changes it adds 1 or a walk time to the result. findRouteAtTime starts its search from
        // the same 1620.
        RouteItem item = (RouteItem) CollectionsKt.last(results);
        StationTimeEntity time;
        if (item != null) {
            time = item.stationTime;
        } else {
            time = null;
        }
        if (time != null) {
            int hourMinutes = time.getHour() * 60;
            return time.getMinute() + hourMinutes;
        }
        ArrayList defaults = RouteDefaults.items;
        return 1620;
    }

    /**
     * Splits items into segments at each pair that Intrinsics.areEqual accepts by name and totals the trip. With
     * such a pair at C, the names A, B, C, C, D give transferCount 1, stationCount 3 (B, C, D),
     * and two segments, A-B-C and C-D. items is stored as passed in.
     */
    public static RouteSchedule buildRouteResult(ArrayList items, int routeIndex) {
        // segments gets one RouteLine per run of items between changes. segmentItems collects the
        // current run and is handed to the RouteLine when the run opens, before the rest of the
        // run is added to it.
        ArrayList segments = new ArrayList<>();
        ArrayList segmentItems = new ArrayList<>();
        int size = items.size();
        int transferCount = 0;
        int stationCount = 0;
        for (int index = 0; index < size; index++) {
            if (index > 0) {
                StationEntity station = ((RouteItem) items.get(index)).station;
                String name = station != null ? station.getName() : null;
                int previousIndex = index - 1;
                StationEntity previousStation = ((RouteItem) items.get(previousIndex)).station;
                String previousName = null;
                if (previousStation != null) {
                    previousName = previousStation.getName();
                }
                // 같은 이름의 역이 이어지면 환승으로 보고 구간을 나눈다
                if (Intrinsics.areEqual(name, previousName)) {
                    transferCount++;
                    // A change starts a new run with the second node of the same-name pair. The
                    // first node of the pair stays as the last item of the previous run.
                    segmentItems = new ArrayList<>();
                    segmentItems.add(items.get(index));
                    // The previous run ends at the time of the node before the change. If that
                    // node has no station or no time, the previous segment keeps the end it was
                    // opened with.
                    if (((RouteItem) items.get(previousIndex)).station != null) {
                        StationTimeEntity previousTime = ((RouteItem) items.get(previousIndex)).stationTime;
                        if (previousTime != null) {
                            RouteLine lastSegment = (RouteLine) CollectionsKt.last(segments);
                            if (lastSegment != null) {
                                lastSegment.endHour = previousTime.getHour();
                                lastSegment.endMinute = previousTime.getMinute();
                            }
                        }
                    }
                    // A run opens with its first node's time as both its start and its end. A
                    // later change or the last item moves the end. If the node has no station, no
                    // RouteLine is added, but later items still go into segmentItems.
                    StationEntity segmentStation = ((RouteItem) items.get(index)).station;
                    if (segmentStation != null) {
                        StationTimeEntity time = ((RouteItem) items.get(index)).stationTime;
                        if (time != null) {
                            segments.add(new RouteLine(segmentStation.getLine(), Integer.valueOf(time.getHour()),
                                    Integer.valueOf(time.getMinute()), Integer.valueOf(time.getHour()),
                                    Integer.valueOf(time.getMinute()), segmentItems));
                        } else {
                            segments.add(new RouteLine(segmentStation.getLine(), null, null, null, null, segmentItems));
                        }
                    }
                } else {
                    // The last item closes the open segment at its own time, unless it is itself
                    // the second half of a change.
                    if (index + 1 == items.size() && ((RouteItem) items.get(index)).station != null) {
                        StationTimeEntity time = ((RouteItem) items.get(index)).stationTime;
                        if (time != null) {
                            RouteLine lastSegment = (RouteLine) CollectionsKt.last(segments);
                            if (lastSegment != null) {
                                lastSegment.endHour = time.getHour();
                                lastSegment.endMinute = time.getMinute();
                            }
                        }
                    }
                    // stationCount counts every item after the first that does not start a new
                    // run. Items that start a new run are counted by transferCount.
                    stationCount++;
                    segmentItems.add(items.get(index));
                }
            } else {
                segmentItems.add(items.get(index));
                StationEntity firstStation = ((RouteItem) items.get(index)).station;
                if (firstStation != null) {
                    StationTimeEntity time = ((RouteItem) items.get(index)).stationTime;
                    if (time != null) {
                        segments.add(new RouteLine(firstStation.getLine(), Integer.valueOf(time.getHour()),
                                Integer.valueOf(time.getMinute()), Integer.valueOf(time.getHour()),
                                Integer.valueOf(time.getMinute()), segmentItems));
                    } else {
                        segments.add(new RouteLine(firstStation.getLine(), null, null, null, null, segmentItems));
                    }
                }
            }
        }
        // start and end are minutes since midnight of the first and last items. For example, 8:10
        // to 8:55 gives 490 and 535, so duration is 45.
        RouteItem first = (RouteItem) CollectionsKt.first(items);
        RouteItem last = (RouteItem) CollectionsKt.last(items);
        StationTimeEntity firstTime;
        Integer start;
        if (first != null && (firstTime = first.stationTime) != null) {
            int hourMinutes = firstTime.getHour() * 60;
            start = firstTime.getMinute() + hourMinutes;
        } else {
            start = null;
        }
        StationTimeEntity lastTime;
        Integer end;
        if (last != null && (lastTime = last.stationTime) != null) {
            int hourMinutes = lastTime.getHour() * 60;
            end = lastTime.getMinute() + hourMinutes;
        } else {
            end = null;
        }
        // duration stays null when either end has no time, so a route whose last node could not be
        // timed carries no duration.
        Integer duration = null;
        if (start != null) {
            int startMinutes = start.intValue();
            if (end != null) {
                duration = end.intValue() - startMinutes;
            }
        }
        RouteSchedule schedule = new RouteSchedule();
        schedule.routeId = routeIndex;
        schedule.items = items;
        schedule.duration = duration;
        schedule.stationCount = stationCount;
        schedule.transferCount = transferCount;
        schedule.lines = segments;
        return schedule;
    }

    /**
     * Same as resolveStopTime with trainType null, so queryStationTime skips its train-type query.
     * buildRoute uses it when a change picks a new train.
     */
    public static String resolveStopTimeWithoutTrain(RouteBuilder builder, ArrayList path, int index, StationEntity station,
            StationEntity next, int dayType, String direction, int minutes) {
        return builder.resolveStopTime(path, index, station, next, dayType, direction, minutes, null);
    }

    /**
     * Returns true when the trip runs through one of the listed three-station junction sequences
     * and ArraysKt.contains fails for time's destination against that branch's list. In each clause the names
     * are tested first, so time is read only after a name match; a matching sequence with a null
     * time throws. A null station supplies a null name.
     */
    public static boolean particularTransfer(StationEntity previous, StationEntity current, StationEntity next,
            StationTimeEntity time) {
        // Its ten clauses test the same current and next names, with the same destination lists,
        // as ten branches of findNextStationTime. A true result means the train in time is not one
        // those branches would accept, and buildRoute then handles the node as a restricted
        // change.
        String[] seoksu = BranchDestinations.SEOKSU_DESTINATIONS;
        String[] gwangmyeong = BranchDestinations.GWANGMYEONG_DESTINATIONS;
        String[] sema = BranchDestinations.SEMA_DESTINATIONS;
        String[] seodongtan = BranchDestinations.SEODONGTAN_DESTINATIONS;
        return Intrinsics.areEqual(previous != null ? previous.getName() : null, "\uc2e0\ub3c4\ub9bc")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\uad6c\ub85c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uad6c\uc77c")
                && !ArraysKt.contains(BranchDestinations.GUIL_DESTINATIONS, time.getDestinationName())
                || Intrinsics.areEqual(previous != null ? previous.getName() : null, "\uc2e0\ub3c4\ub9bc")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\uad6c\ub85c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0")
                && !ArraysKt.contains(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(BranchDestinations.GASAN_DESTINATIONS, gwangmyeong), seoksu),
                        seodongtan), sema), time.getDestinationName())
                || Intrinsics.areEqual(previous != null ? previous.getName() : null, "\ub3c5\uc0b0")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\uae08\ucc9c\uad6c\uccad")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uad11\uba85")
                && !ArraysKt.contains(gwangmyeong, time.getDestinationName())
                || Intrinsics.areEqual(previous != null ? previous.getName() : null, "\ub3c5\uc0b0")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\uae08\ucc9c\uad6c\uccad")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc11d\uc218")
                && !ArraysKt.contains(ArraysKt.plus(ArraysKt.plus(seoksu, seodongtan), sema), time.getDestinationName())
                || Intrinsics.areEqual(previous != null ? previous.getName() : null, "\uc138\ub958")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\ubcd1\uc810")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc11c\ub3d9\ud0c4")
                && !ArraysKt.contains(seodongtan, time.getDestinationName())
                || Intrinsics.areEqual(previous != null ? previous.getName() : null, "\uc138\ub958")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\ubcd1\uc810")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc138\ub9c8")
                && !ArraysKt.contains(sema, time.getDestinationName())
                || Intrinsics.areEqual(previous != null ? previous.getName() : null, "\ucc9c\ud638")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\uac15\ub3d9")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uae38\ub3d9")
                && !ArraysKt.contains(BranchDestinations.GILDONG_DESTINATIONS, time.getDestinationName())
                || Intrinsics.areEqual(previous != null ? previous.getName() : null, "\ucc9c\ud638")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\uac15\ub3d9")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\ub454\ucd0c\ub3d9")
                && !ArraysKt.contains(BranchDestinations.DUNCHON_DESTINATIONS, time.getDestinationName())
                || Intrinsics.areEqual(previous != null ? previous.getName() : null,
                        "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\uac00\uc88c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc2e0\ucd0c")
                && !ArraysKt.contains(BranchDestinations.SINCHON_DESTINATIONS, time.getDestinationName())
                || Intrinsics.areEqual(previous != null ? previous.getName() : null,
                        "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0")
                && Intrinsics.areEqual(current != null ? current.getName() : null, "\uac00\uc88c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\ud64d\ub300\uc785\uad6c")
                && !ArraysKt.contains(BranchDestinations.HONGDAE_DESTINATIONS, time.getDestinationName());
    }

    /**
     * Prefixes the JSON text with prefix and logs it under the FirebaseCrashlytics tag only when
     * that tag allows DEBUG (level 3).
     */
    public static void logSettingsJson(JSONObject json, String prefix) {
        String message = new StringBuilder(prefix).append(json.toString()).toString();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * For each consecutive pair in defaultPath, runs one more findPath over allPaths with one edge
     * set to 1200. At a same-name pair that edge joins the pair. Otherwise, when the pair and the
     * node after it form an isValidTransferSequence triple, it is the edge from the second node to
     * the third. Pairs matching neither add nothing, and paths are returned in step order.
     */
    public ArrayList buildAlternativeRoutes(ArrayList allPaths, ArrayList defaultPath, String origin, String via,
            String destination) {
        InputHandler graph = (InputHandler) routeGraph;
        // 모든 경로를 저장할 리스트
        ArrayList routes = new ArrayList<>();
        int size = defaultPath.size();
        for (int index = 0; index < size; index++) {
            if (index > 0) {
                RequestWrapper previous = (RequestWrapper) defaultPath.get(index - 1);
                RequestWrapper current = (RequestWrapper) defaultPath.get(index);
                String currentCode = ((StationFlag) previous.value).code;
                String nextCode = ((StationFlag) current.value).code;
                StationDao dao = (StationDao) database;
                // 두 역의 노선
                StationEntity first = dao.getStation(currentCode);
                StationEntity second = dao.getStation(nextCode);
                // Both stations are looked up by code. A null station gives a null name, which is
                // still handed to Intrinsics.areEqual.
                if (Intrinsics.areEqual(first != null ? first.getName() : null, second != null ? second.getName() : null)) {
                    // Two codes with no station both give null, and Intrinsics.areEqual treats
                    // null and null as equal, so such a pair is also handled as a change.
                    int edgeCount = allPaths.size();
                    int edgeIndex = 0;
                    RouteEdge edgeMatch;
                    int pReplace;
                    // Only the first edge in allPaths with these from and to codes is changed.
                    // With no such edge, pReplace stays 0 and the search runs on unchanged
                    // weights.
                    while (true) {
                        if (edgeIndex >= edgeCount) {
                            pReplace = 0;
                            edgeMatch = null;
                            break;
                        }
                        edgeMatch = (RouteEdge) allPaths.get(edgeIndex);
                        edgeIndex++;
                        if (Intrinsics.areEqual(edgeMatch.from.code, currentCode) && Intrinsics.areEqual(edgeMatch.to.code, nextCode)) {
                            // 임시 지정
                            pReplace = edgeMatch.weight;
                            edgeMatch.weight = 1200;
                            break;
                        }
                    }
                    // findPath sees the changed weight, and the reset after it returns gives
                    // allPaths back its original weights. The next pair therefore starts from the
                    // original weights again.
                    routes.add(graph.findPath(allPaths, origin, via, destination));
                    if (edgeMatch != null) {
                        // reset
                        edgeMatch.weight = pReplace;
                    }
                    // A same-name pair skips the triple check below, so a single step never adds
                    // two paths.
                    continue;
                }
                // 출발지 - 환승 - 도착지인 경우임
                int nextIndex = index + 1;
                if (nextIndex < defaultPath.size()) {
                    String destPair = ((StationFlag) ((RequestWrapper) defaultPath.get(nextIndex)).value).code;
                    // Example: if codes A, B, C form a listed triple, the edge from B to C, the
                    // step leaving the middle node, is the one set to 1200.
                    if (isValidTransferSequence(currentCode, nextCode, destPair)) {
                        int edgeCount = allPaths.size();
                        int edgeIndex = 0;
                        int pReplace;
                        RouteEdge edgeMatch;
                        while (true) {
                            if (edgeIndex >= edgeCount) {
                                pReplace = 0;
                                edgeMatch = null;
                                break;
                            }
                            edgeMatch = (RouteEdge) allPaths.get(edgeIndex);
                            edgeIndex++;
                            if (Intrinsics.areEqual(edgeMatch.from.code, nextCode) && Intrinsics.areEqual(edgeMatch.to.code, destPair)) {
                                // 임시 지정
                                pReplace = edgeMatch.weight;
                                edgeMatch.weight = 1200;
                                break;
                            }
                        }
                        routes.add(graph.findPath(allPaths, origin, via, destination));
                        if (edgeMatch != null) {
                            // reset
                            edgeMatch.weight = pReplace;
                        }
                    }
                }
            }
        }
        return routes;
    }

    /**
     * Searches for a departure from the first node with findDepartureBefore, starting from the
     * bound 1620, and builds the route from it. If the last item got a time, that route is
     * returned; otherwise the search repeats with the found departure as the new bound. Returns
     * null when path has fewer than two nodes or no departure is found. The calendar's hour and
     * minute are overwritten with each departure tried.
     */
    public RouteSchedule findRouteAtTime(int routeIndex, ArrayList path, int dayType, Calendar calendar) {
        StationRepository repository = (StationRepository) database;
        ArrayList defaults = RouteDefaults.items;
        if (path.size() > 1) {
            StationEntity start = ((BaseStationItem) path.get(0)).station;
            BaseStationItem secondItem = (BaseStationItem) path.get(1);
            String baseStart;
            // A missing station or code becomes "", and the runtime and timetable lookups receive
            // that value.
            if (start == null || (baseStart = start.getCode()) == null) {
                baseStart = "";
            }
            StationEntity next = secondItem.station;
            String baseNext;
            if (next == null || (baseNext = next.getCode()) == null) {
                baseNext = "";
            }
            StationDao dao = (StationDao) repository;
            RuntimeEntity runtime = dao.getRuntime(baseStart, baseNext);
            String direction;
            // Direction comes from the runtime row between the first two nodes. It defaults to "D"
            // when there is no row or the row has no direction.
            if (runtime == null || (direction = runtime.getDirection()) == null) {
                direction = "D";
            }
            // 1620 is 27 * 60, the same value getFirstDepartureMinutes returns for an item without
            // a time.
            int minutes = 1620;
            while (true) {
                String code;
                if (start == null || (code = start.getCode()) == null) {
                    code = "";
                }
                // 시간 테이블 확인
                StationTimeEntity stationTime = dao.findDepartureBefore(dayType, minutes, code, direction);
                if (stationTime == null) {
                    zx2.f(new Object[0]);
                    return null;
                }
                calendar.set(Calendar.HOUR_OF_DAY, stationTime.getHour());
                calendar.set(Calendar.MINUTE, stationTime.getMinute());
                // The next round's bound is this departure in minutes. A departure at 23:40 makes
                // the next query use 1420.
                minutes = stationTime.getHour() * 60 + stationTime.getMinute();
                // buildRoute gets no split legs and no train type, and reads its start from the
                // calendar that was just set.
                RouteSchedule result = buildRoute(routeIndex, path, dayType, calendar, null, null);
                RouteItem res = (RouteItem) CollectionsKt.last(result.items);
                if ((res != null ? res.stationTime : null) != null) {
                    zx2.f(new Object[0]);
                    return result;
                }
                zx2.f(new Object[0]);
            }
        }
        return null;
    }

    /**
     * Times one path of BaseStationItem from the calendar's hour and minute and returns
     * buildRouteResult of the resulting RouteItem list. The first node picks the train, with
     * lastTrain as its train type. Each later node reads that train's entry or, without one, goes
     * through change handling that may add an arrival item before the departure item and pick a
     * new train. splitLines legs can swap the train at matching entries.
     */
    public RouteSchedule buildRoute(int routeIndex, ArrayList path, int dayType, Calendar calendar, ArrayList splitLines,
            String lastTrain) {
        Context appContext = (Context) context;
        String currentMode = (String) mode;
        PreferenceStore prefs = (PreferenceStore) settings;
        RuntimeCache cache = (RuntimeCache) runtimeTable;
        StationRepository repository = (StationRepository) database;
        // Walk time used when a gate row gives no walk time or zero, and in case 2 and case 4. The
        // general change case has its own fallback of 1 or 3 minutes.
        Integer defaultWalk = 1;
        ArrayList results = new ArrayList<>();
        int startHour = calendar.get(Calendar.HOUR_OF_DAY);
        ArrayList defaults = RouteDefaults.items;
        // 새벽 3시 전은 전날 운행 시간으로 본다
        int currentMinutes = (startHour < 3 ? startHour + 24 : startHour) * 60 + calendar.get(Calendar.MINUTE);
        int size = path.size();
        // trainNo is the train currently being ridden. Each later node passes it to
        // findNextStationTime so that times come from the same train. Only a change that resolves
        // a new train through resolveStopTime or resolveStopTimeWithoutTrain replaces it.
        String trainNo = null;
        for (int index = 0; index < size; index++) {
            BaseStationItem item = (BaseStationItem) path.get(index);
            Object previousObj;
            if (index > 0) {
                previousObj = path.get(index - 1);
            } else {
                previousObj = null;
            }
            Object nextObj;
            String direction;
            // Nodes before CollectionsKt.getLastIndex(path) take their direction from the runtime row toward the
            // following node. The node equal to CollectionsKt.getLastIndex(path) takes the final-node branch with a
            // null direction.
            if (index < CollectionsKt.getLastIndex(path)) {
                nextObj = path.get(index + 1);
                StationEntity fromStation = item.getStation();
                String fromCode;
                if (fromStation == null || (fromCode = fromStation.getCode()) == null) {
                    fromCode = "";
                }
                BaseStationItem following = (BaseStationItem) nextObj;
                StationEntity toStation = following.getStation();
                String toCode;
                if (toStation == null || (toCode = toStation.getCode()) == null) {
                    toCode = "";
                }
                // The runtime row from this node to the next supplies the direction used in this
                // node's timetable queries. A missing row leaves direction null, and the queries
                // then receive an empty string.
                RuntimeEntity runtime = ((StationDao) repository).getRuntime(fromCode, toCode);
                if (runtime != null) {
                    direction = runtime.getDirection();
                } else {
                    direction = null;
                }
                // 9호선 특수구간 대응
                if (direction == null || direction.length() == 0) {
                    StationEntity lineStation = item.getStation();
                    // Only a node on line "9" whose flag is express falls back to
                    // getCachedStationSetting. That method scans the graph's runtimes list and
                    // returns "" when no row matches. Other nodes keep a null direction.
                    if (Intrinsics.areEqual(lineStation != null ? lineStation.getLine() : null, "9")) {
                        StationFlag flag = item.getFlag();
                        if (flag != null && flag.isExpress()) {
                            String code = item.getStation().getCode();
                            StationEntity followingStation = following.getStation();
                            String followingCode;
                            if (followingStation == null || (followingCode = followingStation.getCode()) == null) {
                                followingCode = "";
                            }
                            direction = getCachedStationSetting(code, followingCode);
                        }
                    }
                }
            } else {
                nextObj = null;
                direction = null;
            }
            Integer walkMinutes = null;
            String doors = null;
            String getOffDoor = null;
            // The first node fixes the train: resolveStopTime picks a departure from
            // currentMinutes, with lastTrain as the train type, and returns its train number.
            // findNextStationTime then reads that train's entry at this station from the same
            // minute.
            if (index == 0) {
                StationEntity station = item.getStation();
                BaseStationItem nextItem = (BaseStationItem) nextObj;
                trainNo = resolveStopTime(path, index, station, nextItem != null ? nextItem.getStation() : null, dayType,
                        direction == null ? "" : direction, currentMinutes, lastTrain);
                BaseStationItem previousItem = (BaseStationItem) previousObj;
                StationTimeEntity time = findNextStationTime(path, index,
                        previousItem != null ? previousItem.getStation() : null, item.getStation(),
                        nextItem != null ? nextItem.getStation() : null, trainNo == null ? "" : trainNo, dayType,
                        currentMinutes);
                boolean multipleTrains;
                if (time != null) {
                    StationEntity timeStation = item.getStation();
                    String stationCode;
                    if (timeStation == null || (stationCode = timeStation.getCode()) == null) {
                        stationCode = "";
                    }
                    String directionValue = direction == null ? "" : direction;
                    int hour = time.getHour();
                    int minute = time.getMinute();
                    // multipleTrains is true when countTrainsAt finds more than one train at this
                    // station and direction at exactly that hour and minute. For example, two
                    // departures both at 8:10 give true.
                    multipleTrains = ((StationDao) repository).countTrainsAt(dayType, hour, minute, stationCode,
                            directionValue) > 1;
                } else {
                    multipleTrains = false;
                }
                StationEntity resultStation = item.getStation();
                StationFlag routeFlag = item.getFlag();
                results.add(new RouteItem(time, direction, null, null, false, false, false, multipleTrains, null,
                        resultStation, routeFlag));
            } else if (index == CollectionsKt.getLastIndex(path)) {
                BaseStationItem previous = (BaseStationItem) previousObj;
                StationEntity previousStation = previous != null ? previous.getStation() : null;
                StationEntity station = item.getStation();
                BaseStationItem nextItem = (BaseStationItem) nextObj;
                StationTimeEntity time = findNextStationTime(path, index, previousStation, station,
                        nextItem != null ? nextItem.getStation() : null, trainNo == null ? "" : trainNo, dayType,
                        currentMinutes);
                // With no entry here, the arrival is built from the previous RouteItem's time plus
                // a runtime. If that item has no time either, time stays null and the node is
                // added without one.
                if (time == null) {
                    RouteItem lastItem = (RouteItem) CollectionsKt.last(results);
                    StationTimeEntity lastTime;
                    if (lastItem != null) {
                        lastTime = lastItem.getTime();
                    } else {
                        lastTime = null;
                    }
                    // 직전 열차 시간에 소요 시간을 더해 도착 시간을 만든다
                    if (lastTime != null) {
                        RuntimeEntity runtime;
                        runtimeFound: {
                            // Runtime choice, first match wins. For an express entry marked
                            // pass-through, the nearest earlier result whose time is not
                            // pass-through is the start, and the cache gives the runtime from it
                            // to here. For an express entry where the previous node is 4136 and
                            // this one 4138, or 4105 and 4102, the cache gives the runtime from
                            // the last result's station. Otherwise, or when the cache returns
                            // null, the database row is used.
                            if (lastTime.isExpress() && lastTime.isPassThrough()) {
                                // The scan starts at the last result and moves backward. If every
                                // result is pass-through or has no time, runtime ends up null and
                                // the database fallback below applies.
                                int position = results.size() - 1;
                                if (position >= 0) {
                                    while (true) {
                                        int nextPosition = position - 1;
                                        zx2.f(new Object[0]);
                                        StationTimeEntity earlier = ((RouteItem) results.get(position)).getTime();
                                        if (earlier != null && !earlier.isPassThrough()) {
                                            StationEntity earlierStation = ((RouteItem) results.get(position)).getStation();
                                            String fromCode;
                                            if (earlierStation == null || (fromCode = earlierStation.getCode()) == null) {
                                                fromCode = "";
                                            }
                                            StationEntity targetStation = item.getStation();
                                            String toCode;
                                            if (targetStation == null || (toCode = targetStation.getCode()) == null) {
                                                toCode = "";
                                            }
                                            runtime = cache.getRuntime(fromCode, toCode);
                                            StationEntity earlierNamed = ((RouteItem) results.get(position)).getStation();
                                            if (earlierNamed != null) {
                                                earlierNamed.getName();
                                            }
                                            StationEntity targetNamed = item.getStation();
                                            if (targetNamed != null) {
                                                targetNamed.getName();
                                            }
                                            zx2.f();
                                            break runtimeFound;
                                        }
                                        if (nextPosition < 0) {
                                            break;
                                        }
                                        position = nextPosition;
                                    }
                                    runtime = null;
                                } else {
                                    runtime = null;
                                }
                            } else {
                                if (lastTime.isExpress()) {
                                    StationEntity beforeStation;
                                    String beforeCode;
                                    if (previous != null && (beforeStation = previous.getStation()) != null) {
                                        beforeCode = beforeStation.getCode();
                                    } else {
                                        beforeCode = null;
                                    }
                                    // These code pairs match the 240-second entries the
                                    // constructor puts in the cache.
                                    if (Intrinsics.areEqual(beforeCode, "4136")) {
                                        StationEntity targetStation = item.getStation();
                                        if (Intrinsics.areEqual(targetStation != null ? targetStation.getCode() : null, "4138")) {
                                            BaseStationItem lastResult = (RouteItem) CollectionsKt.last(results);
                                            StationEntity lastResultStation;
                                            String fromCode;
                                            if (lastResult == null || (lastResultStation = lastResult.getStation()) == null
                                                    || (fromCode = lastResultStation.getCode()) == null) {
                                                fromCode = "";
                                            }
                                            String toCode = item.getStation().getCode();
                                            if (toCode == null) {
                                                toCode = "";
                                            }
                                            runtime = cache.getRuntime(fromCode, toCode);
                                            break runtimeFound;
                                        }
                                    }
                                }
                                // This second express check runs only when the first one did not
                                // match, since a match leaves the block through break
                                // runtimeFound.
                                if (lastTime.isExpress()) {
                                    StationEntity beforeStation;
                                    String beforeCode;
                                    if (previous != null && (beforeStation = previous.getStation()) != null) {
                                        beforeCode = beforeStation.getCode();
                                    } else {
                                        beforeCode = null;
                                    }
                                    if (Intrinsics.areEqual(beforeCode, "4105")) {
                                        StationEntity targetStation = item.getStation();
                                        if (Intrinsics.areEqual(targetStation != null ? targetStation.getCode() : null, "4102")) {
                                            BaseStationItem lastResult = (RouteItem) CollectionsKt.last(results);
                                            StationEntity lastResultStation;
                                            String fromCode;
                                            if (lastResult == null || (lastResultStation = lastResult.getStation()) == null
                                                    || (fromCode = lastResultStation.getCode()) == null) {
                                                fromCode = "";
                                            }
                                            String toCode = item.getStation().getCode();
                                            if (toCode == null) {
                                                toCode = "";
                                            }
                                            runtime = cache.getRuntime(fromCode, toCode);
                                        } else {
                                            runtime = null;
                                        }
                                    } else {
                                        runtime = null;
                                    }
                                } else {
                                    runtime = null;
                                }
                            }
                        }
                        // The fallback lookup starts from the station code stored on lastTime
                        // rather than from the previous node's code.
                        if (runtime == null) {
                            String fromCode = lastTime.getStationCode();
                            if (fromCode == null) {
                                fromCode = "";
                            }
                            StationEntity targetStation = item.getStation();
                            String toCode;
                            if (targetStation == null || (toCode = targetStation.getCode()) == null) {
                                toCode = "";
                            }
                            runtime = ((StationDao) repository).getRuntime(fromCode, toCode);
                        }
                        int minute = lastTime.getMinute();
                        Integer seconds;
                        int runtimeSeconds;
                        if (runtime != null && (seconds = runtime.getRuntime()) != null) {
                            runtimeSeconds = seconds;
                        } else {
                            runtimeSeconds = 0;
                        }
                        // Runtime seconds are cut to whole minutes before they are added. With
                        // lastTime at 8:55 and 540 seconds, totalMinutes is 9 + 55 = 64, giving
                        // hour 8 + 1 = 9 and minute 4. A runtime of 150 seconds adds 2 minutes,
                        // and a missing runtime adds none.
                        int totalMinutes = runtimeSeconds / 60 + minute;
                        StationEntity arrivalStation = item.getStation();
                        String arrivalCode = arrivalStation != null ? arrivalStation.getCode() : null;
                        int week = lastTime.getWeek();
                        int hour = lastTime.getHour();
                        int arrivalHour = totalMinutes / 60 + hour;
                        int arrivalMinute = totalMinutes % 60;
                        // The estimate takes lastTime's week, direction, express flag, train
                        // number and name fields, with the station code switched to this node.
                        // Unlike the middle-node estimates, it also keeps lastTime's origin and
                        // destination names.
                        time = new StationTimeEntity(0L, arrivalCode, week, arrivalHour, arrivalMinute,
                                lastTime.getOriginName(), lastTime.getDestinationName(), lastTime.getDirection(),
                                lastTime.isExpress(), lastTime.getTrainNo(), lastTime.getRegion(), lastTime.getTrainType(),
                                lastTime.getDesNameSummary());
                    }
                }
                StationEntity lastStation = item.getStation();
                String lastCode;
                if (lastStation == null || (lastCode = lastStation.getCode()) == null) {
                    lastCode = "";
                }
                StationDao dao = (StationDao) repository;
                // Get-off door text. When a runtime row from the previous node to this one exists,
                // its direction replaces the null this last node started with. "D" takes the down
                // door, "U" the up door, and any other value leaves getOffDoor null.
                GetOffEntity getOff = dao.getGetOff(lastCode);
                if (getOff != null) {
                    StationEntity fromStation;
                    String fromCode;
                    if (previous == null || (fromStation = previous.getStation()) == null
                            || (fromCode = fromStation.getCode()) == null) {
                        fromCode = "";
                    }
                    StationEntity toStation = item.getStation();
                    String toCode;
                    if (toStation == null || (toCode = toStation.getCode()) == null) {
                        toCode = "";
                    }
                    RuntimeEntity directionRuntime = dao.getRuntime(fromCode, toCode);
                    if (directionRuntime != null) {
                        direction = directionRuntime.getDirection();
                    }
                    if (Intrinsics.areEqual(direction, "D")) {
                        getOffDoor = getOff.getDownDoor();
                    } else if (Intrinsics.areEqual(direction, "U")) {
                        getOffDoor = getOff.getUpDoor();
                    }
                }
                StationEntity resultStation = item.getStation();
                StationFlag routeFlag = item.getFlag();
                // The last item carries the get-off door. Its walk, doors and change flags stay
                // unset.
                results.add(new RouteItem(time, direction, null, null, false, false, false, false, getOffDoor,
                        resultStation, routeFlag));
            } else {
                // Middle nodes first try to stay on trainNo. A null time below starts the change
                // handling.
                BaseStationItem previous = (BaseStationItem) previousObj;
                StationEntity previousStation = previous != null ? previous.getStation() : null;
                StationEntity station = item.getStation();
                BaseStationItem nextItem = (BaseStationItem) nextObj;
                StationTimeEntity time = findNextStationTime(path, index, previousStation, station,
                        nextItem != null ? nextItem.getStation() : null, trainNo == null ? "" : trainNo, dayType,
                        currentMinutes);
                StationEntity current = item.getStation();
                String currentName = current != null ? current.getName() : null;
                StationEntity via = (StationEntity) viaStation;
                // 경유역에서 같은 이름의 역으로 갈아타면 시간을 다시 구한다
                if (Intrinsics.areEqual(currentName, via != null ? via.getName() : null)) {
                    // The node has the via station's name. If the previous node has the same name
                    // as well, time is cleared even when trainNo has an entry here, so the node
                    // goes through change handling.
                    StationEntity before;
                    String beforeName;
                    if (previous != null && (before = previous.getStation()) != null) {
                        beforeName = before.getName();
                    } else {
                        beforeName = null;
                    }
                    StationEntity same = item.getStation();
                    if (Intrinsics.areEqual(beforeName, same != null ? same.getName() : null)) {
                        time = null;
                    }
                }
                boolean multipleTrains;
                boolean expressChange;
                boolean trainChange;
                boolean restrictedTransfer;
                // Change handling, chosen from the last RouteItem and its time. Every case except
                // case 1 and case 4's no-stop branch searches for a new train. If there is no last
                // item, or it has no time, time stays null and every flag is false.
                if (time == null) {
                    RouteItem lastItem = (RouteItem) CollectionsKt.last(results);
                    transferHandled: {
                        if (lastItem != null) {
                            StationEntity lastStation = lastItem.getStation();
                            StationTimeEntity lastTime = lastItem.getTime();
                            if (lastTime != null) {
                                String lastLine = lastStation != null ? lastStation.getLine() : null;
                                StationEntity lineStation = item.getStation();
                                timeResolved: {
                                    // Case 1 applies when this node is on the same line, the last
                                    // train's destination name equals this station, and Intrinsics.areEqual also
                                    // accepts this station's name against the next node's. The
                                    // node then gets the estimated arrival as its own time, with
                                    // no walk and no door text.
                                    if (Intrinsics.areEqual(lastLine, lineStation != null ? lineStation.getLine() : null)) {
                                        String lastDestination = lastTime.getDestinationName();
                                        StationEntity terminalStation = item.getStation();
                                        if (Intrinsics.areEqual(lastDestination, terminalStation != null ? terminalStation.getName() : null)) {
                                            StationEntity here = item.getStation();
                                            String hereName = here != null ? here.getName() : null;
                                            StationEntity after;
                                            String afterName;
                                            if (nextItem != null && (after = nextItem.getStation()) != null) {
                                                afterName = after.getName();
                                            } else {
                                                afterName = null;
                                            }
                                            if (Intrinsics.areEqual(hereName, afterName)) {
                                                RuntimeEntity runtime;
                                                runtimeFound: {
                                                    // Same runtime choice as for the last node:
                                                    // pass-through scan, then the two fixed express
                                                    // pairs from the cache, then the database row.
                                                    if (lastTime.isExpress() && lastTime.isPassThrough()) {
                                                        int position = results.size() - 1;
                                                        if (position >= 0) {
                                                            while (true) {
                                                                int nextPosition = position - 1;
                                                                zx2.f(new Object[0]);
                                                                StationTimeEntity earlier = ((RouteItem) results.get(position)).getTime();
                                                                if (earlier != null && !earlier.isPassThrough()) {
                                                                    StationEntity earlierStation = ((RouteItem) results.get(position))
                                                                            .getStation();
                                                                    String fromCode;
                                                                    if (earlierStation == null
                                                                            || (fromCode = earlierStation.getCode()) == null) {
                                                                        fromCode = "";
                                                                    }
                                                                    StationEntity targetStation = item.getStation();
                                                                    String toCode;
                                                                    if (targetStation == null
                                                                            || (toCode = targetStation.getCode()) == null) {
                                                                        toCode = "";
                                                                    }
                                                                    runtime = cache.getRuntime(fromCode, toCode);
                                                                    StationEntity earlierNamed = ((RouteItem) results.get(position))
                                                                            .getStation();
                                                                    if (earlierNamed != null) {
                                                                        earlierNamed.getName();
                                                                    }
                                                                    StationEntity targetNamed = item.getStation();
                                                                    if (targetNamed != null) {
                                                                        targetNamed.getName();
                                                                    }
                                                                    zx2.f();
                                                                    break runtimeFound;
                                                                }
                                                                if (nextPosition < 0) {
                                                                    break;
                                                                }
                                                                position = nextPosition;
                                                            }
                                                            runtime = null;
                                                        } else {
                                                            runtime = null;
                                                        }
                                                    } else {
                                                        if (lastTime.isExpress()) {
                                                            StationEntity beforeStation;
                                                            String beforeCode;
                                                            if (previous != null && (beforeStation = previous.getStation()) != null) {
                                                                beforeCode = beforeStation.getCode();
                                                            } else {
                                                                beforeCode = null;
                                                            }
                                                            if (Intrinsics.areEqual(beforeCode, "4136")) {
                                                                StationEntity targetStation = item.getStation();
                                                                if (Intrinsics.areEqual(targetStation != null ? targetStation.getCode() : null,
                                                                        "4138")) {
                                                                    BaseStationItem lastResult = (RouteItem) CollectionsKt.last(results);
                                                                    StationEntity lastResultStation;
                                                                    String fromCode;
                                                                    if (lastResult == null
                                                                            || (lastResultStation = lastResult.getStation()) == null
                                                                            || (fromCode = lastResultStation.getCode()) == null) {
                                                                        fromCode = "";
                                                                    }
                                                                    String toCode = item.getStation().getCode();
                                                                    if (toCode == null) {
                                                                        toCode = "";
                                                                    }
                                                                    runtime = cache.getRuntime(fromCode, toCode);
                                                                    break runtimeFound;
                                                                }
                                                            }
                                                        }
                                                        if (lastTime.isExpress()) {
                                                            StationEntity beforeStation;
                                                            String beforeCode;
                                                            if (previous != null && (beforeStation = previous.getStation()) != null) {
                                                                beforeCode = beforeStation.getCode();
                                                            } else {
                                                                beforeCode = null;
                                                            }
                                                            if (Intrinsics.areEqual(beforeCode, "4105")) {
                                                                StationEntity targetStation = item.getStation();
                                                                if (Intrinsics.areEqual(targetStation != null ? targetStation.getCode() : null,
                                                                        "4102")) {
                                                                    BaseStationItem lastResult = (RouteItem) CollectionsKt.last(results);
                                                                    StationEntity lastResultStation;
                                                                    String fromCode;
                                                                    if (lastResult == null
                                                                            || (lastResultStation = lastResult.getStation()) == null
                                                                            || (fromCode = lastResultStation.getCode()) == null) {
                                                                        fromCode = "";
                                                                    }
                                                                    String toCode = item.getStation().getCode();
                                                                    if (toCode == null) {
                                                                        toCode = "";
                                                                    }
                                                                    runtime = cache.getRuntime(fromCode, toCode);
                                                                } else {
                                                                    runtime = null;
                                                                }
                                                            } else {
                                                                runtime = null;
                                                            }
                                                        } else {
                                                            runtime = null;
                                                        }
                                                    }
                                                }
                                                if (runtime == null) {
                                                    String fromCode = lastTime.getStationCode();
                                                    if (fromCode == null) {
                                                        fromCode = "";
                                                    }
                                                    StationEntity targetStation = item.getStation();
                                                    String toCode;
                                                    if (targetStation == null || (toCode = targetStation.getCode()) == null) {
                                                        toCode = "";
                                                    }
                                                    runtime = ((StationDao) repository).getRuntime(fromCode, toCode);
                                                }
                                                int startMinutes = lastTime.getHour() * 60;
                                                int departure = lastTime.getMinute() + startMinutes;
                                                Integer seconds;
                                                int runtimeSeconds;
                                                if (runtime != null && (seconds = runtime.getRuntime()) != null) {
                                                    runtimeSeconds = seconds;
                                                } else {
                                                    runtimeSeconds = 0;
                                                }
                                                // Here the arrival is counted in minutes since
                                                // midnight before it is split. lastTime 8:55 is 535;
                                                // adding 540 seconds gives 544, which is hour 9,
                                                // minute 4.
                                                int arrival = runtimeSeconds / 60 + departure;
                                                StationEntity arrivalStation = item.getStation();
                                                String arrivalCode = arrivalStation != null ? arrivalStation.getCode() : null;
                                                int week = lastTime.getWeek();
                                                int arrivalHour = arrival / 60;
                                                int arrivalMinute = arrival % 60;
                                                // Unlike the last-node estimate, the origin and
                                                // destination names are left empty.
                                                time = new StationTimeEntity(0L, arrivalCode, week, arrivalHour, arrivalMinute,
                                                        "", "", lastTime.getDirection(), lastTime.isExpress(),
                                                        lastTime.getTrainNo(), lastTime.getRegion(), lastTime.getTrainType(),
                                                        lastTime.getDesNameSummary());
                                                multipleTrains = false;
                                                expressChange = false;
                                                trainChange = false;
                                                restrictedTransfer = false;
                                                break timeResolved;
                                            }
                                        }
                                    }
                                    // Case 2: same line, and the last train's destination name is
                                    // this station, so that train ends here. This point is reached
                                    // when case 1's test against the next node's name failed.
                                    String lastLineAgain = lastStation != null ? lastStation.getLine() : null;
                                    StationEntity lineStationAgain = item.getStation();
                                    if (Intrinsics.areEqual(lastLineAgain, lineStationAgain != null ? lineStationAgain.getLine() : null)) {
                                        String lastDestinationAgain = lastTime.getDestinationName();
                                        StationEntity terminalAgain = item.getStation();
                                        if (Intrinsics.areEqual(lastDestinationAgain, terminalAgain != null ? terminalAgain.getName() : null)) {
                                            RuntimeEntity runtime;
                                            runtimeFound: {
                                                // Same three-step runtime choice as in case 1.
                                                if (lastTime.isExpress() && lastTime.isPassThrough()) {
                                                    int position = results.size() - 1;
                                                    if (position >= 0) {
                                                        while (true) {
                                                            int nextPosition = position - 1;
                                                            zx2.f(new Object[0]);
                                                            StationTimeEntity earlier = ((RouteItem) results.get(position)).getTime();
                                                            if (earlier != null && !earlier.isPassThrough()) {
                                                                StationEntity earlierStation = ((RouteItem) results.get(position))
                                                                        .getStation();
                                                                String fromCode;
                                                                if (earlierStation == null
                                                                        || (fromCode = earlierStation.getCode()) == null) {
                                                                    fromCode = "";
                                                                }
                                                                StationEntity targetStation = item.getStation();
                                                                String toCode;
                                                                if (targetStation == null
                                                                        || (toCode = targetStation.getCode()) == null) {
                                                                    toCode = "";
                                                                }
                                                                runtime = cache.getRuntime(fromCode, toCode);
                                                                StationEntity earlierNamed = ((RouteItem) results.get(position))
                                                                        .getStation();
                                                                if (earlierNamed != null) {
                                                                    earlierNamed.getName();
                                                                }
                                                                StationEntity targetNamed = item.getStation();
                                                                if (targetNamed != null) {
                                                                    targetNamed.getName();
                                                                }
                                                                zx2.f();
                                                                break runtimeFound;
                                                            }
                                                            if (nextPosition < 0) {
                                                                break;
                                                            }
                                                            position = nextPosition;
                                                        }
                                                        runtime = null;
                                                    } else {
                                                        runtime = null;
                                                    }
                                                } else {
                                                    if (lastTime.isExpress()) {
                                                        StationEntity beforeStation;
                                                        String beforeCode;
                                                        if (previous != null && (beforeStation = previous.getStation()) != null) {
                                                            beforeCode = beforeStation.getCode();
                                                        } else {
                                                            beforeCode = null;
                                                        }
                                                        if (Intrinsics.areEqual(beforeCode, "4136")) {
                                                            StationEntity targetStation = item.getStation();
                                                            if (Intrinsics.areEqual(targetStation != null ? targetStation.getCode() : null,
                                                                    "4138")) {
                                                                BaseStationItem lastResult = (RouteItem) CollectionsKt.last(results);
                                                                StationEntity lastResultStation;
                                                                String fromCode;
                                                                if (lastResult == null
                                                                        || (lastResultStation = lastResult.getStation()) == null
                                                                        || (fromCode = lastResultStation.getCode()) == null) {
                                                                    fromCode = "";
                                                                }
                                                                String toCode = item.getStation().getCode();
                                                                if (toCode == null) {
                                                                    toCode = "";
                                                                }
                                                                runtime = cache.getRuntime(fromCode, toCode);
                                                                break runtimeFound;
                                                            }
                                                        }
                                                    }
                                                    if (lastTime.isExpress()) {
                                                        StationEntity beforeStation;
                                                        String beforeCode;
                                                        if (previous != null && (beforeStation = previous.getStation()) != null) {
                                                            beforeCode = beforeStation.getCode();
                                                        } else {
                                                            beforeCode = null;
                                                        }
                                                        if (Intrinsics.areEqual(beforeCode, "4105")) {
                                                            StationEntity targetStation = item.getStation();
                                                            if (Intrinsics.areEqual(targetStation != null ? targetStation.getCode() : null,
                                                                    "4102")) {
                                                                BaseStationItem lastResult = (RouteItem) CollectionsKt.last(results);
                                                                StationEntity lastResultStation;
                                                                String fromCode;
                                                                if (lastResult == null
                                                                        || (lastResultStation = lastResult.getStation()) == null
                                                                        || (fromCode = lastResultStation.getCode()) == null) {
                                                                    fromCode = "";
                                                                }
                                                                String toCode = item.getStation().getCode();
                                                                if (toCode == null) {
                                                                    toCode = "";
                                                                }
                                                                runtime = cache.getRuntime(fromCode, toCode);
                                                            } else {
                                                                runtime = null;
                                                            }
                                                        } else {
                                                            runtime = null;
                                                        }
                                                    } else {
                                                        runtime = null;
                                                    }
                                                }
                                            }
                                            if (runtime == null) {
                                                String fromCode = lastTime.getStationCode();
                                                if (fromCode == null) {
                                                    fromCode = "";
                                                }
                                                StationEntity targetStation = item.getStation();
                                                String toCode;
                                                if (targetStation == null || (toCode = targetStation.getCode()) == null) {
                                                    toCode = "";
                                                }
                                                runtime = ((StationDao) repository).getRuntime(fromCode, toCode);
                                            }
                                            int startMinutes = lastTime.getHour() * 60;
                                            int departure = lastTime.getMinute() + startMinutes;
                                            Integer seconds;
                                            int runtimeSeconds;
                                            if (runtime != null && (seconds = runtime.getRuntime()) != null) {
                                                runtimeSeconds = seconds;
                                            } else {
                                                runtimeSeconds = 0;
                                            }
                                            // arrival is the estimated arrival in minutes since
                                            // midnight. It is used below only when neither
                                            // named-station branch applies.
                                            int arrival = runtimeSeconds / 60 + departure;
                                            StationEntity here = item.getStation();
                                            // 성수에서 뚝섬, 건대입구 방면은 다음 열차를 찾는다
                                            seongsuBranch: {
                                                // At this named station, if the next node has either
                                                // of the two listed names, a new train is taken from
                                                // currentMinutes + 1 directly, with no arrival item
                                                // and no walk. Any other next node falls through to
                                                // the checks after this block.
                                                if (Intrinsics.areEqual(here != null ? here.getName() : null, "\uc131\uc218")) {
                                                    StationEntity after;
                                                    String afterName;
                                                    if (nextItem != null && (after = nextItem.getStation()) != null) {
                                                        afterName = after.getName();
                                                    } else {
                                                        afterName = null;
                                                    }
                                                    if (!Intrinsics.areEqual(afterName, "\ub69d\uc12c")) {
                                                        StationEntity afterAgain;
                                                        String afterNameAgain;
                                                        if (nextItem != null && (afterAgain = nextItem.getStation()) != null) {
                                                            afterNameAgain = afterAgain.getName();
                                                        } else {
                                                            afterNameAgain = null;
                                                        }
                                                        if (!Intrinsics.areEqual(afterNameAgain, "\uac74\ub300\uc785\uad6c")) {
                                                            break seongsuBranch;
                                                        }
                                                    }
                                                    zx2.f(new Object[0]);
                                                    int searchMinutes = currentMinutes + 1;
                                                    trainNo = resolveStopTimeWithoutTrain(this, path, index, item.getStation(),
                                                            nextItem != null ? nextItem.getStation() : null, dayType,
                                                            direction == null ? "" : direction, searchMinutes);
                                                    time = findNextStationTime(path, index,
                                                            previous != null ? previous.getStation() : null, item.getStation(),
                                                            nextItem != null ? nextItem.getStation() : null,
                                                            trainNo == null ? "" : trainNo, dayType, searchMinutes);
                                                    multipleTrains = false;
                                                    expressChange = false;
                                                    trainChange = false;
                                                    restrictedTransfer = false;
                                                    break timeResolved;
                                                }
                                            }
                                            StationEntity eungam = item.getStation();
                                            // At this other named station, when the next node has
                                            // the listed name, the lookup repeats from
                                            // currentMinutes itself, without the extra minute and
                                            // again with no arrival item.
                                            if (Intrinsics.areEqual(eungam != null ? eungam.getName() : null, "\uc751\uc554")) {
                                                StationEntity after;
                                                String afterName;
                                                if (nextItem != null && (after = nextItem.getStation()) != null) {
                                                    afterName = after.getName();
                                                } else {
                                                    afterName = null;
                                                }
                                                if (Intrinsics.areEqual(afterName, "\uc5ed\ucd0c")) {
                                                    zx2.f(new Object[0]);
                                                    trainNo = resolveStopTimeWithoutTrain(this, path, index, item.getStation(),
                                                            nextItem != null ? nextItem.getStation() : null, dayType,
                                                            direction == null ? "" : direction, currentMinutes);
                                                    time = findNextStationTime(path, index,
                                                            previous != null ? previous.getStation() : null, item.getStation(),
                                                            nextItem != null ? nextItem.getStation() : null,
                                                            trainNo == null ? "" : trainNo, dayType, currentMinutes);
                                                    multipleTrains = false;
                                                    expressChange = false;
                                                    trainChange = false;
                                                    restrictedTransfer = false;
                                                    break timeResolved;
                                                }
                                            }
                                            // Otherwise the arrival of the train that ends here is
                                            // stored as its own RouteItem. The node therefore
                                            // appears twice in results: once as the arrival and
                                            // once as the next departure.
                                            StationEntity arrivalStation = item.getStation();
                                            String arrivalCode = arrivalStation != null ? arrivalStation.getCode() : null;
                                            int week = lastTime.getWeek();
                                            int arrivalHour = arrival / 60;
                                            int arrivalMinute = arrival % 60;
                                            StationTimeEntity arrivalTime = new StationTimeEntity(0L, arrivalCode, week,
                                                    arrivalHour, arrivalMinute, "", "", lastTime.getDirection(),
                                                    lastTime.isExpress(), lastTime.getTrainNo(), lastTime.getRegion(),
                                                    lastTime.getTrainType(), lastTime.getDesNameSummary());
                                            StationEntity resultStation = item.getStation();
                                            StationFlag routeFlag = item.getFlag();
                                            results.add(new RouteItem(arrivalTime, direction, null, null, false, false, false,
                                                    false, null, resultStation, routeFlag));
                                            // The search starts one minute after that arrival:
                                            // arriving at 9:04 (544) looks for departures from
                                            // 545. The walk is set to 1 and trainChange marks the
                                            // new train taken at the same station.
                                            int searchMinutes = getFirstDepartureMinutes(results) + 1;
                                            trainNo = resolveStopTimeWithoutTrain(this, path, index, item.getStation(),
                                                    nextItem != null ? nextItem.getStation() : null, dayType,
                                                    direction == null ? "" : direction, searchMinutes);
                                            time = findNextStationTime(path, index,
                                                    previous != null ? previous.getStation() : null, item.getStation(),
                                                    nextItem != null ? nextItem.getStation() : null,
                                                    trainNo == null ? "" : trainNo, dayType, searchMinutes);
                                            if (time != null) {
                                                StationEntity timeStation = item.getStation();
                                                String timeCode;
                                                if (timeStation == null || (timeCode = timeStation.getCode()) == null) {
                                                    timeCode = "";
                                                }
                                                String directionValue = direction == null ? "" : direction;
                                                int hour = time.getHour();
                                                int minute = time.getMinute();
                                                if (((StationDao) repository).countTrainsAt(dayType, hour, minute, timeCode,
                                                        directionValue) > 1) {
                                                    multipleTrains = true;
                                                } else {
                                                    multipleTrains = false;
                                                }
                                                walkMinutes = defaultWalk;
                                            } else {
                                                walkMinutes = defaultWalk;
                                                multipleTrains = false;
                                            }
                                            expressChange = false;
                                            trainChange = true;
                                            restrictedTransfer = false;
                                            break timeResolved;
                                        }
                                    }
                                    // Case 3: particularTransfer says the current train does not
                                    // run toward the next node's branch. The node then gets an
                                    // arrival item, a gate-based walk and a new train.
                                    if (particularTransfer(previous != null ? previous.getStation() : null, item.getStation(),
                                            nextItem != null ? nextItem.getStation() : null, lastTime)) {
                                        String fromCode = lastTime.getStationCode();
                                        if (fromCode == null) {
                                            fromCode = "";
                                        }
                                        StationEntity toStation = item.getStation();
                                        String toCode;
                                        if (toStation == null || (toCode = toStation.getCode()) == null) {
                                            toCode = "";
                                        }
                                        StationDao dao = (StationDao) repository;
                                        // Case 3 estimates the arrival with the database runtime
                                        // only, without the cache used in cases 1 and 2.
                                        RuntimeEntity runtime = dao.getRuntime(fromCode, toCode);
                                        int startMinutes = lastTime.getHour() * 60;
                                        int departure = lastTime.getMinute() + startMinutes;
                                        Integer seconds;
                                        int runtimeSeconds;
                                        if (runtime != null && (seconds = runtime.getRuntime()) != null) {
                                            runtimeSeconds = seconds;
                                        } else {
                                            runtimeSeconds = 0;
                                        }
                                        int arrival = runtimeSeconds / 60 + departure;
                                        StationEntity arrivalStation = item.getStation();
                                        String arrivalCode = arrivalStation != null ? arrivalStation.getCode() : null;
                                        int week = lastTime.getWeek();
                                        int arrivalHour = arrival / 60;
                                        int arrivalMinute = arrival % 60;
                                        StationTimeEntity arrivalTime = new StationTimeEntity(0L, arrivalCode, week,
                                                arrivalHour, arrivalMinute, "", "", lastTime.getDirection(),
                                                lastTime.isExpress(), lastTime.getTrainNo(), lastTime.getRegion(),
                                                lastTime.getTrainType(), lastTime.getDesNameSummary());
                                        StationEntity resultStation = item.getStation();
                                        StationFlag routeFlag = item.getFlag();
                                        results.add(new RouteItem(arrivalTime, direction, null, null, false, false, false,
                                                false, null, resultStation, routeFlag));
                                        StationEntity transferStation = item.getStation();
                                        String transferName;
                                        if (transferStation == null || (transferName = transferStation.getName()) == null) {
                                            transferName = "";
                                        }
                                        StationEntity fromLineStation;
                                        String fromLine;
                                        if (previous == null || (fromLineStation = previous.getStation()) == null
                                                || (fromLine = fromLineStation.getLine()) == null) {
                                            fromLine = "";
                                        }
                                        StationEntity fromNameStation;
                                        String fromName;
                                        if (previous == null || (fromNameStation = previous.getStation()) == null
                                                || (fromName = fromNameStation.getName()) == null) {
                                            fromName = "";
                                        }
                                        StationEntity toLineStation;
                                        String toLine;
                                        if (nextItem == null || (toLineStation = nextItem.getStation()) == null
                                                || (toLine = toLineStation.getLine()) == null) {
                                            toLine = "";
                                        }
                                        StationEntity toNameStation;
                                        String toName;
                                        if (nextItem == null || (toNameStation = nextItem.getStation()) == null
                                                || (toName = toNameStation.getName()) == null) {
                                            toName = "";
                                        }
                                        // The gate row is looked up by this station's name, the
                                        // previous node's line and name, the next node's line and
                                        // name, and mode. If there is none, a second lookup by the
                                        // three names and mode alone is tried.
                                        TransferGateEntity gate = dao.getTransferGate(transferName, fromLine, fromName, toLine,
                                                toName, (String) mode);
                                        if (gate == null) {
                                            StationEntity gateStation = item.getStation();
                                            String gateName;
                                            if (gateStation == null || (gateName = gateStation.getName()) == null) {
                                                gateName = "";
                                            }
                                            StationEntity gateFrom;
                                            String gateFromName;
                                            if (previous == null || (gateFrom = previous.getStation()) == null
                                                    || (gateFromName = gateFrom.getName()) == null) {
                                                gateFromName = "";
                                            }
                                            StationEntity gateTo;
                                            String gateToName;
                                            if (nextItem == null || (gateTo = nextItem.getStation()) == null
                                                    || (gateToName = gateTo.getName()) == null) {
                                                gateToName = "";
                                            }
                                            gate = dao.getTransferGateByName(gateName, gateFromName, gateToName, currentMode);
                                        }
                                        // lastMinutes is the arrival item just added, so the new
                                        // train is searched from arrival plus walk. Arriving at
                                        // 9:04 with a 3-minute walk at speed 1.0 searches from
                                        // 547.
                                        int lastMinutes = getFirstDepartureMinutes(results);
                                        // A gate whose walk is 0, or no gate at all, falls back to
                                        // defaultWalk of 1.
                                        if ((gate != null ? Integer.valueOf(gate.getWalkMinutes()) : null) != null
                                                && gate.getWalkMinutes() != 0) {
                                            walkMinutes = gate.getWalkMinutes();
                                        } else {
                                            walkMinutes = defaultWalk;
                                        }
                                        // 걷는 속도 설정을 환승 시간에 반영한다
                                        if (walkMinutes.intValue() > 1
                                                && prefs.preferences.getFloat("walk_speed", 1.0F) > 0.0F) {
                                            // Only walks longer than 1 minute are scaled, and a
                                            // speed of 0 or below leaves the walk unchanged. The
                                            // value is walk / speed passed through Math.round and never
                                            // drops below 1; for example, 3 minutes at speed 1.5
                                            // divides to 2.0.
                                            walkMinutes = Math.max(1, Math.round(walkMinutes.intValue()
                                                    / prefs.preferences.getFloat("walk_speed", 1.0F)));
                                        }
                                        int searchMinutes = walkMinutes.intValue() + lastMinutes;
                                        String gateDoors;
                                        if (gate == null || (gateDoors = gate.getDoors()) == null) {
                                            gateDoors = "";
                                        }
                                        // The door text comes from the gate through StringsKt.trim. A lone
                                        // "-" is replaced by the localized all-doors string.
                                        doors = StringsKt.trim(gateDoors).toString();
                                        if (Intrinsics.areEqual(doors, "-")) {
                                            doors = appContext.getString(R.string.all_doors);
                                        }
                                        // The new train is resolved at searchMinutes and its entry
                                        // here is read from the same minute. multipleTrains then
                                        // reflects that entry's hour and minute.
                                        trainNo = resolveStopTimeWithoutTrain(this, path, index, item.getStation(),
                                                nextItem != null ? nextItem.getStation() : null, dayType,
                                                direction == null ? "" : direction, searchMinutes);
                                        time = findNextStationTime(path, index, previous != null ? previous.getStation() : null,
                                                item.getStation(), nextItem != null ? nextItem.getStation() : null,
                                                trainNo == null ? "" : trainNo, dayType, searchMinutes);
                                        if (time != null) {
                                            StationEntity timeStation = item.getStation();
                                            String timeCode;
                                            if (timeStation == null || (timeCode = timeStation.getCode()) == null) {
                                                timeCode = "";
                                            }
                                            String directionValue = direction == null ? "" : direction;
                                            if (dao.countTrainsAt(dayType, time.getHour(), time.getMinute(), timeCode,
                                                    directionValue) > 1) {
                                                multipleTrains = true;
                                            } else {
                                                multipleTrains = false;
                                            }
                                        } else {
                                            multipleTrains = false;
                                        }
                                        expressChange = false;
                                        trainChange = false;
                                        // restrictedTransfer is set to true only in this case.
                                        restrictedTransfer = true;
                                    } else {
                                        // Case 4 applies when the last train is an express and
                                        // Intrinsics.areEqual rejects the previous node's name against this one,
                                        // so this is not a change at the same station.
                                        if (lastTime.isExpress()) {
                                            StationEntity before;
                                            String beforeName;
                                            if (previous != null && (before = previous.getStation()) != null) {
                                                beforeName = before.getName();
                                            } else {
                                                beforeName = null;
                                            }
                                            StationEntity here = item.getStation();
                                            if (!Intrinsics.areEqual(beforeName, here != null ? here.getName() : null)) {
                                                StationEntity codeStation = item.getStation();
                                                String stationCode;
                                                if (codeStation == null || (stationCode = codeStation.getCode()) == null) {
                                                    stationCode = "";
                                                }
                                                String trainNumber = lastTime.getTrainNo();
                                                String trainNumberValue = trainNumber == null ? "" : trainNumber;
                                                String trainDirection = lastTime.getDirection();
                                                String trainDirectionValue = trainDirection == null ? "" : trainDirection;
                                                String modeValue = (String) mode;
                                                StationDao dao = (StationDao) repository;
                                                // 급행이 이 역에 서지 않으면 직전 시간을 옮겨 쓴다
                                                if (dao.findTrainAtStation(dayType, currentMinutes, stationCode, trainNumberValue,
                                                        trainDirectionValue, modeValue) == null) {
                                                    zx2.f(new Object[0]);
                                                    // The copy keeps lastTime's hour and minute, so this
                                                    // node shows the previous node's time with its
                                                    // station code switched. trainNo is left unchanged,
                                                    // so later nodes keep following the same train.
                                                    time = lastTime.copy();
                                                    StationEntity copyStation = item.getStation();
                                                    String copyCode;
                                                    if (copyStation == null || (copyCode = copyStation.getCode()) == null) {
                                                        copyCode = "";
                                                    }
                                                    time.setStationCode(copyCode);
                                                    time.markEstimated();
                                                    multipleTrains = false;
                                                    expressChange = false;
                                                    trainChange = false;
                                                    restrictedTransfer = false;
                                                    break timeResolved;
                                                }
                                                // Reached when findTrainAtStation does find the
                                                // train here. Its arrival becomes its own RouteItem,
                                                // a new train is searched from arrival + 1, and
                                                // expressChange marks the node.
                                                restrictedTransfer = false;
                                                zx2.f(new Object[0]);
                                                String fromCode = lastTime.getStationCode();
                                                if (fromCode == null) {
                                                    fromCode = "";
                                                }
                                                StationEntity toStation = item.getStation();
                                                String toCode;
                                                if (toStation == null || (toCode = toStation.getCode()) == null) {
                                                    toCode = "";
                                                }
                                                RuntimeEntity runtime = dao.getRuntime(fromCode, toCode);
                                                int startMinutes = lastTime.getHour() * 60;
                                                int departure = lastTime.getMinute() + startMinutes;
                                                Integer seconds;
                                                int runtimeSeconds;
                                                if (runtime != null && (seconds = runtime.getRuntime()) != null) {
                                                    runtimeSeconds = seconds;
                                                } else {
                                                    runtimeSeconds = 0;
                                                }
                                                int arrival = runtimeSeconds / 60 + departure;
                                                StationEntity arrivalStation = item.getStation();
                                                String arrivalCode = arrivalStation != null ? arrivalStation.getCode() : null;
                                                int week = lastTime.getWeek();
                                                int arrivalHour = arrival / 60;
                                                int arrivalMinute = arrival % 60;
                                                StationTimeEntity arrivalTime = new StationTimeEntity(0L, arrivalCode, week,
                                                        arrivalHour, arrivalMinute, "", "", lastTime.getDirection(),
                                                        lastTime.isExpress(), lastTime.getTrainNo(), lastTime.getRegion(),
                                                        lastTime.getTrainType(), lastTime.getDesNameSummary());
                                                StationEntity resultStation = item.getStation();
                                                StationFlag routeFlag = item.getFlag();
                                                results.add(new RouteItem(arrivalTime, direction, null, null, false, false,
                                                        false, false, null, resultStation, routeFlag));
                                                int searchMinutes = getFirstDepartureMinutes(results) + 1;
                                                trainNo = resolveStopTimeWithoutTrain(this, path, index, item.getStation(),
                                                        nextItem != null ? nextItem.getStation() : null, dayType,
                                                        direction == null ? "" : direction, searchMinutes);
                                                time = findNextStationTime(path, index,
                                                        previous != null ? previous.getStation() : null, item.getStation(),
                                                        nextItem != null ? nextItem.getStation() : null,
                                                        trainNo == null ? "" : trainNo, dayType, searchMinutes);
                                                if (time != null) {
                                                    StationEntity timeStation = item.getStation();
                                                    String timeCode;
                                                    if (timeStation == null || (timeCode = timeStation.getCode()) == null) {
                                                        timeCode = "";
                                                    }
                                                    String directionValue = direction == null ? "" : direction;
                                                    int trainCount = dao.countTrainsAt(dayType, time.getHour(), time.getMinute(),
                                                            timeCode, directionValue);
                                                    expressChange = true;
                                                    if (trainCount > 1) {
                                                        multipleTrains = true;
                                                    } else {
                                                        multipleTrains = false;
                                                    }
                                                    trainChange = false;
                                                } else {
                                                    expressChange = true;
                                                    multipleTrains = false;
                                                    trainChange = false;
                                                }
                                                walkMinutes = defaultWalk;
                                                break timeResolved;
                                            }
                                        }
                                        // General change: reached when none of the cases above
                                        // applied. twoBefore, the node two steps back, stands for
                                        // the line being left in the gate lookup and the walk
                                        // fallback. It is null at index 1, which gives empty line
                                        // and name values.
                                        BaseStationItem twoBefore;
                                        if (index > 1) {
                                            twoBefore = (BaseStationItem) path.get(index - 2);
                                        } else {
                                            twoBefore = null;
                                        }
                                        StationEntity transferStation = item.getStation();
                                        String transferName;
                                        if (transferStation == null || (transferName = transferStation.getName()) == null) {
                                            transferName = "";
                                        }
                                        StationEntity fromLineStation;
                                        String fromLine;
                                        if (twoBefore == null || (fromLineStation = twoBefore.getStation()) == null
                                                || (fromLine = fromLineStation.getLine()) == null) {
                                            fromLine = "";
                                        }
                                        StationEntity fromNameStation;
                                        String fromName;
                                        if (twoBefore == null || (fromNameStation = twoBefore.getStation()) == null
                                                || (fromName = fromNameStation.getName()) == null) {
                                            fromName = "";
                                        }
                                        StationEntity toLineStation;
                                        String toLine;
                                        if (nextItem == null || (toLineStation = nextItem.getStation()) == null
                                                || (toLine = toLineStation.getLine()) == null) {
                                            toLine = "";
                                        }
                                        StationEntity toNameStation;
                                        String toName;
                                        if (nextItem == null || (toNameStation = nextItem.getStation()) == null
                                                || (toName = toNameStation.getName()) == null) {
                                            toName = "";
                                        }
                                        String modeValue = (String) mode;
                                        StationDao dao = (StationDao) repository;
                                        // Same two-step gate lookup as case 3, but with twoBefore
                                        // in place of the previous node as the side being left.
                                        TransferGateEntity gate = dao.getTransferGate(transferName, fromLine, fromName, toLine,
                                                toName, modeValue);
                                        if (gate == null) {
                                            StationEntity gateStation = item.getStation();
                                            String gateName;
                                            if (gateStation == null || (gateName = gateStation.getName()) == null) {
                                                gateName = "";
                                            }
                                            StationEntity gateFrom;
                                            String gateFromName;
                                            if (twoBefore == null || (gateFrom = twoBefore.getStation()) == null
                                                    || (gateFromName = gateFrom.getName()) == null) {
                                                gateFromName = "";
                                            }
                                            StationEntity gateTo;
                                            String gateToName;
                                            if (nextItem == null || (gateTo = nextItem.getStation()) == null
                                                    || (gateToName = gateTo.getName()) == null) {
                                                gateToName = "";
                                            }
                                            gate = dao.getTransferGateByName(gateName, gateFromName, gateToName, currentMode);
                                        }
                                        int lastMinutes = getFirstDepartureMinutes(results);
                                        if ((gate != null ? Integer.valueOf(gate.getWalkMinutes()) : null) != null
                                                && gate.getWalkMinutes() != 0) {
                                            walkMinutes = gate.getWalkMinutes();
                                        } else {
                                            StationEntity twoBeforeStation;
                                            String twoBeforeLine;
                                            if (twoBefore != null && (twoBeforeStation = twoBefore.getStation()) != null) {
                                                twoBeforeLine = twoBeforeStation.getLine();
                                            } else {
                                                twoBeforeLine = null;
                                            }
                                            StationEntity lineCheck = item.getStation();
                                            // With no usable gate walk, the fallback compares
                                            // twoBefore's line with this node's: the same line
                                            // gives 1 minute, a different or missing line gives 3.
                                            // A 3-minute walk then becomes Math.round(3 / 1.5) = 2
                                            // at walk_speed 1.5, or 6 at 0.5.
                                            walkMinutes = Intrinsics.areEqual(twoBeforeLine, lineCheck != null ? lineCheck.getLine() : null)
                                                    ? 1 : 3;
                                        }
                                        if (walkMinutes.intValue() > 1
                                                && prefs.preferences.getFloat("walk_speed", 1.0F) > 0.0F) {
                                            walkMinutes = Math.max(1, Math.round(walkMinutes.intValue()
                                                    / prefs.preferences.getFloat("walk_speed", 1.0F)));
                                        }
                                        // No arrival item is added in this case, so lastMinutes is
                                        // the previous node's time and the search starts walk
                                        // minutes after it. A previous node at 9:04 with a walk of
                                        // 3 searches from 547.
                                        int searchMinutes = walkMinutes.intValue() + lastMinutes;
                                        String gateDoors;
                                        if (gate == null || (gateDoors = gate.getDoors()) == null) {
                                            gateDoors = "";
                                        }
                                        doors = StringsKt.trim(gateDoors).toString();
                                        if (Intrinsics.areEqual(doors, "-")) {
                                            doors = appContext.getString(R.string.all_doors);
                                        }
                                        trainNo = resolveStopTimeWithoutTrain(this, path, index, item.getStation(),
                                                nextItem != null ? nextItem.getStation() : null, dayType,
                                                direction == null ? "" : direction, searchMinutes);
                                        time = findNextStationTime(path, index, previous != null ? previous.getStation() : null,
                                                item.getStation(), nextItem != null ? nextItem.getStation() : null,
                                                trainNo == null ? "" : trainNo, dayType, searchMinutes);
                                        if (time != null) {
                                            StationEntity timeStation = item.getStation();
                                            String timeCode;
                                            if (timeStation == null || (timeCode = timeStation.getCode()) == null) {
                                                timeCode = "";
                                            }
                                            String directionValue = direction == null ? "" : direction;
                                            multipleTrains = dao.countTrainsAt(dayType, time.getHour(), time.getMinute(),
                                                    timeCode, directionValue) > 1;
                                        } else {
                                            multipleTrains = false;
                                        }
                                        expressChange = false;
                                        trainChange = false;
                                        restrictedTransfer = false;
                                    }
                                }
                                // 대체 구간이 있으면 그 시간으로 다시 찾는다
                                if (splitLines != null && !splitLines.isEmpty()) {
                                    // A leg matches when its original entry has the same station
                                    // code and direction as the current time. It re-runs the
                                    // lookup from the leg's replacement: the replacement's hour
                                    // and minute become the search minute, and its train type is
                                    // passed to resolveStopTime. Legs are checked in order against
                                    // the updated time, so a later leg can match the new entry.
                                    Iterator legIterator = splitLines.iterator();
                                    while (legIterator.hasNext()) {
                                        RouteLeg leg = (RouteLeg) legIterator.next();
                                        StationTimeEntity original = leg.original;
                                        StationTimeEntity replacement = leg.replacement;
                                        if (Intrinsics.areEqual(time != null ? time.getStationCode() : null, original.getStationCode())
                                                && Intrinsics.areEqual(time != null ? time.getDirection() : null, original.getDirection())) {
                                            int startMinutes = replacement.getHour() * 60;
                                            int departure = replacement.getMinute() + startMinutes;
                                            StationEntity legStation = item.getStation();
                                            StationEntity legNext = nextItem != null ? nextItem.getStation() : null;
                                            String directionValue = direction == null ? "" : direction;
                                            trainNo = resolveStopTime(path, index, legStation, legNext, dayType, directionValue,
                                                    departure, replacement.getTrainType());
                                            time = findNextStationTime(path, index,
                                                    previous != null ? previous.getStation() : null, item.getStation(),
                                                    nextItem != null ? nextItem.getStation() : null,
                                                    trainNo == null ? "" : trainNo, dayType, departure);
                                            if (time != null) {
                                                StationEntity timeStation = item.getStation();
                                                String timeCode;
                                                if (timeStation == null || (timeCode = timeStation.getCode()) == null) {
                                                    timeCode = "";
                                                }
                                                String legDirection = direction == null ? "" : direction;
                                                int hour = time.getHour();
                                                int minute = time.getMinute();
                                                if (((StationDao) repository).countTrainsAt(dayType, hour, minute, timeCode,
                                                        legDirection) > 1) {
                                                    // This block only ever sets multipleTrains to true,
                                                    // so a count of one or less keeps the value from the
                                                    // case above. The other three flags are reset to
                                                    // false.
                                                    multipleTrains = true;
                                                }
                                            }
                                            expressChange = false;
                                            trainChange = false;
                                            restrictedTransfer = false;
                                        }
                                    }
                                }
                                break transferHandled;
                            }
                        }
                        multipleTrains = false;
                        expressChange = false;
                        trainChange = false;
                        restrictedTransfer = false;
                    }
                } else {
                    // When the train is found directly, walk and doors stay null and every flag is
                    // false.
                    trainChange = false;
                    restrictedTransfer = false;
                    expressChange = false;
                    multipleTrains = false;
                }
                StationEntity resultStation = item.getStation();
                StationFlag routeFlag = item.getFlag();
                // Argument order: time, direction, walk, doors, then the trainChange,
                // restrictedTransfer, expressChange and multipleTrains flags, the get-off door,
                // the station and the flag.
                results.add(new RouteItem(time, direction, walkMinutes, doors, trainChange, restrictedTransfer,
                        expressChange, multipleTrains, null, resultStation, routeFlag));
            }
            // currentMinutes follows the last item added and is the search floor for the next
            // node. A node left without a time resets it to 1620 through getFirstDepartureMinutes.
            currentMinutes = getFirstDepartureMinutes(results);
        }
        return buildRouteResult(results, routeIndex);
    }

    /**
     * Times every path from the calendar, each path's position being its route index, and ranks
     * the routes. The four sorts are stable, so the last comparator (duration) is the primary
     * order and the earlier ones only break ties.
     */
    public ArrayList rankRoutes(ArrayList paths, int dayType, Calendar calendar) {
        ArrayList routes = new ArrayList<>();
        int size = paths.size();
        for (int position = 0; position < size; position++) {
            // buildRoute only reads the calendar, so every path starts from the same hour and
            // minute and gets its position as route index.
            routes.add(buildRoute(position, (ArrayList) paths.get(position), dayType, calendar, null, null));
        }
        ListUtils.sortWith(routes, new ComparatorAdapter(new OpComparator(7), 3));
        ListUtils.sortWith(routes, new ComparatorAdapter(new OpComparator(8), 4));
        ListUtils.sortWith(routes, new ComparatorAdapter(new OpComparator(9), 5));
        ListUtils.sortWith(routes, new ComparatorAdapter(new OpComparator(10), 6));
        return routes;
    }

    /**
     * Finds the first consecutive pair going from 1309 or 1307 to 1308 in any route. It sets the
     * first edge with those codes to 1200, appends findPath's result for the fields' origin, via
     * and destination codes to routes, and restores the weight. Nothing is added when no route has
     * such a pair.
     */
    public void addBypassRoute(ArrayList routes, ArrayList edges) {
        Iterator routeIterator = routes.iterator();
        RequestWrapper fromNode = null;
        RequestWrapper toNode = null;
        // 1309 또는 1307에서 1308로 가는 구간을 찾는다
        while (routeIterator.hasNext()) {
            Iterator nodeIterator = ((ArrayList) routeIterator.next()).iterator();
            RequestWrapper previous = null;
            while (nodeIterator.hasNext()) {
                RequestWrapper node = (RequestWrapper) nodeIterator.next();
                Object value = node.value;
                StationFlag previousFlag;
                if (previous != null) {
                    previousFlag = (StationFlag) previous.value;
                } else {
                    previousFlag = null;
                }
                // A 1309 match leaves the block with break found. Otherwise the 1307 check
                // decides, and a node that matches neither becomes previous for the next step.
                found: {
                    if (Intrinsics.areEqual(previousFlag != null ? previousFlag.code : null, "1309")) {
                        StationFlag flag;
                        if (value instanceof StationFlag) {
                            flag = (StationFlag) value;
                        } else {
                            flag = null;
                        }
                        if (Intrinsics.areEqual(flag != null ? flag.code : null, "1308")) {
                            break found;
                        }
                    }
                    StationFlag previousFlagAgain;
                    if (previous != null) {
                        previousFlagAgain = (StationFlag) previous.value;
                    } else {
                        previousFlagAgain = null;
                    }
                    if (!Intrinsics.areEqual(previousFlagAgain != null ? previousFlagAgain.code : null, "1307")) {
                        previous = node;
                        continue;
                    }
                    StationFlag flag;
                    if (value instanceof StationFlag) {
                        flag = (StationFlag) value;
                    } else {
                        flag = null;
                    }
                    if (!Intrinsics.areEqual(flag != null ? flag.code : null, "1308")) {
                        previous = node;
                        continue;
                    }
                }
                fromNode = previous;
                toNode = node;
                break;
            }
            // Only the first matching pair across all routes is used, and the outer scan stops
            // there.
            if (fromNode != null && toNode != null) {
                break;
            }
        }
        if (fromNode != null && toNode != null) {
            int edgeCount = edges.size();
            int savedWeight = 0;
            int edgeIndex = 0;
            RouteEdge edgeMatch;
            while (true) {
                if (edgeIndex >= edgeCount) {
                    edgeMatch = null;
                    break;
                }
                edgeMatch = (RouteEdge) edges.get(edgeIndex);
                edgeIndex++;
                if (!Intrinsics.areEqual(edgeMatch.from.code, ((StationFlag) fromNode.value).code)) {
                    continue;
                }
                if (Intrinsics.areEqual(edgeMatch.to.code, ((StationFlag) toNode.value).code)) {
                    savedWeight = edgeMatch.weight;
                    edgeMatch.weight = 1200;
                    break;
                }
            }
            InputHandler graph = (InputHandler) routeGraph;
            String originCode = ((StationEntity) originStation).getCode();
            StationEntity via = (StationEntity) viaStation;
            routes.add(graph.findPath(edges, originCode, via != null ? via.getCode() : null,
                    ((StationEntity) destinationStation).getCode()));
            // If no edge matched, the path is still searched and appended, with the weights
            // unchanged.
            if (edgeMatch != null) {
                edgeMatch.weight = savedWeight;
            }
        }
    }

    /**
     * Gathers candidate paths: the main path, the alternatives from buildAlternativeRoutes, paths
     * starting from other stations in the origin's transfer group, a path over a second edge set,
     * and in "Se" mode a path over an extra edge set. Bypass routes are added next. The paths are
     * then trimmed at both ends, stripped of middle same-name repeats and deduplicated by name
     * sequence. Each survivor becomes a BaseStationItem list with the nodes of valid transfer
     * triples doubled.
     */
    public ArrayList findCandidateRoutes() {
        ArrayList result = new ArrayList<>();
        String currentMode = (String) mode;
        StationRepository repository = (StationRepository) database;
        InputHandler graph = (InputHandler) routeGraph;
        StationEntity origin = (StationEntity) originStation;
        String originCode = origin.getCode();
        StationEntity destination = (StationEntity) destinationStation;
        // edges is shared by every search below. Each weight change made for a single search is
        // restored before the next search.
        ArrayList edges = graph.buildEdges(originCode, destination.getCode(), false);
        String pathOrigin = origin.getCode();
        StationEntity via = (StationEntity) viaStation;
        ArrayList mainRoute = graph.findPath(edges, pathOrigin, via != null ? via.getCode() : null, destination.getCode());
        ArrayList alternatives = buildAlternativeRoutes(edges, mainRoute, origin.getCode(),
                via != null ? via.getCode() : null, destination.getCode());
        zx2.f(new Object[0]);
        String transferOrigin = origin.getCode();
        StationDao dao = (StationDao) repository;
        // When getTransferStations returns more than one station for the origin code and mode,
        // each station starts its own search. The first edge from it to the origin is set to 1200
        // while findPath runs from that station, its alternatives are added too, and the weight is
        // restored. A station with no such edge adds nothing.
        List transferStations = dao.getTransferStations(transferOrigin, currentMode);
        // 출발역과 같은 역의 다른 노선에서 출발하는 경로도 찾는다
        if (transferStations.size() > 1) {
            for (StationEntity station : (List<StationEntity>) transferStations) {
                int edgeCount = edges.size();
                int edgeIndex = 0;
                while (true) {
                    int savedWeight;
                    RouteEdge edge;
                    if (edgeIndex < edgeCount) {
                        edge = (RouteEdge) edges.get(edgeIndex);
                        edgeIndex++;
                        if (!Intrinsics.areEqual(station.getCode(), edge.from.code) || !Intrinsics.areEqual(origin.getCode(), edge.to.code)) {
                            continue;
                        }
                        savedWeight = edge.weight;
                        edge.weight = 1200;
                    } else {
                        edge = null;
                        savedWeight = 0;
                    }
                    if (edge != null) {
                        ArrayList route = graph.findPath(edges, station.getCode(), via != null ? via.getCode() : null,
                                destination.getCode());
                        ArrayList moreRoutes = buildAlternativeRoutes(edges, route, station.getCode(),
                                via != null ? via.getCode() : null, destination.getCode());
                        alternatives.add(route);
                        alternatives.addAll(moreRoutes);
                        edge.weight = savedWeight;
                    }
                    break;
                }
            }
        }
        zx2.f(new Object[0]);
        zx2.f();
        // A second edge set, built with the third argument true, gives one more path.
        // addBypassRoute does not use that edge set.
        ArrayList reversedRoute = graph.findPath(graph.buildEdges(origin.getCode(), destination.getCode(), true),
                origin.getCode(), via != null ? via.getCode() : null, destination.getCode());
        zx2.f();
        zx2.f();
        ArrayList specialRoutes = new ArrayList<>();
        ArrayList specialEdges;
        // Only in "Se" mode: a separate edge set is built from runtime rows and timetable stops,
        // searched once, and later given its own bypass route.
        if (currentMode.equals("Se")) {
            String fromCode = origin.getCode();
            String toCode = destination.getCode();
            Integer fourMinutes = 240;
            ArrayList graphRuntimes = (ArrayList) graph.runtimes;
            ArrayList runtimes = new ArrayList<>();
            StationRepository graphRepository = (StationRepository) graph.repository;
            String graphMode = (String) graph.mode;
            StationDao graphDao = (StationDao) graphRepository;
            AppDatabase db = graphDao.database;
            // Rows from DatabaseQuery(graphMode, 9) and getRuntimes(from, to, false) become edges
            // whose StationFlag second argument is false. Rows with a null or empty code at either
            // end are skipped, and a null runtime gives weight 0.
            runtimes.addAll((List) QueryHelper.query(db, true, false, new DatabaseQuery(graphMode, 9)));
            runtimes.addAll(graph.getRuntimes(fromCode, toCode, false));
            specialEdges = new ArrayList<>();
            Iterator runtimeIterator = runtimes.iterator();
            while (runtimeIterator.hasNext()) {
                RuntimeEntity runtime = (RuntimeEntity) runtimeIterator.next();
                String from = runtime.getFromCode();
                if (from != null && from.length() != 0) {
                    String to = runtime.getToCode();
                    if (to != null && to.length() != 0) {
                        String fromValue = runtime.getFromCode();
                        StationFlag fromFlag = new StationFlag(fromValue == null ? "" : fromValue, false);
                        String toValue = runtime.getToCode();
                        StationFlag toFlag = new StationFlag(toValue == null ? "" : toValue, false);
                        Integer seconds = runtime.getRuntime();
                        specialEdges.add(new RouteEdge(fromFlag, toFlag, seconds != null ? seconds.intValue() : 0));
                    }
                }
            }
            // The graph's runtimes list is emptied and refilled here, so after this call
            // getCachedStationSetting scans these rows.
            graphRuntimes.clear();
            ArrayList upTimes = new ArrayList<>((List) QueryHelper.query(db, true, false, new IndexedQuery(24)));
            List downTimes = (List) QueryHelper.query(db, true, false, new IndexedQuery(25));
            // 연속된 정차 시간 차이로 구간 소요 시간을 만든다
            int upCount = upTimes.size();
            for (int position = 0; position < upCount; position++) {
                if (position < upTimes.size() - 1) {
                    StationTimeEntity from = (StationTimeEntity) upTimes.get(position);
                    StationTimeEntity to = (StationTimeEntity) upTimes.get(position + 1);
                    zx2.f(new Object[0]);
                    int fromHour = from.getHour() * 60;
                    int fromMinutes = from.getMinute() + fromHour;
                    int toHour = to.getHour() * 60;
                    int toMinutes = to.getMinute() + toHour;
                    // Consecutive stops give a runtime in seconds: 8:02 followed by 8:05 is (485 -
                    // 482) * 60 = 180, stored with the first stop's direction. The last stop has
                    // no successor and adds no row.
                    graphRuntimes.add(new RuntimeEntity(0L, from.getStationCode(), to.getStationCode(),
                            Integer.valueOf((toMinutes - fromMinutes) * 60), from.getDirection(), (String) graph.mode));
                }
            }
            // A fixed 240-second row is added after the up rows, with the same pair and value that
            // the constructor puts in the cache. The down rows get the matching fixed row below.
            graphRuntimes.add(new RuntimeEntity(0L, "4136", "4138", fourMinutes, "U", (String) graph.mode));
            int downCount = downTimes.size();
            for (int position = 0; position < downCount; position++) {
                if (position < downTimes.size() - 1) {
                    StationTimeEntity from = (StationTimeEntity) downTimes.get(position);
                    StationTimeEntity to = (StationTimeEntity) downTimes.get(position + 1);
                    zx2.f(new Object[0]);
                    int fromHour = from.getHour() * 60;
                    int fromMinutes = from.getMinute() + fromHour;
                    int toHour = to.getHour() * 60;
                    int toMinutes = to.getMinute() + toHour;
                    graphRuntimes.add(new RuntimeEntity(0L, from.getStationCode(), to.getStationCode(),
                            Integer.valueOf((toMinutes - fromMinutes) * 60), from.getDirection(), (String) graph.mode));
                }
            }
            graphRuntimes.add(new RuntimeEntity(0L, "4105", "4102", fourMinutes, "D", (String) graph.mode));
            Iterator graphIterator = graphRuntimes.iterator();
            while (graphIterator.hasNext()) {
                RuntimeEntity runtime = (RuntimeEntity) graphIterator.next();
                String from = runtime.getFromCode();
                if (from != null && from.length() != 0) {
                    String to = runtime.getToCode();
                    if (to != null && to.length() != 0) {
                        String fromValue = runtime.getFromCode();
                        // Rows from the rebuilt list become edges whose StationFlag second
                        // argument is true, unlike the false-flagged edges built from the other
                        // rows.
                        StationFlag fromFlag = new StationFlag(fromValue == null ? "" : fromValue, true);
                        String toValue = runtime.getToCode();
                        StationFlag toFlag = new StationFlag(toValue == null ? "" : toValue, true);
                        Integer seconds = runtime.getRuntime();
                        specialEdges.add(new RouteEdge(fromFlag, toFlag, seconds != null ? seconds.intValue() : 0));
                    }
                }
            }
            // An extra 4138 stop is appended to the up list before linking, so that code also gets
            // change links. The down list is not linked.
            upTimes.add(new StationTimeEntity(0L, "4138", 1, 0, 0, "", "", "", true, "", "", "", ""));
            int stopCount = upTimes.size();
            int stopIndex = 0;
            // 각 정차역과 같은 역의 다른 노선을 1분 환승으로 잇는다
            while (stopIndex < stopCount) {
                StationTimeEntity stopTime = (StationTimeEntity) upTimes.get(stopIndex);
                stopIndex++;
                String stopCode = stopTime.getStationCode();
                if (stopCode == null) {
                    stopCode = "";
                }
                // Each up stop's station, looked up by code and mode, gives a transfer code; a
                // missing station gives "". Every station returned for that code is joined to the
                // stop by two edges of weight 60, one in each direction, between its false-flagged
                // node and the stop's true-flagged node.
                StationEntity stop = graphDao.getStationByMode(stopCode, graphMode);
                String transferCode;
                if (stop == null || (transferCode = stop.getTransferCode()) == null) {
                    transferCode = "";
                }
                for (StationEntity transfer : (List<StationEntity>) QueryHelper.query(db, true, false,
                        new StationQuery2(transferCode, graphMode, 0))) {
                    String transferFrom = transfer.getCode();
                    String stopTo = stopTime.getStationCode();
                    specialEdges.add(new RouteEdge(new StationFlag(transferFrom == null ? "" : transferFrom, false),
                            new StationFlag(stopTo == null ? "" : stopTo, true), 60));
                    String stopFrom = stopTime.getStationCode();
                    String transferTo = transfer.getCode();
                    specialEdges.add(new RouteEdge(new StationFlag(stopFrom == null ? "" : stopFrom, true),
                            new StationFlag(transferTo == null ? "" : transferTo, false), 60));
                }
            }
            specialRoutes.add(graph.findPath(specialEdges, origin.getCode(), via != null ? via.getCode() : null,
                    destination.getCode()));
        } else {
            specialEdges = null;
        }
        zx2.f(new Object[0]);
        // Order matters for deduplication below: when two routes share a key, the later one in
        // this list replaces the earlier.
        ArrayList allRoutes = new ArrayList<>();
        allRoutes.add(mainRoute);
        allRoutes.addAll(alternatives);
        allRoutes.add(reversedRoute);
        allRoutes.addAll(specialRoutes);
        // Bypass routes are appended to allRoutes itself, so the "Se" call also scans the route
        // the first call added.
        addBypassRoute(allRoutes, edges);
        if (currentMode.equals("Se") && specialEdges != null) {
            addBypassRoute(allRoutes, specialEdges);
        }
        // 앞쪽의 같은 이름 역들을 정리한다
        ArrayList frontTrimmed = new ArrayList<>();
        Iterator allIterator = allRoutes.iterator();
        while (allIterator.hasNext()) {
            ArrayList route = (ArrayList) allIterator.next();
            ArrayList trimmed = new ArrayList<>();
            int routeSize = route.size();
            boolean lineChanged = false;
            // Leading nodes are dropped until the first pair that Intrinsics.areEqual rejects by name, and the
            // last node is always kept. If Intrinsics.areEqual accepts A against A, then A, A, B, C becomes A,
            // B, C, keeping the second A. A route where every pair is accepted keeps only its last
            // node.
            for (int position = 0; position < routeSize; position++) {
                RequestWrapper node = (RequestWrapper) route.get(position);
                if (position < route.size() - 1) {
                    RequestWrapper following = (RequestWrapper) route.get(position + 1);
                    StationEntity nodeStation = dao.getStation(((StationFlag) node.value).code);
                    StationEntity followingStation = dao.getStation(((StationFlag) following.value).code);
                    if (!Intrinsics.areEqual(nodeStation != null ? nodeStation.getName() : null,
                            followingStation != null ? followingStation.getName() : null)) {
                        lineChanged = true;
                    }
                    if (lineChanged) {
                        trimmed.add(node);
                    }
                } else {
                    trimmed.add(node);
                }
            }
            frontTrimmed.add(trimmed);
        }
        // 뒤쪽의 같은 이름 역들을 정리한다
        ArrayList backTrimmed = new ArrayList<>();
        Iterator frontIterator = frontTrimmed.iterator();
        while (frontIterator.hasNext()) {
            ArrayList route = (ArrayList) frontIterator.next();
            ArrayList trimmed = new ArrayList<>();
            int position = route.size() - 1;
            boolean lineChanged = false;
            // This mirrors the front pass, building from the end with add(0, ...). Trailing nodes
            // are dropped until the first pair Intrinsics.areEqual rejects, and position 0 is always kept. For
            // example, X, Y, Z, Z becomes X, Y, Z, keeping the first Z.
            for (; -1 < position; position--) {
                RequestWrapper node = (RequestWrapper) route.get(position);
                if (position > 0) {
                    RequestWrapper preceding = (RequestWrapper) route.get(position - 1);
                    StationEntity nodeStation = dao.getStation(((StationFlag) node.value).code);
                    StationEntity precedingStation = dao.getStation(((StationFlag) preceding.value).code);
                    if (!Intrinsics.areEqual(nodeStation != null ? nodeStation.getName() : null,
                            precedingStation != null ? precedingStation.getName() : null)) {
                        lineChanged = true;
                    }
                    if (lineChanged) {
                        trimmed.add(0, node);
                    }
                } else {
                    trimmed.add(0, node);
                }
            }
            backTrimmed.add(trimmed);
        }
        // 같은 이름 역이 세 번 이어지면 가운데를 뺀다
        ArrayList merged = new ArrayList<>();
        Iterator backIterator = backTrimmed.iterator();
        while (backIterator.hasNext()) {
            ArrayList route = (ArrayList) backIterator.next();
            ArrayList trimmed = new ArrayList<>();
            int routeSize = route.size();
            for (int position = 0; position < routeSize; position++) {
                RequestWrapper node = (RequestWrapper) route.get(position);
                // A middle node is dropped when Intrinsics.areEqual accepts it against both neighbours in the
                // untrimmed list. A run of four such names, P, P, P, P, therefore keeps only its
                // two ends.
                if (position > 0 && position < route.size() - 1) {
                    RequestWrapper preceding = (RequestWrapper) route.get(position - 1);
                    RequestWrapper following = (RequestWrapper) route.get(position + 1);
                    StationEntity nodeStation = dao.getStation(((StationFlag) node.value).code);
                    StationEntity precedingStation = dao.getStation(((StationFlag) preceding.value).code);
                    StationEntity followingStation = dao.getStation(((StationFlag) following.value).code);
                    if (Intrinsics.areEqual(nodeStation != null ? nodeStation.getName() : null,
                            precedingStation != null ? precedingStation.getName() : null)
                            && Intrinsics.areEqual(nodeStation != null ? nodeStation.getName() : null,
                                    followingStation != null ? followingStation.getName() : null)) {
                        zx2.f(new Object[0]);
                    } else {
                        trimmed.add(node);
                    }
                } else {
                    trimmed.add(node);
                }
            }
            merged.add(trimmed);
        }
        // 역 이름 순서가 같은 경로는 하나만 남긴다
        HashMap uniqueRoutes = new HashMap<>();
        Iterator mergedIterator = merged.iterator();
        while (mergedIterator.hasNext()) {
            ArrayList route = (ArrayList) mergedIterator.next();
            Iterator nodeIterator = route.iterator();
            // The key is the station names in order, joined with no separator, and the map is
            // keyed by the key's hashCode. A code with no station adds an empty name.
            String key = "";
            while (nodeIterator.hasNext()) {
                Object value = ((RequestWrapper) nodeIterator.next()).value;
                StationEntity station = dao.getStation(((StationFlag) value).code);
                StringBuilder builder = new StringBuilder(key);
                String name;
                if (station == null || (name = station.getName()) == null) {
                    name = "";
                }
                key = builder.append(name).toString();
            }
            int hashCode = key.hashCode();
            zx2.f(new Object[0]);
            uniqueRoutes.put(hashCode, route);
        }
        // Candidates come out in the HashMap's value order, not in the order the routes were
        // found.
        ArrayList candidates = new ArrayList<>();
        for (Object route : uniqueRoutes.values()) {
            candidates.add((ArrayList) route);
        }
        Iterator candidateIterator = candidates.iterator();
        while (candidateIterator.hasNext()) {
            ArrayList route = (ArrayList) candidateIterator.next();
            ArrayList items = new ArrayList<>();
            int routeSize = route.size();
            for (int position = 0; position < routeSize; position++) {
                StationFlag flag = (StationFlag) ((RequestWrapper) route.get(position)).value;
                String code = flag.code;
                StationEntity station = dao.getStation(code);
                // When a middle node and its two neighbours form one of isValidTransferSequence's
                // triples, the node is added twice with the same flag. A, B, C becomes A, B, B, C,
                // so buildRoute and buildRouteResult see a same-name pair there and treat it as a
                // change.
                items.add(new BaseStationItem(station, flag));
                if (position > 0) {
                    int nextPosition = position + 1;
                    if (nextPosition < route.size()) {
                        String previousCode = ((StationFlag) ((RequestWrapper) route.get(position - 1)).value).code;
                        String nextCode = ((StationFlag) ((RequestWrapper) route.get(nextPosition)).value).code;
                        if (isValidTransferSequence(previousCode, code, nextCode)) {
                            StationEntity transferStation = dao.getStation(code);
                            items.add(new BaseStationItem(transferStation, flag));
                        }
                    }
                }
            }
            result.add(items);
        }
        return result;
    }

    /**
     * Returns settings parsed from cached JSON, or null. cacheBehavior 2 skips the cache entirely.
     * Any value other than 3 drops a parsed result whose c is below System.currentTimeMillis().
     * The JSON comes from viaStation's A() and is parsed by settings' F(). Exceptions in these
     * steps are logged at error level and give null.
     */
    public ei3 loadCachedSettings(int cacheBehavior) {
        ei3 cached = null;
        ei3 loaded;
        Exception error;
        try {
            if (cacheBehavior == 2) {
                return null;
            }
            JSONObject json = ((hh) viaStation).A();
            if (json == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return null;
            }
            loaded = ((al4) settings).F(json);
            logSettingsJson(json, "Loaded cached settings: ");
            long currentTimeMillis = System.currentTimeMillis();
            if (cacheBehavior != 3 && loaded.c < currentTimeMillis) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                    return null;
                }
                return null;
            }
        } catch (Exception e) {
            error = e;
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", error);
            return cached;
        }
        // This second try only wraps the verbose log. If it throws, loaded is still returned after
        // an error log.
        try {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
            }
            return loaded;
        } catch (Exception e) {
            error = e;
            cached = loaded;
        }
        Log.e("FirebaseCrashlytics", "Failed to get cached settings", error);
        return cached;
    }

    /**
     * Returns the direction of the first row in the graph's runtimes list whose from and to codes
     * both match. No match, or a first match whose direction is null, gives "". In "Se" mode the
     * list holds the rows findCandidateRoutes rebuilt.
     */
    public String getCachedStationSetting(String fromCode, String toCode) {
        Iterator iterator = ((ArrayList) ((InputHandler) routeGraph).runtimes).iterator();
        while (iterator.hasNext()) {
            RuntimeEntity runtime = (RuntimeEntity) iterator.next();
            if (!Intrinsics.areEqual(runtime.getFromCode(), fromCode) || !Intrinsics.areEqual(runtime.getToCode(), toCode)) {
                continue;
            }
            String direction = runtime.getDirection();
            if (direction != null) {
                return direction;
            }
            break;
        }
        return "";
    }

    /**
     * Returns originStation cast to bv1. If the field is null, it throws NullPointerException with
     * the given message.
     */
    public bv1 getLocalStore() {
        bv1 store = (bv1) originStation;
        Objects.requireNonNull(store, "localStore not initialized yet");
        return store;
    }

    /**
     * Returns the current value held in routeGraph, read as an AtomicReference.
     */
    public ei3 getCurrentSettings() {
        return (ei3) ((AtomicReference) routeGraph).get();
    }

    /**
     * Looks up train trainNo at current from minutes. At branch stations it filters by destination
     * lists; line "9" express nodes use StationTimeQuery2, and all other nodes use findTime. The
     * result is then dropped if it is an express entry that leaves an express stretch, or one that
     * neither ends at nor is found at any station of the current same-line stretch.
     */
    public StationTimeEntity findNextStationTime(ArrayList path, int index, StationEntity previous, StationEntity current,
            StationEntity next, String trainNo, int dayType, int minutes) {
        StationRepository repository = (StationRepository) database;
        BaseStationItem previousItem;
        if (index > 0) {
            previousItem = (BaseStationItem) path.get(index - 1);
        } else {
            previousItem = null;
        }
        BaseStationItem currentItem = (BaseStationItem) path.get(index);
        String[] seoksu = BranchDestinations.SEOKSU_DESTINATIONS;
        String[] gwangmyeong = BranchDestinations.GWANGMYEONG_DESTINATIONS;
        String[] dorimcheon = BranchDestinations.DORIMCHEON_DESTINATIONS;
        String[] yongdap = BranchDestinations.YONGDAP_DESTINATIONS;
        String[] sema = BranchDestinations.SEMA_DESTINATIONS;
        String[] seodongtan = BranchDestinations.SEODONGTAN_DESTINATIONS;
        StationTimeEntity found;
        // 갈라지는 구간에서는 행선지로 열차를 고른다
        if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uc131\uc218")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc6a9\ub2f5")) {
            // With the listed next name, only trains whose destination is in
            // BranchDestinations.YONGDAP_DESTINATIONS qualify. With any other next name, the
            // branch below avoids that list instead. The name-plus-next test must come first, or
            // the name-only test would catch both. DORIMCHEON_DESTINATIONS follows the same
            // pattern.
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, yongdap, dayType, minutes, currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uc131\uc218")) {
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeAvoidingDestinations(code, trainNo, yongdap, dayType, minutes,
                    currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uc2e0\ub3c4\ub9bc")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\ub3c4\ub9bc\ucc9c")) {
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, dorimcheon, dayType, minutes,
                    currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uc2e0\ub3c4\ub9bc")) {
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeAvoidingDestinations(code, trainNo, dorimcheon, dayType, minutes,
                    currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uad6c\ub85c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uad6c\uc77c")) {
            String[] guil = BranchDestinations.GUIL_DESTINATIONS;
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, guil, dayType, minutes, currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uad6c\ub85c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0")) {
            // The lists are concatenated with ArraysKt.plus, so a train whose destination is in
            // any of the five lists qualifies.
            String[] destinations = (String[]) ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(BranchDestinations.GASAN_DESTINATIONS, gwangmyeong),
                    seoksu), seodongtan), sema);
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, destinations, dayType, minutes,
                    currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uae08\ucc9c\uad6c\uccad")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uad11\uba85")) {
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, gwangmyeong, dayType, minutes,
                    currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uae08\ucc9c\uad6c\uccad")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc11d\uc218")) {
            String[] destinations = (String[]) ArraysKt.plus(ArraysKt.plus(seoksu, seodongtan), sema);
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, destinations, dayType, minutes,
                    currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\ubcd1\uc810")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc11c\ub3d9\ud0c4")) {
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, seodongtan, dayType, minutes,
                    currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\ubcd1\uc810")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc138\ub9c8")) {
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, sema, dayType, minutes, currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uac15\ub3d9")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uae38\ub3d9")) {
            String[] gildong = BranchDestinations.GILDONG_DESTINATIONS;
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, gildong, dayType, minutes, currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uac15\ub3d9")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\ub454\ucd0c\ub3d9")) {
            String[] dunchon = BranchDestinations.DUNCHON_DESTINATIONS;
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, dunchon, dayType, minutes, currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uac00\uc88c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc2e0\ucd0c")) {
            String[] sinchon = BranchDestinations.SINCHON_DESTINATIONS;
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, sinchon, dayType, minutes, currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uac00\uc88c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\ud64d\ub300\uc785\uad6c")) {
            String[] hongdae = BranchDestinations.HONGDAE_DESTINATIONS;
            String code = current.getCode();
            String currentMode = (String) mode;
            found = ((StationDao) repository).findTimeToDestinations(code, trainNo, hongdae, dayType, minutes, currentMode);
        } else if (Intrinsics.areEqual(current != null ? current.getName() : null, "\uc751\uc554")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc5ed\ucd0c")) {
            String code = current.getCode();
            String currentMode = (String) mode;
            // This pair is matched by train number instead of destination, through
            // findTrainAtStation with direction "U".
            found = ((StationDao) repository).findTrainAtStation(dayType, minutes, code, trainNo, "U", currentMode);
        } else {
            StationEntity itemStation = currentItem.station;
            StationFlag flag;
            // Default case: a line "9" node flagged express uses StationTimeQuery2 with trainNo,
            // and every other node uses findTime for trainNo at this station code.
            if (Intrinsics.areEqual(itemStation != null ? itemStation.getLine() : null, "9") && (flag = currentItem.flag) != null
                    && flag.express) {
                String code;
                if (current == null || (code = current.getCode()) == null) {
                    code = "";
                }
                String currentMode = (String) mode;
                StationDao dao = (StationDao) repository;
                found = (StationTimeEntity) QueryHelper.query(dao.database, true, false,
                        new StationTimeQuery2(trainNo, minutes, dayType, currentMode, code, 2));
            } else {
                String code;
                if (current == null || (code = current.getCode()) == null) {
                    code = "";
                }
                String currentMode = (String) mode;
                found = ((StationDao) repository).findTime(dayType, code, minutes, trainNo, currentMode);
            }
        }
        // 같은 노선에서 급행 구간을 벗어나면 급행 시간을 쓰지 않는다
        if (Intrinsics.areEqual(previous != null ? previous.getLine() : null, current != null ? current.getLine() : null)
                && found != null && found.isExpress() && previousItem != null) {
            StationFlag previousFlag = previousItem.flag;
            if (previousFlag != null && previousFlag.express) {
                StationFlag currentFlag = ((BaseStationItem) path.get(index)).flag;
                if (currentFlag != null && !currentFlag.express) {
                    // A null here sends a middle node in buildRoute into its change handling.
                    return null;
                }
            }
        }
        // 급행이면 같은 노선 구간 안에서 정차하는 역이 있는지 확인한다
        if (found != null && found.isExpress()) {
            zx2.f(new Object[0]);
            // segmentEnd is the node before the first pair after index that Intrinsics.areEqual accepts by name,
            // or the last node if there is none. For example, nodes 0..5 with such a pair at 3 and
            // 4 and index 1 give segmentEnd 3. The entry is kept if its destination is one of the
            // segment's stations, checked from segmentEnd back to index + 1, or if the train is
            // found at one of them; otherwise the result is null. When index is itself segmentEnd,
            // the entry is kept without a check.
            int segmentEnd = path.size() - 1;
            int last = path.size() - 1;
            if (index <= last) {
                int position = index;
                while (true) {
                    if (position > index) {
                        int before = position - 1;
                        StationEntity beforeStation = ((BaseStationItem) path.get(before)).station;
                        StationEntity positionStation = ((BaseStationItem) path.get(position)).station;
                        if (Intrinsics.areEqual(beforeStation != null ? beforeStation.getName() : null,
                                positionStation != null ? positionStation.getName() : null)) {
                            segmentEnd = before;
                            break;
                        }
                    }
                    if (position == last) {
                        break;
                    }
                    position++;
                }
            }
            if (index < segmentEnd) {
                int first = index + 1;
                if (first <= segmentEnd) {
                    while (true) {
                        StationEntity stop = ((BaseStationItem) path.get(segmentEnd)).station;
                        // findTrainAtStation is asked with the found entry's train number and
                        // direction, but at minutes, the search floor, not at the entry's own
                        // time.
                        if (Intrinsics.areEqual(found.getDestinationName(), stop != null ? stop.getName() : null)) {
                            zx2.f(new Object[0]);
                            return found;
                        }
                        String stopCode;
                        if (stop == null || (stopCode = stop.getCode()) == null) {
                            stopCode = "";
                        }
                        String trainNumber = found.getTrainNo();
                        String trainNumberValue = trainNumber == null ? "" : trainNumber;
                        String trainDirection = found.getDirection();
                        String trainDirectionValue = trainDirection == null ? "" : trainDirection;
                        String currentMode = (String) mode;
                        if (((StationDao) repository).findTrainAtStation(dayType, minutes, stopCode, trainNumberValue,
                                trainDirectionValue, currentMode) != null) {
                            zx2.f(new Object[0]);
                            return found;
                        }
                        zx2.f(new Object[0]);
                        if (segmentEnd == first) {
                            return null;
                        }
                        segmentEnd--;
                    }
                }
                return null;
            }
        }
        return found;
    }

    /**
     * Returns viaStation cast to cv1. If the field is null, it throws NullPointerException with
     * the given message.
     */
    public cv1 getSyncEngine() {
        cv1 engine = (cv1) viaStation;
        Objects.requireNonNull(engine, "syncEngine not initialized yet");
        return engine;
    }

    /**
     * Picks a departure at station from minutes without a train number; resolveStopTime uses it to
     * choose which train to take. Branch stations use the same destination lists as
     * findNextStationTime through the findFirst queries. There is no case for the pair that
     * findNextStationTime sends to findTrainAtStation.
     */
    public StationTimeEntity queryStationTime(BaseStationItem item, StationEntity station, StationEntity next, int dayType,
            String direction, int minutes, String trainType) {
        String[] seoksu = BranchDestinations.SEOKSU_DESTINATIONS;
        String[] gwangmyeong = BranchDestinations.GWANGMYEONG_DESTINATIONS;
        String[] dorimcheon = BranchDestinations.DORIMCHEON_DESTINATIONS;
        String[] yongdap = BranchDestinations.YONGDAP_DESTINATIONS;
        String[] sema = BranchDestinations.SEMA_DESTINATIONS;
        String[] seodongtan = BranchDestinations.SEODONGTAN_DESTINATIONS;
        StationRepository repository = (StationRepository) database;
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uc131\uc218")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc6a9\ub2f5")) {
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, yongdap);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uc131\uc218")) {
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeAvoidingDestinations(dayType, minutes, code, direction, yongdap);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uc2e0\ub3c4\ub9bc")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\ub3c4\ub9bc\ucc9c")) {
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, dorimcheon);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uc2e0\ub3c4\ub9bc")) {
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeAvoidingDestinations(dayType, minutes, code, direction,
                    dorimcheon);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uad6c\ub85c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uad6c\uc77c")) {
            String[] guil = BranchDestinations.GUIL_DESTINATIONS;
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, guil);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uad6c\ub85c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0")) {
            String[] destinations = (String[]) ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(BranchDestinations.GASAN_DESTINATIONS, gwangmyeong),
                    seoksu), seodongtan), sema);
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, destinations);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uae08\ucc9c\uad6c\uccad")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uad11\uba85")) {
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, gwangmyeong);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uae08\ucc9c\uad6c\uccad")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc11d\uc218")) {
            String[] destinations = (String[]) ArraysKt.plus(ArraysKt.plus(seoksu, seodongtan), sema);
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, destinations);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\ubcd1\uc810")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc11c\ub3d9\ud0c4")) {
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, seodongtan);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\ubcd1\uc810")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc138\ub9c8")) {
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, sema);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uac15\ub3d9")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uae38\ub3d9")) {
            String[] gildong = BranchDestinations.GILDONG_DESTINATIONS;
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, gildong);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uac15\ub3d9")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\ub454\ucd0c\ub3d9")) {
            String[] dunchon = BranchDestinations.DUNCHON_DESTINATIONS;
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, dunchon);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uac00\uc88c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\uc2e0\ucd0c")) {
            String[] sinchon = BranchDestinations.SINCHON_DESTINATIONS;
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, sinchon);
        }
        if (Intrinsics.areEqual(station != null ? station.getName() : null, "\uac00\uc88c")
                && Intrinsics.areEqual(next != null ? next.getName() : null, "\ud64d\ub300\uc785\uad6c")) {
            String[] hongdae = BranchDestinations.HONGDAE_DESTINATIONS;
            String code = station.getCode();
            return ((StationDao) repository).findFirstTimeToDestinations(dayType, minutes, code, direction, hongdae);
        }
        // trainType is checked only after the branch cases, so at those stations it has no effect.
        if (trainType != null) {
            String code;
            if (station == null || (code = station.getCode()) == null) {
                code = "";
            }
            StationDao dao = (StationDao) repository;
            return (StationTimeEntity) QueryHelper.query(dao.database, true, false,
                    new StationTimeQuery2(minutes, code, dayType, direction, trainType));
        }
        StationEntity itemStation = item.station;
        // Otherwise, when the path item's station is on line "9" and its flag is express,
        // StationTimeQuery is built with 1, and every other node gets 3. Both queries use the
        // station code and direction.
        if (Intrinsics.areEqual(itemStation != null ? itemStation.getLine() : null, "9")) {
            StationFlag flag = item.flag;
            if (flag != null && flag.express) {
                String code;
                if (station == null || (code = station.getCode()) == null) {
                    code = "";
                }
                StationDao dao = (StationDao) repository;
                return (StationTimeEntity) QueryHelper.query(dao.database, true, false,
                        new StationTimeQuery(minutes, dayType, 1, code, direction));
            }
        }
        String code;
        if (station == null || (code = station.getCode()) == null) {
            code = "";
        }
        StationDao dao = (StationDao) repository;
        return (StationTimeEntity) QueryHelper.query(dao.database, true, false, new StationTimeQuery(minutes, dayType, 3, code, direction));
    }

    /**
     * Returns the train number of the departure to take at path[index], or null. A non-express
     * candidate is accepted as it is. An express candidate is checked against the stations from
     * segmentEnd back to index + 1. When it neither ends at nor is found at any of them, later
     * departures are tried until one passes or a non-express or missing result ends the search.
     */
    public String resolveStopTime(ArrayList path, int index, StationEntity station, StationEntity next, int dayType,
            String direction, int minutes, String trainType) {
        StationTimeEntity found = queryStationTime((BaseStationItem) path.get(index), station, next, dayType, direction,
                minutes, trainType);
        if (found != null) {
            boolean express = found.isExpress();
            int stops = 1;
            // 급행이면 구간 안에서 정차하는 열차를 찾을 때까지 다음 열차로 넘긴다
            if (express) {
                zx2.f(new Object[0]);
                int defaultEnd = path.size() - 1;
                int last = path.size() - 1;
                int segmentEnd;
                // segmentEnd is found as in findNextStationTime: the node before the first
                // same-name pair after index, or the last node when there is none.
                endFound: {
                    if (index <= last) {
                        int position = index;
                        while (true) {
                            if (position > index) {
                                segmentEnd = position - 1;
                                StationEntity beforeStation = ((BaseStationItem) path.get(segmentEnd)).station;
                                StationEntity positionStation = ((BaseStationItem) path.get(position)).station;
                                if (Intrinsics.areEqual(beforeStation != null ? beforeStation.getName() : null,
                                        positionStation != null ? positionStation.getName() : null)) {
                                    break endFound;
                                }
                            }
                            if (position == last) {
                                break;
                            }
                            position++;
                        }
                    }
                    segmentEnd = defaultEnd;
                }
                // searchMinutes starts at minutes, not at the candidate's time, and later follows
                // each express candidate. The findTrainAtStation checks keep using the original
                // minutes.
                int searchMinutes = minutes;
                StationTimeEntity candidate = found;
                while (true) {
                    int first = index + 1;
                    stopChecked: {
                        // When index is already segmentEnd there is no station to check, so stops
                        // becomes 0 and the next departure is tried. findNextStationTime keeps
                        // such an entry instead.
                        if (first <= segmentEnd) {
                            int position = segmentEnd;
                            while (true) {
                                StationEntity stop = ((BaseStationItem) path.get(position)).station;
                                if (Intrinsics.areEqual(candidate.getDestinationName(), stop != null ? stop.getName() : null)) {
                                    zx2.f(new Object[0]);
                                    break stopChecked;
                                }
                                StationRepository repository = (StationRepository) database;
                                String trainNumber = "";
                                String stopCode;
                                if (stop == null || (stopCode = stop.getCode()) == null) {
                                    stopCode = "";
                                }
                                String candidateTrainNo = candidate.getTrainNo();
                                if (candidateTrainNo != null) {
                                    trainNumber = candidateTrainNo;
                                }
                                String currentMode = (String) mode;
                                if (((StationDao) repository).findTrainAtStation(dayType, minutes, stopCode, trainNumber,
                                        direction, currentMode) != null) {
                                    zx2.f(new Object[0]);
                                    stops = 1;
                                    break stopChecked;
                                }
                                zx2.f(new Object[0]);
                                if (position == first) {
                                    break;
                                }
                                position--;
                                stops = 1;
                            }
                        }
                        stops = 0;
                    }
                    // With minutes 8:10 (490), a failing first express leads to a query from 491.
                    // If that returns an express at 8:12, searchMinutes becomes 492 and the loop
                    // checks it; a failure then queries from 493. A local or null result is taken
                    // as found.
                    if (stops == 0) {
                        candidate = queryStationTime((BaseStationItem) path.get(index), station, next, dayType, direction,
                                searchMinutes + 1, null);
                        if ((candidate != null ? Boolean.valueOf(candidate.isExpress()) : null) != null
                                && candidate.isExpress()) {
                            int hourMinutes = candidate.getHour() * 60;
                            searchMinutes = candidate.getMinute() + hourMinutes;
                            stops = 1;
                            continue;
                        }
                        stops = 1;
                    }
                    if (stops != 0) {
                        found = candidate;
                    }
                    break;
                }
            }
        }
        if (found != null) {
            return found.getTrainNo();
        }
        return null;
    }

    /**
     * True for 19 ordered name triples, each name looked up by code. Each triple is listed with
     * its reverse except one, whose last two names are the pair findNextStationTime sends to
     * findTrainAtStation. A code with no station gives a null name, which matches none of them.
     * buildAlternativeRoutes uses this to pick the edge to penalize, and findCandidateRoutes uses
     * it to double the middle node.
     */
    public boolean isValidTransferSequence(String firstCode, String secondCode, String thirdCode) {
        StationRepository repository = (StationRepository) database;
        StationEntity first = ((StationDao) repository).getStation(firstCode);
        StationEntity second = ((StationDao) repository).getStation(secondCode);
        StationEntity third = ((StationDao) repository).getStation(thirdCode);
        // 갈라지는 역을 사이에 두고 양쪽 지선을 오가는 경우
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uad6c\uc77c")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uad6c\ub85c")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uad6c\ub85c")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uad6c\uc77c")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uad11\uba85")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uae08\ucc9c\uad6c\uccad")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uc11d\uc218")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uc11d\uc218")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uae08\ucc9c\uad6c\uccad")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uad11\uba85")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uc11c\ub3d9\ud0c4")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\ubcd1\uc810")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uc138\ub9c8")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uc138\ub9c8")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\ubcd1\uc810")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uc11c\ub3d9\ud0c4")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\ub69d\uc12c")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uc131\uc218")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uc6a9\ub2f5")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uc6a9\ub2f5")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uc131\uc218")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\ub69d\uc12c")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uac74\ub300\uc785\uad6c")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uc131\uc218")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uc6a9\ub2f5")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uc6a9\ub2f5")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uc131\uc218")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uac74\ub300\uc785\uad6c")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\ubb38\ub798")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uc2e0\ub3c4\ub9bc")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\ub3c4\ub9bc\ucc9c")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\ub3c4\ub9bc\ucc9c")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uc2e0\ub3c4\ub9bc")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\ubb38\ub798")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\ub300\ub9bc")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uc2e0\ub3c4\ub9bc")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\ub3c4\ub9bc\ucc9c")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\ub3c4\ub9bc\ucc9c")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uc2e0\ub3c4\ub9bc")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\ub300\ub9bc")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uae38\ub3d9")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uac15\ub3d9")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\ub454\ucd0c\ub3d9")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\ub454\ucd0c\ub3d9")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uac15\ub3d9")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uae38\ub3d9")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uad6c\uc0b0")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uc751\uc554")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uc5ed\ucd0c")) {
            return true;
        }
        if (Intrinsics.areEqual(first != null ? first.getName() : null, "\uc2e0\ucd0c")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uac00\uc88c")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\ud64d\ub300\uc785\uad6c")) {
            return true;
        }
        return Intrinsics.areEqual(first != null ? first.getName() : null, "\ud64d\ub300\uc785\uad6c")
                && Intrinsics.areEqual(second != null ? second.getName() : null, "\uac00\uc88c")
                && Intrinsics.areEqual(third != null ? third.getName() : null, "\uc2e0\ucd0c");
    }

    /**
     * Sends stored events for transportContext in batches while guard.P with v44 and 0 returns
     * true. Each batch is grouped by event name into one request per name and posted, with up to
     * five attempts that follow redirects. The resulting ek code decides which guard.P calls
     * follow, and whether the loop continues or the method returns.
     */
    public void uploadEvents(en transportContext, int attemptNumber) {
        byte[] extras = transportContext.b;
        zb3 guard = (zb3) destinationStation;
        a14 backend = ((mc2) database).a(transportContext.a);
        long maxNextRequestWaitMillis = 0L;
        // maxNextRequestWaitMillis keeps the largest wait from code-1 responses across batches,
        // starting from 0, and is handed to xa0 after the loop. An empty batch returns at once,
        // without that final call.
        while ((Boolean) guard.P(new v44(this, transportContext, 0))) {
            Iterable events = (Iterable) guard.P(new v44(this, transportContext, 1));
            if (!events.iterator().hasNext()) {
                return;
            }
            ek response;
            sendBatch: {
                // When database's a(...) returns null for the context, the batch gets ek(3, -1)
                // and no request is sent.
                if (backend == null) {
                    dd1.B(transportContext, "Uploader", "Unknown backend for %s, deleting event batch for it...");
                    response = new ek(3, -1L);
                } else {
                    ArrayList eventInternals = new ArrayList<>();
                    for (rm persisted : (Iterable<rm>) events) {
                        eventInternals.add(persisted.c);
                    }
                    // When extras is present, one more event named GDT_CLIENT_METRICS is added,
                    // carrying the t44 result encoded by bx2.a with encoding "proto". An
                    // IOException while encoding is ignored, and whatever bytes were written are
                    // used.
                    if (extras != null) {
                        zb3 metricsGuard = (zb3) runtimeTable;
                        f10 metrics = (f10) guard.P(new t44(metricsGuard, 0));
                        vl builder = new vl();
                        builder.h = new HashMap<>();
                        builder.f = ((p03) mode).a();
                        builder.g = ((p03) routeGraph).a();
                        builder.a = "GDT_CLIENT_METRICS";
                        su0 encoding = new su0("proto");
                        InputHandler encoder = bx2.a;
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        try {
                            encoder.encode(metrics, stream);
                        } catch (IOException e) {
                        }
                        byte[] bytes = stream.toByteArray();
                        builder.e = new mu0(encoding, bytes);
                        wl metricsEvent = builder.b();
                        eventInternals.add(((gx) backend).a(metricsEvent));
                    }
                    gx cctBackend = (gx) backend;
                    // Events are grouped by their a value. Each group becomes one request whose
                    // device fields are read from the group's first event.
                    HashMap byName = new HashMap<>();
                    int eventCount = eventInternals.size();
                    int eventIndex = 0;
                    while (eventIndex < eventCount) {
                        wl eventInternal = (wl) eventInternals.get(eventIndex);
                        eventIndex++;
                        String name = eventInternal.a;
                        if (!byName.containsKey(name)) {
                            ArrayList group = new ArrayList<>();
                            group.add(eventInternal);
                            byName.put(name, group);
                            continue;
                        }
                        ((List) byName.get(name)).add(eventInternal);
                    }
                    ArrayList requests = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                        wl first = (wl) ((List) entry.getValue()).get(0);
                        uy2 qosTier = uy2.DEFAULT;
                        long requestTimeMs = cctBackend.f.a();
                        long requestUptimeMs = cctBackend.e.a();
                        Integer sdkVersion = first.b("sdk-version");
                        String model = first.a("model");
                        String hardware = first.a("hardware");
                        String device = first.a("device");
                        String product = first.a("product");
                        String osBuild = first.a("os-uild");
                        String manufacturer = first.a("manufacturer");
                        String fingerprint = first.a("fingerprint");
                        String country = first.a("country");
                        String locale = first.a("locale");
                        String mccMnc = first.a("mcc_mnc");
                        String applicationBuild = first.a("application_build");
                        dk androidInfo = new dk(sdkVersion, model, hardware, device, product, osBuild, manufacturer,
                                fingerprint, locale, country, mccMnc, applicationBuild);
                        gk clientInfo = new gk(androidInfo);
                        Integer logSource;
                        String logSourceName;
                        // A group key that parses as an integer is sent as logSource; any other
                        // key is sent as logSourceName. Only one of the two is set.
                        try {
                            logSource = Integer.parseInt((String) entry.getKey());
                            logSourceName = null;
                        } catch (NumberFormatException e) {
                            logSourceName = (String) entry.getKey();
                            logSource = null;
                        }
                        ArrayList logEvents = new ArrayList<>();
                        for (wl eventInternal : (List<wl>) entry.getValue()) {
                            mu0 payload = eventInternal.c;
                            byte[] encryptedIds = eventInternal.j;
                            su0 encodingType = payload.a;
                            byte[] payloadBytes = payload.b;
                            RouteBuilder event;
                            // A proto payload is kept as bytes and a json payload as UTF-8 text,
                            // in a RouteBuilder used only as a holder. Any other encoding is
                            // logged at WARN level (5) and the event is skipped.
                            if (encodingType.equals(new su0("proto"))) {
                                event = new RouteBuilder();
                                event.destinationStation = payloadBytes;
                            } else {
                                if (!encodingType.equals(new su0("json"))) {
                                    String tag = dd1.R("CctTransportBackend");
                                    if (Log.isLoggable(tag, 5)) {
                                        Log.w(tag, "Received event of unsupported encoding " + encodingType + ". Skipping...");
                                    }
                                    continue;
                                }
                                Charset charset = Charset.forName("UTF-8");
                                String json = new String(payloadBytes, charset);
                                event = new RouteBuilder();
                                event.mode = json;
                            }
                            event.context = eventInternal.d;
                            event.database = eventInternal.e;
                            String offset = (String) eventInternal.f.get("tz-offset");
                            // A missing tz-offset gives 0.
                            event.settings = offset == null ? 0L : Long.valueOf(offset).longValue();
                            int netType = eventInternal.b("net-type");
                            zj2 networkType = (zj2) zj2.a.get(netType);
                            int mobileSubtype = eventInternal.b("mobile-subtype");
                            yj2 subtype = (yj2) yj2.a.get(mobileSubtype);
                            event.routeGraph = new pm(networkType, subtype);
                            Integer eventCode = eventInternal.b;
                            if (eventCode != null) {
                                event.originStation = eventCode;
                            }
                            Integer productId = eventInternal.g;
                            if (productId != null) {
                                zl requestContext = new zl(productId);
                                am privacyContext = new am(requestContext);
                                v30 productIdOrigin = v30.EVENT_OVERRIDE;
                                event.viaStation = new hk(privacyContext);
                            }
                            byte[] clearIds = eventInternal.i;
                            if (clearIds != null || encryptedIds != null) {
                                event.runtimeTable = new yl(clearIds, encryptedIds);
                            }
                            // If the event time or uptime is missing, x6.j receives the list of
                            // missing names and uploadEvents returns at once.
                            String missing;
                            if ((Long) event.context == null) {
                                missing = " eventTimeMs";
                            } else {
                                missing = "";
                            }
                            if ((Long) event.database == null) {
                                missing = missing.concat(" eventUptimeMs");
                            }
                            if ((Long) event.settings == null) {
                                missing = missing.concat(" timezoneOffsetSeconds");
                            }
                            if (!missing.isEmpty()) {
                                x6.j("Missing required properties:".concat(missing));
                                return;
                            }
                            long eventTimeMs = (Long) event.context;
                            Integer code = (Integer) event.originStation;
                            hk complianceData = (hk) event.viaStation;
                            long eventUptimeMs = (Long) event.database;
                            byte[] sourceExtension = (byte[]) event.destinationStation;
                            String sourceExtensionJson = (String) event.mode;
                            long timezoneOffsetSeconds = (Long) event.settings;
                            pm networkInfo = (pm) event.routeGraph;
                            yl experimentIds = (yl) event.runtimeTable;
                            logEvents.add(new mm(eventTimeMs, code, complianceData, eventUptimeMs, sourceExtension,
                                    sourceExtensionJson, timezoneOffsetSeconds, networkInfo, experimentIds));
                        }
                        requests.add(new nm(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, logEvents));
                    }
                    fk batch = new fk(requests);
                    URL endpoint = cctBackend.d;
                    String apiKey;
                    // When extras is present, it goes through jv.a; its b becomes apiKey, and a
                    // non-null a replaces the backend's URL through gx.b. An
                    // IllegalArgumentException gives ek(3, -1) and nothing is sent.
                    if (extras != null) {
                        try {
                            jv destination = jv.a(extras);
                            apiKey = destination.b;
                            String endpointUrl = destination.a;
                            if (endpointUrl != null) {
                                endpoint = gx.b(endpointUrl);
                            }
                        } catch (IllegalArgumentException e) {
                            response = new ek(3, -1L);
                            break sendBatch;
                        }
                    } else {
                        apiKey = null;
                    }
                    try {
                        ld request = new ld(endpoint, batch, apiKey, 9);
                        u6 sender = new u6(cctBackend, 13);
                        // At most five requests are made in all. Each redirect URL starts a new
                        // request with the same batch and key, and the counter drops by one after
                        // each send, so the loop ends once it reaches 0.
                        int redirectsLeft = 5;
                        fx httpResponse;
                        do {
                            httpResponse = sender.c(request);
                            URL redirect = (URL) httpResponse.c;
                            if (redirect != null) {
                                dd1.B(redirect, "CctTransportBackend", "Following redirect to: %s");
                                fk redirectBatch = (fk) request.c;
                                String redirectKey = (String) request.d;
                                request = new ld(redirect, redirectBatch, redirectKey, 9);
                            } else {
                                request = null;
                            }
                        } while (request != null && --redirectsLeft >= 1);
                        int status = httpResponse.b;
                        if (status == 200) {
                            long nextRequestMillis = httpResponse.a;
                            response = new ek(1, nextRequestMillis);
                        } else {
                            // Status 200 gives code 1 with the response's wait time. 400 gives 4,
                            // 404 and any status of 500 or more give 2, and every other status
                            // gives 3. An IOException also gives 2.
                            response = status < 500 && status != 404 ? status == 400 ? new ek(4, -1L) : new ek(3, -1L)
                                    : new ek(2, -1L);
                        }
                    } catch (IOException e) {
                        dd1.D(e, "CctTransportBackend", "Could not make request to the backend");
                        response = new ek(2, -1L);
                    }
                }
            }
            // Code 2 hands the events to guard.P with fl0, passes attemptNumber + 1 to
            // originStation's a, and returns without the final xa0 call.
            int responseStatus = response.a;
            if (responseStatus == 2) {
                guard.P(new fl0(this, events, transportContext, maxNextRequestWaitMillis));
                ((g35) originStation).a(transportContext, attemptNumber + 1, true);
                return;
            }
            // Every other code first passes the events to guard.P with t40 and 19. Code 1 then
            // raises maxNextRequestWaitMillis and, when extras is present, runs hh1; code 4 counts
            // events per name for t40 with 20.
            guard.P(new t40(19, this, events));
            if (responseStatus == 1) {
                maxNextRequestWaitMillis = Math.max(maxNextRequestWaitMillis, response.b);
                if (extras != null) {
                    guard.P(new hh1(this, 16));
                }
            } else if (responseStatus == 4) {
                HashMap counts = new HashMap<>();
                // For example, three events named "A" and one named "B" give counts A=3 and B=1.
                for (rm persisted : (Iterable<rm>) events) {
                    String source = persisted.c.a;
                    if (!counts.containsKey(source)) {
                        counts.put(source, 1);
                        continue;
                    }
                    counts.put(source, ((Integer) counts.get(source)).intValue() + 1);
                }
                guard.P(new t40(20, this, counts));
            }
        }
        guard.P(new xa0(this, maxNextRequestWaitMillis, transportContext));
    }

    /**
     * Leaves every field null. uploadEvents uses such instances as holders, filling the fields
     * with one event's values and then reading them back.
     */
    public RouteBuilder() {}
}

package unnamed;

import android.graphics.PointF;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend blocks launched when a route map is ready, picked by kind: both work out where the train
 * of the shown route is now and publish it as a train arrow (RouteArrow) for the map. 23:
 * RouteDetailViewModel.status (RouteInfoFragment); 24: RouteMapViewModel.mapData, with mapStatus
 * true meanwhile (RouteMapFragment).
 */
public final class CoroutineBlock extends CoroutineBase {
    public final Object viewModel;
    public final RouteSchedule schedule;
    public final int kind;

    public CoroutineBlock(Object viewModel, RouteSchedule schedule, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.schedule = schedule;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CoroutineBlock(viewModel, schedule, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoroutineBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 23) {
            RouteDetailViewModel detail = (RouteDetailViewModel) viewModel;
            detail.status.update(trainArrows(detail.database, schedule, Calendar.getInstance()));
        } else {
            RouteMapViewModel map = (RouteMapViewModel) viewModel;
            map.mapStatus.update(true);
            map.mapData.update(trainArrows(map.database, schedule, Calendar.getInstance()));
            map.mapStatus.update(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * The train of the route at time now: before the first departure it waits at the start, during
     * a ride it lies between the two stops whose times enclose now (in proportion), pointing to the
     * next stop; while walking between lines or after the arrival there is none. Times before 03:00
     * count as 24..27 h, as the timetable stores them; "D" trains are blue, the others red.
     */
    public static ArrayList<RouteArrow> trainArrows(StationRepository4 database, RouteSchedule schedule, Calendar now) {
        ArrayList<RouteArrow> arrows = new ArrayList<>();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int nowMinutes = (hour < 3 ? hour + 24 : hour) * 60 + now.get(Calendar.MINUTE);
        boolean first = true;
        for (RouteLine line : schedule.lines) {
            ArrayList<RouteItem> items = line.items;
            for (int index = 0; index + 1 < items.size(); index++) {
                RouteItem from = items.get(index);
                RouteItem to = items.get(index + 1);
                if (from.stationTime == null || to.stationTime == null) {
                    continue;
                }
                int start = minutes(from.stationTime);
                int end = minutes(to.stationTime);
                boolean waiting = first && nowMinutes < start;
                first = false;
                if (!waiting && (nowMinutes < start || nowMinutes >= end)) {
                    continue;
                }
                PointF fromPoint = mapPoint(database, from.station);
                PointF toPoint = mapPoint(database, to.station);
                if (fromPoint == null || toPoint == null) {
                    return arrows;
                }
                float part = waiting || end <= start ? 0f : (nowMinutes - start) / (float) (end - start);
                PointF position = new PointF(fromPoint.x + (toPoint.x - fromPoint.x) * part,
                        fromPoint.y + (toPoint.y - fromPoint.y) * part);
                float rotation = (float) Math.toDegrees(Math.atan2(toPoint.y - fromPoint.y, toPoint.x - fromPoint.x));
                arrows.add(new RouteArrow(position, rotation, !"D".equals(from.upDown)));
                return arrows;
            }
        }
        return arrows;
    }

    private static int minutes(StationTimeEntity time) {
        return time.getHour() * 60 + time.getMinute();
    }

    private static PointF mapPoint(StationRepository4 database, StationEntity station) {
        if (station == null) {
            return null;
        }
        StationMapEntity point = ((StationDao) database).getStationMap(station.getStationCode(),
                SubwayUtils.getCityCode(station.getRegion()));
        return point != null ? new PointF(point.getX(), point.getY()) : null;
    }
}

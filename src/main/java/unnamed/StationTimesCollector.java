/*
 * Runs a coroutine body over one station in one of two modes. Mode 0 looks up the station record
 * by station id and line id. Any other mode builds a timetable list that pairs D and U times row
 * by row for each value from 3 to 25. invoke always makes a fresh instance through create and runs
 * invokeSuspend on it with Unit, carrying over mode, repository and station.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StationTimesCollector extends CoroutineBase implements ClickHandler {

    /**
     * 0 selects the station lookup; create maps every other value to 1, the timetable build.
     */
    public final int mode;

    public final StationEntity station;
    public final StationTimetableViewModel repository;

    public StationTimesCollector(StationTimetableViewModel stationInformationRepositoryImpl, StationEntity stationEntity, Continuation continuation2, int i) {
        super(2, continuation2);
        this.mode = i;
        this.repository = stationInformationRepositoryImpl;
        this.station = stationEntity;
    }

    /**
     * Copies repository and station into a new instance bound to the given continuation, keeping
     * mode 0 and turning any other mode into 1.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                StationEntity stationEntity = this.station;
                return new StationTimesCollector(this.repository, stationEntity, continuation2, 0);
            default:
                StationEntity stationEntity2 = this.station;
                return new StationTimesCollector(this.repository, stationEntity2, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((StationTimesCollector) create(coroutineScope, continuation2)).invokeSuspend(unit);
            default:
                return ((StationTimesCollector) create(coroutineScope, continuation2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        String string = "";
        StationEntity stationEntity = this.station;
        StationTimetableViewModel stationInformationRepositoryImpl = this.repository;
        switch (i) {
            case 0: {
                // Checks the resume value before querying. A null station or a null id becomes an
                // empty string, so findStation still gets two non-null arguments.
                ResultUtils.throwOnFailure(obj);
                StationRepository4 stationDao = stationInformationRepositoryImpl.dao;
                String stationId;
                if (stationEntity == null || (stationId = stationEntity.getStationId()) == null) {
                    stationId = "";
                }
                if (stationEntity != null) {
                    String lineId = stationEntity.getLineId();
                    if (lineId != null) {
                        string = lineId;
                    }
                }
                return ((StationDao) stationDao).findStation(stationId, string);
            }
            default: {
                StationRepository4 stationDao = stationInformationRepositoryImpl.dao;
                ResultUtils.throwOnFailure(obj);
                // Each header is added directly before its rows, and values run in ascending
                // order, so the result is one flat list.
                ArrayList arrayList = new ArrayList();
                // Both directions are queried with the view model's selectedTab for each value. A
                // header is added only when at least one direction has times.
                for (int i3 = 3; i3 < 26; i3++) {
                    String string2;
                    if (stationEntity == null || (string2 = stationEntity.getStationId()) == null) {
                        string2 = "";
                    }
                    List listT = ((StationDao) stationDao).findTimes(stationInformationRepositoryImpl.selectedTab, i3, string2, "D");
                    String string3;
                    if (stationEntity == null || (string3 = stationEntity.getStationId()) == null) {
                        string3 = "";
                    }
                    List listT2 = ((StationDao) stationDao).findTimes(stationInformationRepositoryImpl.selectedTab, i3, string3, "U");
                    if (listT != null && !listT.isEmpty() || listT2 != null && !listT2.isEmpty()) {
                        arrayList.add(new HourLabelItem(i3));
                        // Rows run to the length of the longer list, and the shorter side is
                        // padded with null. For example, 3 D times and 1 U time give the rows
                        // (d0,u0), (d1,null) and (d2,null).
                        int iMax = Math.max(listT.size(), listT2.size());
                        for (int i4 = 0; i4 < iMax; i4++) {
                            StationTimeEntity down = i4 < listT.size() ? (StationTimeEntity) listT.get(i4) : null;
                            StationTimeEntity up = null;
                            if (i4 < listT2.size()) {
                                up = (StationTimeEntity) listT2.get(i4);
                            }
                            arrayList.add(new TimeItem(new StationTimePair(6, down, up, false)));
                        }
                    }
                }
                return arrayList;
            }
        }
    }
}

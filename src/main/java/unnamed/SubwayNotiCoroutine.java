/*
 * Coroutine body shared by six tasks, selected by caseIndex and the object held in input. Case 0
 * logs a constraint change for a WorkSpec, cases 1 and 4 rebuild a route finder from the chosen
 * stations and return its candidate routes or null, case 2 builds and sends the last-train
 * notification, and case 3 queries stations matching the saved station name. Any other index
 * returns the held ResultHolder. create copies the task with a new continuation, and invoke calls
 * create and then invokeSuspend.
 */
package unnamed;

import android.content.Context;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.LastSubwayDataEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.work.LastSubwayNotiWork;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SubwayNotiCoroutine extends CoroutineBase implements ClickHandler {
    /**
     * Selects the task in create, invoke and invokeSuspend; every value above 4 falls into the
     * default branch.
     */
    public final int caseIndex;
    /**
     * The object the task works on; its expected type depends on caseIndex, and it is cast without
     * checking, so a mismatch throws ClassCastException.
     */
    public final Object input;

    public SubwayNotiCoroutine(Object obj, Continuation continuation2, int caseIndex) {
        super(2, continuation2);
        this.caseIndex = caseIndex;
        this.input = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        int caseIndex = this.caseIndex;
        Object input = this.input;
        switch (caseIndex) {
            case 0:
                return new SubwayNotiCoroutine((WorkSpec) input, continuation2, 0);
            case 1:
                return new SubwayNotiCoroutine((RouteHolder) input, continuation2, 1);
            case 2:
                return new SubwayNotiCoroutine((LastSubwayNotiWork) input, continuation2, 2);
            case 3:
                return new SubwayNotiCoroutine((StationViewModel) input, continuation2, 3);
            case 4:
                return new SubwayNotiCoroutine((RouteViewModel) input, continuation2, 4);
            default:
                return new SubwayNotiCoroutine((ResultHolder) input, continuation2, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                ((SubwayNotiCoroutine) create((ConstraintsState) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SubwayNotiCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                ((SubwayNotiCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SubwayNotiCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((SubwayNotiCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((SubwayNotiCoroutine) create((ResultHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Stays null unless case 2 finds routes; cases 1 and 4 return it as null when no route
        // builder could be made.
        ArrayList list = null;
        Object input = this.input;
        switch (caseIndex) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                String tag = WorkLogger.tag("WorkConstraintsTracker");
                WorkSpec workSpec = (WorkSpec) input;
                Logger.get().debug(tag, "Constraints changed for " + workSpec);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                RouteHolder routeHolder = (RouteHolder) input;
                // Clearing the builder first means that a builder left from an earlier run is not
                // reused when either station is now missing.
                routeHolder.builder = null;
                StationEntity stationEntity = routeHolder.originStation;
                if (stationEntity != null) {
                    StationEntity stationEntity2 = routeHolder.destinationStation;
                    if (stationEntity2 != null) {
                        // No transit station is passed, and the travel mode is taken from the
                        // origin station.
                        routeHolder.builder = new RouteBuilder(routeHolder.context, routeHolder.database, routeHolder.settings, stationEntity, null, stationEntity2, stationEntity.getMode());
                    }
                }
                RouteBuilder routeBuilder = routeHolder.builder;
                return routeBuilder != null ? routeBuilder.findCandidateRoutes() : list;
            case 2:
                ResultUtils.throwOnFailure(obj);
                // Reads the stored last-train record, builds a title from its two stations,
                // recomputes candidate routes, turns each scheduled route into one text line, and
                // posts a notification.
                LastSubwayNotiWork lastSubwayNotiWork = (LastSubwayNotiWork) input;
                Repository repository = lastSubwayNotiWork.repository;
                LastSubwayDataEntity lastSubwayData = ((StationRepository3) repository).getLastSubwayData();
                StationRepository4 stationRepository4 = lastSubwayNotiWork.database;
                String str2 = "";
                String lastSrcStationCd;
                // A missing record or a missing code is replaced by an empty string before the
                // lookup.
                if (lastSubwayData == null || (lastSrcStationCd = lastSubwayData.getLastSrcStationCd()) == null) {
                    lastSrcStationCd = "";
                }
                StationDao stationDao = (StationDao) stationRepository4;
                StationEntity findByCode = stationDao.findByCode(lastSrcStationCd);
                String str;
                if (lastSubwayData == null || (str = lastSubwayData.getLastDesStationCd()) == null) {
                    str = "";
                }
                StationEntity findByCode2 = stationDao.findByCode(str);
                // The title is origin, " - ", destination, a space and the last_subway text; a
                // station that was not found appears as "null", because StringBuilder appends a
                // null reference as that word.
                String stringBuilder = new StringBuilder().append(findByCode != null ? findByCode.getName() : null).append(" - ").append(findByCode2 != null ? findByCode2.getName() : null).append(' ').append(lastSubwayNotiWork.getApplicationContext().getString(R.string.last_subway)).toString();
                // Both display names are rendered in the default locale, so they match only when
                // the default language is Korean; any other language switches to the English
                // station names.
                if (!Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                    stringBuilder = new StringBuilder().append(findByCode != null ? findByCode.getEnglishName() : null).append(" - ").append(findByCode2 != null ? findByCode2.getEnglishName() : null).append(' ').append(lastSubwayNotiWork.getApplicationContext().getString(R.string.last_subway)).toString();
                }
                Context applicationContext = lastSubwayNotiWork.getApplicationContext();
                applicationContext.getClass();
                // The route builder is rebuilt from a second read of the stored record and is left
                // null when either station is missing.
                lastSubwayNotiWork.routeBuilder = null;
                LastSubwayDataEntity lastSubwayData2 = ((StationRepository3) repository).getLastSubwayData();
                String lastSrcStationCd2;
                if (lastSubwayData2 == null || (lastSrcStationCd2 = lastSubwayData2.getLastSrcStationCd()) == null) {
                    lastSrcStationCd2 = "";
                }
                StationDao stationDao2 = (StationDao) stationRepository4;
                StationEntity findByCode3 = stationDao2.findByCode(lastSrcStationCd2);
                String lastDesStationCd;
                if (lastSubwayData2 == null || (lastDesStationCd = lastSubwayData2.getLastDesStationCd()) == null) {
                    lastDesStationCd = "";
                }
                StationEntity findByCode4 = stationDao2.findByCode(lastDesStationCd);
                if (findByCode3 != null && findByCode4 != null) {
                    lastSubwayNotiWork.routeBuilder = new RouteBuilder(applicationContext, lastSubwayNotiWork.database, lastSubwayNotiWork.settings, findByCode3, null, findByCode4, findByCode3.getMode());
                }
                RouteBuilder routeBuilder2 = lastSubwayNotiWork.routeBuilder;
                // This is null when no builder could be made; then no schedules are built and the
                // notification body stays empty.
                ArrayList<ArrayList<RouteItem>> buildAllRoutes = routeBuilder2 != null ? routeBuilder2.findCandidateRoutes() : null;
                // The day type is read once and used for every route.
                int dayType = DayTypeUtils.getDayType();
                if (buildAllRoutes != null) {
                    list = new ArrayList();
                    int size = buildAllRoutes.size();
                    // Each candidate route index is matched against the current time; routes for
                    // which no schedule is found are dropped.
                    for (int i = 0; i < size; i++) {
                        RouteBuilder routeBuilder3 = lastSubwayNotiWork.routeBuilder;
                        RouteSchedule routeSchedule = null;
                        if (routeBuilder3 != null) {
                            ArrayList<RouteItem> arrayList = buildAllRoutes.get(i);
                            arrayList.getClass();
                            Calendar instance = Calendar.getInstance();
                            instance.getClass();
                            routeSchedule = routeBuilder3.findRouteAtTime(i, arrayList, dayType, instance);
                        }
                        if (routeSchedule != null) {
                            list.add(routeSchedule);
                        }
                    }
                    // Collections.sort is stable, so the second comparator decides the final order
                    // and the first one only breaks its ties.
                    Collections.sort(list, new KindComparator(10));
                    Collections.sort(list, new KindComparator(11));
                }
                if (list != null) {
                    // Each schedule becomes one line of the body.
                    Iterator it = list.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();
                        RouteSchedule routeSchedule2 = (RouteSchedule) next;
                        Context applicationContext2 = lastSubwayNotiWork.getApplicationContext();
                        applicationContext2.getClass();
                        RouteSchedule routeSchedule3 = routeSchedule2;
                        ArrayList<RouteLine> arrayList2 = routeSchedule3.lines;
                        int size2 = arrayList2.size();
                        int i2 = 0;
                        // str5 accumulates this line, starting from a fixed marker prefix.
                        String str5 = "\u2b24 ";
                        // One segment per RouteLine: the first one names the boarding stop, its
                        // line, the train type, the departure time and the start text; each later
                        // one adds " - stop(line) type" for a transfer.
                        while (i2 < size2) {
                            RouteLine routeLine = arrayList2.get(i2);
                            routeLine.getClass();
                            ArrayList<RouteItem> arrayList3 = routeLine.items;
                            RouteItem routeItem = (RouteItem) CollectionUtils.first(arrayList3);
                            RouteItem routeItem2 = (RouteItem) CollectionUtils.last(arrayList3);
                            String stringBuilder2;
                            if (i2 == 0) {
                                StationEntity nameStation;
                                String stopName;
                                // The Korean station name is the default; a missing item, station
                                // or name gives an empty string.
                                if (routeItem == null || (nameStation = routeItem.station) == null || (stopName = nameStation.getName()) == null) {
                                    stopName = "";
                                }
                                String displayLanguage = Locale.getDefault().getDisplayLanguage();
                                Locale locale = Locale.KOREA;
                                if (!Intrinsics.areEqual(displayLanguage, locale.getDisplayLanguage())) {
                                    if (routeItem != null) {
                                        StationEntity englishStation = routeItem.station;
                                        if (englishStation != null) {
                                            stopName = englishStation.getEnglishName();
                                            if (stopName == null) {
                                                stopName = "";
                                            }
                                        } else {
                                            stopName = "";
                                        }
                                    } else {
                                        stopName = "";
                                    }
                                }
                                StationEntity lineStation;
                                String lineCode;
                                if (routeItem == null || (lineStation = routeItem.station) == null || (lineCode = lineStation.getLineCode()) == null) {
                                    lineCode = "";
                                }
                                // The line code is turned into a short line name, with an empty
                                // code when the station has none.
                                String lineName = SubwayUtils.getLineShortName(applicationContext2, lineCode);
                                StationTimeEntity departTime;
                                String timeText;
                                // The time is zero-padded hh:mm, for example hour 9 and minute 5
                                // give 09:05; without a time the end_service text is shown
                                // instead.
                                if (routeItem != null && (departTime = routeItem.stationTime) != null) {
                                    timeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{departTime.getHour(), departTime.getMinute()}, 2));
                                } else {
                                    timeText = applicationContext2.getString(R.string.end_service);
                                    timeText.getClass();
                                }
                                String startText = applicationContext2.getString(R.string.start);
                                startText.getClass();
                                StationTimeEntity typeTime;
                                String trainType;
                                if (routeItem == null || (typeTime = routeItem.stationTime) == null || (trainType = typeTime.getTrainType()) == null) {
                                    trainType = "";
                                }
                                // A non-empty train type gets a leading space so that it stands
                                // apart from the closing parenthesis.
                                if (trainType.length() > 0) {
                                    trainType = " ".concat(trainType);
                                }
                                // Outside a Korean locale, an express train whose type equals
                                // either of two fixed labels shows the express_simple text
                                // instead.
                                if (!Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(), locale.getDisplayLanguage())
                                        && routeItem != null) {
                                    StationTimeEntity stopTime = routeItem.stationTime;
                                    if (stopTime != null && stopTime.isExpress()
                                            && (trainType.equals(" \uae09\ud589") || trainType.equals(" \ud2b9\uae09"))) {
                                        trainType = " " + applicationContext2.getString(R.string.express_simple);
                                    }
                                }
                                // For example, stop "A", line "L1", train type " X", time 23:40
                                // and start text "S" give "A(L1) X 23:40 S".
                                stringBuilder2 = stopName + "(" + lineName + ")" + trainType + " " + timeText + " " + startText;
                            } else {
                                StationEntity nameStation;
                                String stopName;
                                if (routeItem == null || (nameStation = routeItem.station) == null || (stopName = nameStation.getName()) == null) {
                                    stopName = "";
                                }
                                String displayLanguage = Locale.getDefault().getDisplayLanguage();
                                Locale locale = Locale.KOREA;
                                if (!Intrinsics.areEqual(displayLanguage, locale.getDisplayLanguage())) {
                                    if (routeItem != null) {
                                        StationEntity englishStation = routeItem.station;
                                        if (englishStation != null) {
                                            stopName = englishStation.getEnglishName();
                                            if (stopName == null) {
                                                stopName = "";
                                            }
                                        } else {
                                            stopName = "";
                                        }
                                    } else {
                                        stopName = "";
                                    }
                                }
                                StationEntity lineStation;
                                String lineCode;
                                if (routeItem == null || (lineStation = routeItem.station) == null || (lineCode = lineStation.getLineCode()) == null) {
                                    lineCode = "";
                                }
                                String lineName = SubwayUtils.getLineShortName(applicationContext2, lineCode);
                                StationTimeEntity typeTime;
                                String trainType;
                                if (routeItem == null || (typeTime = routeItem.stationTime) == null || (trainType = typeTime.getTrainType()) == null) {
                                    trainType = "";
                                }
                                if (trainType.length() > 0) {
                                    trainType = " ".concat(trainType);
                                }
                                if (!Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(), locale.getDisplayLanguage())
                                        && routeItem != null) {
                                    StationTimeEntity stopTime = routeItem.stationTime;
                                    if (stopTime != null && stopTime.isExpress()
                                            && (trainType.equals(" \uae09\ud589") || trainType.equals(" \ud2b9\uae09"))) {
                                        trainType = " " + applicationContext2.getString(R.string.express_simple);
                                    }
                                }
                                // Transfer segments carry no time or start text.
                                stringBuilder2 = " - " + stopName + "(" + lineName + ")" + trainType;
                            }
                            String str6 = str5.concat(stringBuilder2);
                            // After the last segment, the arrival stop from the last item of the
                            // final line is appended with its time and the arrive text; if the
                            // lines list is empty, the loop never runs and the line is only the
                            // marker.
                            if (i2 == arrayList2.size() - 1) {
                                StationEntity arrivalStation;
                                String arrivalName;
                                // As for the departure stop, the Korean name is the default and is
                                // replaced by the English name outside a Korean locale, with an
                                // empty string for anything missing.
                                if (routeItem2 == null || (arrivalStation = routeItem2.station) == null || (arrivalName = arrivalStation.getName()) == null) {
                                    arrivalName = "";
                                }
                                if (!Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(),
                                        Locale.KOREA.getDisplayLanguage())) {
                                    if (routeItem2 != null) {
                                        StationEntity englishArrival = routeItem2.station;
                                        if (englishArrival != null) {
                                            arrivalName = englishArrival.getEnglishName();
                                            if (arrivalName == null) {
                                                arrivalName = "";
                                            }
                                        } else {
                                            arrivalName = "";
                                        }
                                    } else {
                                        arrivalName = "";
                                    }
                                }
                                StationTimeEntity arriveTime;
                                String arrivalTimeText;
                                if (routeItem2 != null && (arriveTime = routeItem2.stationTime) != null) {
                                    arrivalTimeText = String.format("%02d:%02d",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(arriveTime.getHour()),
                                            Integer.valueOf(arriveTime.getMinute())}, 2));
                                } else {
                                    arrivalTimeText = applicationContext2.getString(R.string.end_service);
                                    arrivalTimeText.getClass();
                                }
                                String arriveText = applicationContext2.getString(R.string.arrive);
                                arriveText.getClass();
                                str6 = str6.concat(" - " + arrivalName + " " + arrivalTimeText + " " + arriveText);
                            }
                            i2++;
                            str5 = str6;
                        }
                        // A newline is put before a line only when str2 is not empty according to
                        // StringUtils.isEmpty, so the first line has no leading break.
                        str2 = !StringUtils.isEmpty(str2) ? str2.concat("\n") : str2;
                        str2 = str2.concat(str5);
                    }
                }
                Context applicationContext3 = lastSubwayNotiWork.getApplicationContext();
                applicationContext3.getClass();
                // The station-pair title goes first, and the same body text fills both of the
                // remaining arguments.
                NotificationBuilder createNotification = NotificationHelper.createBuilder(applicationContext3, stringBuilder, str2, str2);
                Context applicationContext4 = lastSubwayNotiWork.getApplicationContext();
                // The notification is posted through a new NotificationSender with the fixed value
                // 2.
                new NotificationSender(applicationContext4).send(2, createNotification.build());
                return unit;
            case 3:
                ResultUtils.throwOnFailure(obj);
                StationViewModel stationViewModel = (StationViewModel) input;
                StationRepository4 stationRepository42 = stationViewModel.repository;
                PreferenceStore preferenceStore = stationViewModel.prefs;
                // The saved station name is used both as the query name and as the source of the
                // city code.
                String stationName = preferenceStore.getStationName();
                String cityCode = SubwayUtils.getCityCode(preferenceStore.getStationName());
                StationDao stationDao3 = (StationDao) stationRepository42;
                stationDao3.getClass();
                // Runs StationQuery2 on the DAO's database through QueryHelper with the flags true
                // and false, and returns the result cast to a List.
                return (List) QueryHelper.query(stationDao3.database, true, false, new StationQuery2(stationName, cityCode, 8));
            case 4:
                ResultUtils.throwOnFailure(obj);
                RouteViewModel routeViewModel = (RouteViewModel) input;
                // Works like case 1, but also passes the optional transit station between the
                // start and arrival stations.
                routeViewModel.routeBuilder = null;
                StationEntity stationEntity3 = routeViewModel.startStation;
                if (stationEntity3 != null) {
                    StationEntity stationEntity4 = routeViewModel.arrivalStation;
                    if (stationEntity4 != null) {
                        routeViewModel.routeBuilder = new RouteBuilder(routeViewModel.context, routeViewModel.database, routeViewModel.settings, stationEntity3, routeViewModel.transitStation, stationEntity4, stationEntity3.getMode());
                    }
                }
                RouteBuilder routeBuilder4 = routeViewModel.routeBuilder;
                return routeBuilder4 != null ? routeBuilder4.findCandidateRoutes() : list;
            default:
                ResultUtils.throwOnFailure(obj);
                // Returns the held ResultHolder unchanged.
                return (ResultHolder) input;
        }
    }
}

/*
 * A single suspend-lambda class that, depending on the integer label fixed at construction, runs
 * one of many small background jobs for station, route and timetable screens. These jobs include
 * station searches and lookups, timetable and hour-by-hour time lists, route ranking and
 * map-segment building, a stored-key check, a blocking wait on a deferred, lifecycle observer
 * registration, and a payload level test. A caller gets a runnable body by calling invoke, which
 * calls create to build a fresh instance with the same label and captured values and then runs
 * invokeSuspend with Unit. invokeSuspend switches on the label and works only on the instance's
 * receiver and argument fields, so instances share no mutable state beyond the repositories and
 * view models they reach through those fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.view.MetroMapView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The arity 2 passed to the base constructor matches invoke's two parameters, a receiver-like
 * value and the completion continuation.
 */
public final class MetroRouteSuspendLambda extends CoroutineBase implements ClickHandler {
    /**
     * Selects which body create, invoke and invokeSuspend run; 0 to 16 have their own branches and
     * any other value takes the default branch, which create rebuilds with label 17.
     */
    public final int label;
    /**
     * Either the captured owner object (a view model or route schedule) or, for labels 0, 3, 8, 14
     * and 15, the value handed to create, such as the coroutine scope, session state or payload.
     */
    public Object receiver;
    /**
     * The per-call input captured at construction, for example a query string, a station entity, a
     * point or a calendar, cast back to its type inside each branch.
     */
    public final Object argument;

    /**
     * Used for labels whose body needs a captured owner in receiver alongside the argument.
     */
    public MetroRouteSuspendLambda(Object receiver, Object argument, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; create fills it with the incoming value for the labels that use this
     * form, so invokeSuspend must not run on an instance built here before create has set
     * receiver.
     */
    public MetroRouteSuspendLambda(Object argument, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.argument = argument;
    }

    /**
     * Builds the instance that actually runs: the captured receiver and argument are carried over
     * with the same label, so the original instance acts as a reusable template and is never run
     * itself by invoke.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int n = this.label;
        Object argument = this.argument;
        switch (n) {
            default: {
                // Any label without its own case lands here and is rebuilt with label 17, so later
                // invokeSuspend calls use the default branch's station search.
                return new MetroRouteSuspendLambda((StationViewModel)this.receiver, (String)argument, completion, 17);
            }
            case 16: {
                return new MetroRouteSuspendLambda((StationViewModel)this.receiver, (StationEntity)argument, completion, 16);
            }
            case 15: {
                // For this form the incoming value becomes the receiver; invokeSuspend later reads
                // it as the session state whose stored keys are checked.
                MetroRouteSuspendLambda metroRouteSuspendLambda = new MetroRouteSuspendLambda((Set)argument, completion, 15);
                metroRouteSuspendLambda.receiver = value;
                return metroRouteSuspendLambda;
            }
            case 14: {
                MetroRouteSuspendLambda metroRouteSuspendLambda = new MetroRouteSuspendLambda((ClickHandler)argument, completion, 14);
                metroRouteSuspendLambda.receiver = value;
                return metroRouteSuspendLambda;
            }
            case 13: {
                return new MetroRouteSuspendLambda((RouteViewModel)this.receiver, (Calendar)argument, completion, 13);
            }
            case 12: {
                return new MetroRouteSuspendLambda((RouteSchedule)this.receiver, (RouteViewModel)argument, completion, 12);
            }
            case 11: {
                return new MetroRouteSuspendLambda((RouteSchedule)this.receiver, (RouteViewModel)argument, completion, 11);
            }
            case 10: {
                return new MetroRouteSuspendLambda((StationViewModel)this.receiver, (String)argument, completion, 10);
            }
            case 9: {
                return new MetroRouteSuspendLambda((StationViewModel)this.receiver, (String)argument, completion, 9);
            }
            case 8: {
                MetroRouteSuspendLambda metroRouteSuspendLambda = new MetroRouteSuspendLambda((PendingTask)argument, completion, 8);
                metroRouteSuspendLambda.receiver = value;
                return metroRouteSuspendLambda;
            }
            case 7: {
                return new MetroRouteSuspendLambda((StationViewModel)this.receiver, (String)argument, completion, 7);
            }
            case 6: {
                return new MetroRouteSuspendLambda((StationViewModel)this.receiver, (StationEntity)argument, completion, 6);
            }
            case 5: {
                return new MetroRouteSuspendLambda((StationViewModel)this.receiver, (StationMapEntity)argument, completion, 5);
            }
            case 4: {
                return new MetroRouteSuspendLambda((StationViewModel)this.receiver, (PointF)argument, completion, 4);
            }
            case 3: {
                MetroRouteSuspendLambda metroRouteSuspendLambda = new MetroRouteSuspendLambda((LifecycleScope)argument, completion, 3);
                metroRouteSuspendLambda.receiver = value;
                return metroRouteSuspendLambda;
            }
            case 2: {
                return new MetroRouteSuspendLambda((RouteViewModel)this.receiver, (Calendar)argument, completion, 2);
            }
            case 1: {
                return new MetroRouteSuspendLambda((ItxTimetableViewModel)this.receiver, (String)argument, completion, 1);
            }
            case 0: 
        }
        // Label 0 has an empty case and falls through to here, where the payload argument is
        // captured and the incoming value becomes the receiver payload compared in invokeSuspend.
        MetroRouteSuspendLambda metroRouteSuspendLambda = new MetroRouteSuspendLambda((Payload)argument, completion, 0);
        metroRouteSuspendLambda.receiver = value;
        return metroRouteSuspendLambda;
    }

    /**
     * Casts the first argument to the type the label's body expects and runs create followed by
     * invokeSuspend with Unit as the resumed result; a wrong runtime type fails with
     * ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.label) {
            default: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                // Label 15 receives the session state rather than a coroutine scope, matching the
                // receiver it reads in invokeSuspend.
                return ((MetroRouteSuspendLambda)this.create((SessionState)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 7: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
                // Label 3 discards the body's result and always reports Unit to the caller.
                return Unit.INSTANCE;
            }
            case 2: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((MetroRouteSuspendLambda)this.create((CoroutineScope)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 0: 
        }
        // Label 0 also falls through to here, passing the incoming value on as the payload.
        return ((MetroRouteSuspendLambda)this.create((Payload)value, (Continuation)((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each branch first calls throwOnFailure on result, so a failed resume value is rethrown
     * instead of the body running; the shared locals below are defaults that individual branches
     * rely on.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int n = this.label;
        // Starting hour for label 1's loop, which therefore covers hours 3 through 25.
        int hour = 3;
        // Fallback station or city code used by labels 16 and 5 when the entity or its field is
        // null.
        String code = "";
        // Returned unchanged by labels 13 and 2 when the route paths have no value, so those
        // callers receive null in that case.
        ArrayList routes = null;
        // Doubles as a loop counter for labels 15, 12, 11 and 2 and as the false result for label
        // 0 and the key check.
        int index = 0;
        Object argument = this.argument;
        switch (n) {
            default: {
                ResultUtils.throwOnFailure(result);
                StationRepository4 repository = ((StationViewModel)this.receiver).repository;
                String query = (String)argument;
                // The default branch, label 10 and label 9 all run the same repository search with
                // the captured query string.
                return ((StationDao)repository).search(query);
            }
            case 16: {
                ResultUtils.throwOnFailure(result);
                StationRepository4 repository = ((StationViewModel)this.receiver).repository;
                StationEntity entity = (StationEntity)argument;
                // A null entity or null station code leaves code as the empty string, so the
                // lookup still runs rather than failing.
                if (entity != null) {
                    String stationCode = entity.getStationCode();
                    if (stationCode != null) {
                        code = stationCode;
                    }
                }
                // Unlike the code, the region is passed as null when the entity is missing.
                String region = entity != null ? entity.getRegion() : null;
                return ((StationDao)repository).findStation(code, region);
            }
            case 15: {
                ResultUtils.throwOnFailure(result);
                // Collects the names of every key currently stored in the session state so they
                // can be matched against the requested names.
                Iterable keys = ((SessionState)this.receiver).asMap().keySet();
                // Presizes the name list from the key collection's size, falling back to 10 when
                // the size is not known up front.
                int capacity = CollectionsKt.collectionSizeOrDefault(keys, 10);
                ArrayList keyNames = new ArrayList<>(capacity);
                for (PreferenceKey key : (Iterable<PreferenceKey>)keys) {
                    keyNames.add(key.name);
                }
                // true when some requested key is not stored yet
                Set keysToMigrate = (Set)argument;
                // The MIGRATE_ALL_KEYS marker is compared by reference and always yields true
                // without looking at stored names.
                if (keysToMigrate != MigrationKeys.MIGRATE_ALL_KEYS) {
                    // An empty requested set skips the scan and returns false; otherwise the loop
                    // stops at the first name not found among the stored names.
                    if (keysToMigrate == null || !keysToMigrate.isEmpty()) {
                        Iterator iterator = keysToMigrate.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return index != 0;
                            }
                        } while (keyNames.contains((String)iterator.next()));
                        // Reached only when a requested name is missing: for stored names {a, b}
                        // and requested {a, c}, the scan passes a, stops at c, and the result is
                        // true.
                        index = 1;
                    }
                } else {
                    index = 1;
                }
                return index != 0;
            }
            case 14: {
                ResultUtils.throwOnFailure(result);
                // Reads the continuation interceptor from the caller's scope and casts it to a
                // dispatcher, which both the new job's context and the blocking wait use.
                CoroutineContext context = ((CoroutineScope)this.receiver).getCoroutineContext();
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                CoroutineContext.Element element = context.get(key);
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)element;
                Object outcome = dispatcher;
                // A standalone deferred with no parent job, completed by the launched block, so
                // its completion is what the loop below waits for.
                CompletableDeferred completable = CompletableDeferredKt.CompletableDeferred((Job) null);
                ClickHandler block = (ClickHandler)argument;
                // Wraps the captured click handler together with the deferred so that running the
                // handler completes the deferred.
                CompletionLambda completionLambda = new CompletionLambda(completable, block, null, 16);
                CoroutineContext newContext = EmptyCoroutineContext.INSTANCE.plus(dispatcher);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // When the built context has no ContinuationInterceptor, the default
                // dispatcher is added so the standalone job has a thread to run on.
                CoroutineContext jobContext = newContext != defaultDispatcher && newContext.get(key) == null ? newContext.plus(defaultDispatcher) : newContext;
                // UNDISPATCHED starts the block immediately in the current thread until its first
                // suspension, so a block that never suspends has already completed the deferred
                // before the loop checks it.
                Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(jobContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, completionLambda);
                // Loops only while the deferred is incomplete; when the launched block finished
                // synchronously, the loop is skipped and the completed value is read directly.
                while (!completable.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException)null;
                        }
                        // Blocks the current thread on the caller's dispatcher until the await
                        // lambda returns, and that returned value becomes this body's result.
                        outcome = CoreUtils.runBlocking(dispatcher, new AwaitLambda(completable, null, 10));
                    }
                    catch (InterruptedException interruptedException) {
                        // An interrupted wait is retried by going round the loop again and
                        // checking completion anew.
                        continue;
                    }
                    return outcome;
                }
                // getCompleted is only reached after isCompleted returned true, which is the state
                // in which it returns the stored value.
                outcome = completable.getCompleted();
                return outcome;
            }
            case 13: {
                ResultUtils.throwOnFailure(result);
                RouteViewModel viewModel = (RouteViewModel)this.receiver;
                // The current path groups come from the view model's observable value; a null
                // value skips all work and returns null.
                ArrayList routeGroups = (ArrayList)viewModel.paths.getValue();
                if (routeGroups != null) {
                    Calendar calendar = (Calendar)argument;
                    RouteBuilder routeBuilder = viewModel.routeBuilder;
                    // A missing route builder also returns null, the same as missing paths.
                    if (routeBuilder != null) {
                        int mode = viewModel.mode;
                        // The ranked list is built from the groups, the view model's mode and the
                        // captured calendar, and that list is what this branch returns.
                        routes = routeBuilder.rankRoutes(routeGroups, mode, calendar);
                        int routeCount = routes.size();
                        int next;
                        // Walks each ranked schedule and its items for debug logging only; nothing
                        // in this loop changes the returned list.
                        for (int position = 0; position < routeCount; position = next) {
                            next = position + 1;
                            Logger3.debug(new Object[0]);
                            Iterator iterator = ((RouteSchedule)routes.get(position)).items.iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                StationEntity station = ((RouteItem)item).station;
                                Context context = (Context)routeBuilder.context;
                                String lineCode;
                                // A null station or line code falls back to the empty string
                                // before the line name lookup.
                                if (station == null || (lineCode = station.getLineCode()) == null) {
                                    lineCode = "";
                                }
                                SubwayUtils.getLineName(context, lineCode);
                                Logger3.debug(new Object[0]);
                            }
                        }
                    }
                }
                // Either null or the ranked list from rankRoutes.
                return routes;
            }
            case 12: {
                StationRepository4 repository = ((RouteViewModel)argument).database;
                ResultUtils.throwOnFailure(result);
                // One segment is built per consecutive pair of route items, so n items give n − 1
                // segments and 0 or 1 item gives none.
                ArrayList segments = new ArrayList<>();
                ArrayList routeItems = ((RouteSchedule)this.receiver).items;
                // The loop starts at 0 but only does work from position 1, pairing each item with
                // the one before it.
                int size = routeItems.size();
                for (int position = 0; position < size; position++) {
                    if (position > 0) {
                        int previous = position - 1;
                        StationEntity from = ((RouteItem)routeItems.get(previous)).station;
                        StationEntity to = ((RouteItem)routeItems.get(position)).station;
                        String fromCode;
                        // Missing stations, codes or regions become empty strings, so the map
                        // lookups run with empty keys instead of throwing.
                        if (from == null || (fromCode = from.getStationCode()) == null) {
                            fromCode = "";
                        }
                        String fromRegion;
                        if (from == null || (fromRegion = from.getRegion()) == null) {
                            fromRegion = "";
                        }
                        String fromCity = SubwayUtils.getCityCode(fromRegion);
                        // The region is turned into a city code before the map lookup, and the
                        // same conversion is applied to the destination.
                        StationMapEntity fromMap = ((StationDao)repository).getStationMap(fromCode, fromCity);
                        String toCode;
                        if (to == null || (toCode = to.getStationCode()) == null) {
                            toCode = "";
                        }
                        String toRegion;
                        if (to == null || (toRegion = to.getRegion()) == null) {
                            toRegion = "";
                        }
                        String toCity = SubwayUtils.getCityCode(toRegion);
                        StationMapEntity toMap = ((StationDao)repository).getStationMap(toCode, toCity);
                        int zero = MetroMapView.ZERO;
                        // The distance between the two map points is truncated to int, and a
                        // missing map entry counts as the origin, so one missing end measures from
                        // or to (0, 0).
                        int distance = (int)SlideAnimationBase.distance(fromMap != null ? fromMap.getX() : 0.0, fromMap != null ? fromMap.getY() : 0.0,
                                toMap != null ? toMap.getX() : 0.0, toMap != null ? toMap.getY() : 0.0);
                        float x = fromMap != null ? fromMap.getX() : 0.0F;
                        float y = fromMap != null ? fromMap.getY() : 0.0F;
                        // The segment starts at the departing station's map point, or at (0, 0)
                        // when that station has no map entry.
                        PointF start = new PointF(x, y);
                        StationEntity previousStation = ((RouteItem)routeItems.get(previous)).station;
                        String previousLine = previousStation != null ? previousStation.getLineName() : null;
                        StationEntity currentStation = ((RouteItem)routeItems.get(position)).station;
                        // True when both stations report the same line name, including when both
                        // names are null.
                        boolean sameLine = CoreUtils.areEqual(previousLine, currentStation != null ? currentStation.getLineName() : null);
                        String lineName;
                        if (from == null || (lineName = from.getLineName()) == null) {
                            lineName = "";
                        }
                        // The segment is labelled with the departing station's line name, empty
                        // when unknown.
                        segments.add(new RouteItem2(lineName, start, sameLine, distance));
                    }
                }
                // consecutive segments on the same line are merged into one
                ArrayList merged = new ArrayList<>();
                // Compares each segment with the one before it in the unmerged list, not with the
                // last merged segment.
                int segmentCount = segments.size();
                for (; index < segmentCount; index++) {
                    // The first segment always starts the merged list.
                    if (index > 0) {
                        RouteItem2 previousSegment = (RouteItem2)segments.get(index - 1);
                        RouteItem2 segment = (RouteItem2)segments.get(index);
                        // A change of line name starts a new merged entry.
                        if (!previousSegment.lineName.equals(segment.lineName)) {
                            merged.add(segments.get(index));
                        } else {
                            // On the same line the earlier segment's distance is overwritten with
                            // the later one's: with segments A(10), A(20), B(5) the result is
                            // A(20), B(5).
                            previousSegment.distance = segment.distance;
                        }
                    } else {
                        // Index 0 has no predecessor, so it is added directly.
                        merged.add(segments.get(index));
                    }
                }
                // Empty when the schedule has fewer than two items.
                return merged;
            }
            case 11: {
                // Same computation as label 12, with the repository taken from the
                // RouteViewModel passed as the argument.
                StationRepository4 repository = ((RouteViewModel)argument).database;
                // throwOnFailure runs after the repository was read from the argument, so a failed
                // result is only rethrown once that field access has succeeded.
                ResultUtils.throwOnFailure(result);
                ArrayList segments = new ArrayList<>();
                ArrayList routeItems = ((RouteSchedule)this.receiver).items;
                int size = routeItems.size();
                for (int position = 0; position < size; position++) {
                    if (position > 0) {
                        int previous = position - 1;
                        StationEntity from = ((RouteItem)routeItems.get(previous)).station;
                        StationEntity to = ((RouteItem)routeItems.get(position)).station;
                        String fromCode;
                        if (from == null || (fromCode = from.getStationCode()) == null) {
                            fromCode = "";
                        }
                        String fromRegion;
                        if (from == null || (fromRegion = from.getRegion()) == null) {
                            fromRegion = "";
                        }
                        String fromCity = SubwayUtils.getCityCode(fromRegion);
                        // Both ends are looked up by station code plus a city code derived from
                        // the region, exactly as in label 12.
                        StationMapEntity fromMap = ((StationDao)repository).getStationMap(fromCode, fromCity);
                        String toCode;
                        if (to == null || (toCode = to.getStationCode()) == null) {
                            toCode = "";
                        }
                        String toRegion;
                        if (to == null || (toRegion = to.getRegion()) == null) {
                            toRegion = "";
                        }
                        String toCity = SubwayUtils.getCityCode(toRegion);
                        StationMapEntity toMap = ((StationDao)repository).getStationMap(toCode, toCity);
                        int zero = MetroMapView.ZERO;
                        int distance = (int)SlideAnimationBase.distance(fromMap != null ? fromMap.getX() : 0.0, fromMap != null ? fromMap.getY() : 0.0,
                                toMap != null ? toMap.getX() : 0.0, toMap != null ? toMap.getY() : 0.0);
                        float x = fromMap != null ? fromMap.getX() : 0.0F;
                        float y = fromMap != null ? fromMap.getY() : 0.0F;
                        PointF start = new PointF(x, y);
                        StationEntity previousStation = ((RouteItem)routeItems.get(previous)).station;
                        String previousLine = previousStation != null ? previousStation.getLineName() : null;
                        StationEntity currentStation = ((RouteItem)routeItems.get(position)).station;
                        boolean sameLine = CoreUtils.areEqual(previousLine, currentStation != null ? currentStation.getLineName() : null);
                        String lineName;
                        if (from == null || (lineName = from.getLineName()) == null) {
                            lineName = "";
                        }
                        // Each segment records the departing line, start point, same-line flag and
                        // truncated distance, in that order.
                        segments.add(new RouteItem2(lineName, start, sameLine, distance));
                    }
                }
                // consecutive segments on the same line are merged into one
                ArrayList merged = new ArrayList<>();
                int segmentCount = segments.size();
                // index starts at 0 from the shared locals, so this merge pass covers every
                // segment.
                for (; index < segmentCount; index++) {
                    if (index > 0) {
                        RouteItem2 previousSegment = (RouteItem2)segments.get(index - 1);
                        RouteItem2 segment = (RouteItem2)segments.get(index);
                        // Line names are compared with equals, so a segment whose name differs
                        // only in case still starts a new entry.
                        if (!previousSegment.lineName.equals(segment.lineName)) {
                            merged.add(segments.get(index));
                        } else {
                            // Segments in the same run are not summed; the earlier one takes the
                            // later distance. Three segments A(1), A(2), A(3) give A(2), because
                            // the second A never enters the merged list.
                            previousSegment.distance = segment.distance;
                        }
                    } else {
                        merged.add(segments.get(index));
                    }
                }
                // Holds at most one entry per run of equal line names that sit next to each other.
                return merged;
            }
            case 10: {
                ResultUtils.throwOnFailure(result);
                StationRepository4 repository = ((StationViewModel)this.receiver).repository;
                String query = (String)argument;
                return ((StationDao)repository).search(query);
            }
            case 9: {
                ResultUtils.throwOnFailure(result);
                StationRepository4 repository = ((StationViewModel)this.receiver).repository;
                String query = (String)argument;
                return ((StationDao)repository).search(query);
            }
            case 8: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope)this.receiver;
                throw null;
            }
            case 7: {
                ResultUtils.throwOnFailure(result);
                StationViewModel viewModel = (StationViewModel)this.receiver;
                StationRepository4 repository = viewModel.repository;
                String keyword = (String)argument;
                PreferenceStore preferences = viewModel.preferences;
                // The region and the city code both come from the stored region preference, read
                // twice.
                String region = preferences.getRegion();
                String cityCode = SubwayUtils.getCityCode(preferences.getRegion());
                StationDao stationDao = (StationDao)repository;
                // Runs a station list query combining the region, the captured keyword and the
                // city code against the repository's database.
                return (List)QueryHelper.query(stationDao.database, true, false, new StationListQuery(region, keyword, cityCode, 1));
            }
            case 6: {
                StationEntity entity = (StationEntity)argument;
                StationViewModel viewModel = (StationViewModel)this.receiver;
                PreferenceStore preferences = viewModel.preferences;
                StationRepository4 repository = viewModel.repository;
                ResultUtils.throwOnFailure(result);
                // Uses the device's current local time, so the same station can return different
                // timetables on each call.
                Calendar now = Calendar.getInstance();
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE; for example,
                // 01:30 gives (1 + 24) × 60 + 30 = 1530 minutes, while 14:05 gives 845.
                int hourOfDay = now.get(11);
                int minute = now.get(12);
                ArrayList entries = TimetableCache.ENTRIES;
                // hours before 3 count as past midnight of the previous day
                int minutes = (hourOfDay < 3 ? hourOfDay + 24 : hourOfDay) * 60 + minute;
                // A null entity or station code queries with the empty string instead of failing.
                String downCode;
                if (entity == null || (downCode = entity.getStationCode()) == null) {
                    downCode = "";
                }
                int downLine = viewModel.lineId;
                String downRegion = preferences.getRegion();
                // The down-direction query uses the view model's line id, the region preference
                // and the minute count computed above.
                List downResult = (List)QueryHelper.query(((StationDao)repository).database, true, false, new StationTimeQuery2(downCode, downLine, "D", downRegion, minutes));
                String upCode;
                if (entity == null || (upCode = entity.getStationCode()) == null) {
                    upCode = "";
                }
                int upLine = viewModel.lineId;
                String upRegion = preferences.getRegion();
                // The up-direction query repeats the same inputs with the direction flag "U"
                // instead of "D".
                List upResult = (List)QueryHelper.query(((StationDao)repository).database, true, false, new StationTimeQuery2(upCode, upLine, "U", upRegion, minutes));
                // Packs both direction lists together so the caller receives them as one result.
                return new TimetableResult(downResult, upResult);
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                StationRepository4 repository = ((StationViewModel)this.receiver).repository;
                StationMapEntity entity = (StationMapEntity)argument;
                String stationCode;
                // The station code falls back to the empty string, and the city code falls back to
                // the shared empty default in code.
                if (entity == null || (stationCode = entity.getStationCode()) == null) {
                    stationCode = "";
                }
                if (entity != null) {
                    String cityCode = entity.getCityCode();
                    if (cityCode != null) {
                        code = cityCode;
                    }
                }
                String region;
                // The switch on the string's hash only narrows the candidates; equals then
                // confirms the match. Every unmatched or unknown code, including the empty
                // fallback, maps to "Se".
                switch (code.hashCode()) {
                    case 66518:
                        if (!code.equals("CBU")) {
                            region = "Se";
                            break;
                        }
                        region = "Bs";
                        break;
                    case 66566:
                        if (!code.equals("CDG")) {
                            region = "Se";
                            break;
                        }
                        region = "Dg";
                        break;
                    case 66569:
                        if (!code.equals("CDJ")) {
                            region = "Se";
                            break;
                        }
                        region = "Dj";
                        break;
                    case 66662:
                        if (!code.equals("CGJ")) {
                            region = "Se";
                            break;
                        }
                        region = "Gj";
                        break;
                    case 67029: {
                        code.equals("CSE");
                        region = "Se";
                        break;
                    }
                    case 77600: {
                        code.equals("NSE");
                        region = "Se";
                        break;
                    }
                    default:
                        region = "Se";
                        break;
                }
                // Looks the station up by its code and the region derived from its map city code.
                return ((StationDao)repository).findStation(stationCode, region);
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                StationViewModel viewModel = (StationViewModel)this.receiver;
                StationRepository4 repository = viewModel.repository;
                PointF pointF = (PointF)argument;
                // Float coordinates are truncated toward zero, so a tap at (12.9, 40.2) searches
                // at (12, 40).
                int x = (int)pointF.x;
                int y = (int)pointF.y;
                String cityCode = SubwayUtils.getCityCode(viewModel.preferences.getRegion());
                // Returns the map entry found for those integer coordinates in the current
                // region's city, or whatever the query yields when none matches.
                return (StationMapEntity)QueryHelper.query(((StationDao)repository).database, true, false, new StationMapQuery(x, y, cityCode));
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope)this.receiver;
                LifecycleScope lifecycleScope = (LifecycleScope)argument;
                Lifecycle lifecycle = lifecycleScope.lifecycle;
                // When the lifecycle's current state compares at or after INITIALIZED, the scope
                // object is registered as an observer so it can react to later state changes.
                if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                } else {
                    // Otherwise the scope's job is cancelled immediately without registering
                    // anything.
                    JobKt.cancel(scope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                RouteViewModel viewModel = (RouteViewModel)this.receiver;
                ArrayList routeGroups = (ArrayList)viewModel.paths.getValue();
                if (routeGroups != null) {
                    Calendar calendar = (Calendar)argument;
                    // A fresh list is built only when path groups exist; otherwise null is
                    // returned.
                    routes = new ArrayList<>();
                    int size = routeGroups.size();
                    for (; index < size; index++) {
                        RouteBuilder routeBuilder = viewModel.routeBuilder;
                        RouteSchedule schedule;
                        if (routeBuilder != null) {
                            Object group = routeGroups.get(index);
                            // The group's position is passed along with the group, mode and
                            // calendar, so each schedule knows which group it came from.
                            schedule = routeBuilder.findRouteAtTime(index, (ArrayList)group, viewModel.mode, calendar);
                        } else {
                            schedule = null;
                        }
                        // Groups with no route at the given time, or a missing builder, are left
                        // out, so the list can be shorter than the group count or empty.
                        if (schedule != null) {
                            routes.add(schedule);
                        }
                    }
                    // The list is sorted twice in this order, first with comparator kind 8 and
                    // then kind 9; swapping the two calls can change the final order.
                    ListUtils.sortWith(routes, new KindComparator(8));
                    ListUtils.sortWith(routes, new KindComparator(9));
                }
                // Either null or the filtered, sorted schedules.
                return routes;
            }
            case 1: {
                String stationCode = (String)argument;
                ItxTimetableViewModel viewModel = (ItxTimetableViewModel)this.receiver;
                LiveValue selection = viewModel.selection;
                StationRepository4 repository = viewModel.repository;
                ResultUtils.throwOnFailure(result);
                ArrayList items = new ArrayList<>();
                // Covers 23 hours, 3 through 25, where hours 24 and 25 stand for the early hours
                // after midnight.
                for (; hour < 26; hour++) {
                    int downLine = viewModel.lineId;
                    List downResult = ((StationDao)repository).getTimesByHour(downLine, hour, stationCode, "D");
                    int upLine = viewModel.lineId;
                    List upResult = ((StationDao)repository).getTimesByHour(upLine, hour, stationCode, "U");
                    // When the selection equals one fixed string, the down list is replaced by an
                    // empty list before the rows are built.
                    boolean hideDown = CoreUtils.areEqual(selection.getValue(), "\ucd98\ucc9c");
                    List emptyList = EmptyItemList.INSTANCE;
                    if (hideDown) {
                        downResult = emptyList;
                    }
                    // A second fixed string empties the up list instead, so at most one direction
                    // is hidden for a given selection.
                    if (CoreUtils.areEqual(selection.getValue(), "\uc6a9\uc0b0")) {
                        upResult = emptyList;
                    }
                    // Hours with no times in either direction produce no label and no rows.
                    if (downResult != null && !downResult.isEmpty() || upResult != null && !upResult.isEmpty()) {
                        items.add(new HourLabelItem(hour));
                        // Rows are laid out side by side, one row per index up to the longer list;
                        // with 4 down and 2 up times, 4 rows are produced.
                        int rows = Math.max(downResult.size(), upResult.size());
                        for (int row = 0; row < rows; row++) {
                            // A row past the end of a shorter list gets null for that direction,
                            // as in rows 2 and 3 of the example above.
                            StationTimeEntity downTime = row < downResult.size() ? (StationTimeEntity)downResult.get(row) : null;
                            StationTimeEntity upTime = row < upResult.size() ? (StationTimeEntity)upResult.get(row) : null;
                            // Each row pairs the two times in one entry, which is then wrapped as
                            // a list item.
                            StationTimePair stationTimePair = new StationTimePair(6, downTime, upTime, false);
                            items.add(new TimeItem(stationTimePair));
                        }
                    }
                }
                // A flat list of hour labels, each followed by its rows, ordered by hour.
                return items;
            }
            case 0: 
        }
        // Label 0's body runs after the switch, reached by the fall-through from case 0.
        ResultUtils.throwOnFailure(result);
        Payload payload = (Payload)this.receiver;
        // True only when the receiver is a MarkerPayload whose level is at most the argument's
        // level; for levels 2 and 3 that gives true, for 4 and 3 false, and any other payload type
        // gives false.
        return payload instanceof MarkerPayload && payload.level <= ((Payload)argument).level ? true : index != 0;
    }
}

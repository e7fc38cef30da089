/*
 * Runnable that performs one task picked by kind from 0 to 16, with every other kind sent to a
 * default call, using two untyped operands first and second. Each case casts the operands to the
 * types it expects, so the kind given to a constructor must agree with the operand order. Kinds 0
 * and 15 scroll a timetable to the current hour and post a second TaskRunnable, of kind 1 or 14,
 * that repeats the scroll 250 ms later. Other kinds forward to callbacks, update stored references
 * and target records, restart network streams, run an upload and release a latch, or fill a region
 * picker.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.model.RegionItem;
import com.dormeno.subway.model.RegionItemKt;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.ui.route.RouteInfoFragment;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;
import com.dormeno.subway.view.MetroMapView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch case in run; values outside 0 to 16 reach the default branch.
     */
    public final int kind;
    /**
     * first and second have no fixed type; each case casts them, and a mismatch fails with
     * ClassCastException when run executes.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Scrolls the timetable to the row of the current hour.
                ArrayList items = (ArrayList) first;
                ItxTimetableActivity itxTimetableActivity = (ItxTimetableActivity) second;
                int itxDefault = ItxTimetableActivity.DEFAULT_STATE;
                // Calendar field 11 is HOUR_OF_DAY (0 to 23). It is matched against HourLabelItem.hour.
                int currentHour = Calendar.getInstance().get(11);
                ScrollTarget scrollTarget = new ScrollTarget();
                int size = items.size();
                int index = 0;
                // If no HourLabelItem matches, the position stays whatever a new ScrollTarget holds.
                while (true) {
                    if (index < size) {
                        if (items.get(index) instanceof HourLabelItem) {
                            Object item = items.get(index);
                            item.getClass();
                            // Only the first row for the current hour is used; the loop stops
                            // there.
                            if (((HourLabelItem) item).hour == currentHour) {
                                scrollTarget.position = index;
                                break;
                            }
                        }
                        index++;
                    } else {
                        break;
                    }
                }
                // The list must use a LinearLayoutManager; getClass throws if no layout manager is
                // set, and the cast fails for any other kind.
                RecyclerView.LayoutManager layoutManager = itxTimetableActivity.getBinding().timeList.getLayoutManager();
                layoutManager.getClass();
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(scrollTarget.position, 0);
                // Uses the second constructor, so the activity becomes second and scrollTarget
                // first, which is the order kind 1 reads them in.
                itxTimetableActivity.getBinding().timeList.postDelayed(new TaskRunnable(itxTimetableActivity, scrollTarget, 1), 250L);
                return;
            case 1:
                // Posted by kind 0; reapplies the same position found there.
                ScrollTarget scrollTarget2 = (ScrollTarget) first;
                ItxTimetableActivity itxTimetableActivity2 = (ItxTimetableActivity) second;
                int itxDefault2 = ItxTimetableActivity.DEFAULT_STATE;
                RecyclerView.LayoutManager layoutManager2 = itxTimetableActivity2.getBinding().timeList.getLayoutManager();
                layoutManager2.getClass();
                ((LinearLayoutManager) layoutManager2).scrollToPositionWithOffset(scrollTarget2.position, 0);
                return;
            case 2:
                JobService jobService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                int schedulerFlag = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 3:
                LocalStoreState arrivalViews = (LocalStoreState) first;
                ByteString byteString = (ByteString) second;
                NavAction navAction = (NavAction) arrivalViews.queue;
                // The getClass calls reject null operands with NullPointerException before the
                // token is stored.
                navAction.getClass();
                byteString.getClass();
                navAction.lastToken = byteString;
                navAction.writeMetadata();
                return;
            case 4:
                ArrayList changesList = (ArrayList) first;
                LocalStoreState arrivalViews2 = (LocalStoreState) second;
                // targets maps target IDs to TargetRecord and is updated in place below;
                // references holds the byKey and byTarget sets.
                SparseArray sparseArray = (SparseArray) arrivalViews2.targets;
                ValueHolder references = (ValueHolder) arrivalViews2.references;
                int changesSize = changesList.size();
                for (int changeIndex = 0; changeIndex < changesSize; changeIndex++) {
                    ViewChanges viewChanges = (ViewChanges) changesList.get(changeIndex);
                    int targetId = viewChanges.targetId;
                    KeySet added = viewChanges.added;
                    references.getClass();
                    // Each added document key yields a KeyReference tied to targetId, inserted
                    // into both index sets; the returned sets replace the fields.
                    Iterator addedIterator = added.iterator();
                    while (true) {
                        KeyIterator keyIterator = (KeyIterator) addedIterator;
                        // The loops step the KeyIterator directly and stop when its inner iterator
                        // has nothing left.
                        if (!((Iterator) keyIterator.inner).hasNext()) {
                            break;
                        }
                        DocKey docKey = (DocKey) keyIterator.next();
                        KeyReference keyReference = new KeyReference(docKey, targetId);
                        references.byKey = ((KeySet) references.byKey).insert(keyReference);
                        references.byTarget = ((KeySet) references.byTarget).insert(keyReference);
                    }
                    KeySet removed = viewChanges.removed;
                    // Removed keys are first reported to the reference delegate, then taken out of
                    // both index sets in a second pass.
                    Iterator removedIterator = removed.iterator();
                    while (true) {
                        KeyIterator keyIterator2 = (KeyIterator) removedIterator;
                        if (!((Iterator) keyIterator2.inner).hasNext()) {
                            break;
                        }
                        DocKey docKey2 = (DocKey) keyIterator2.next();
                        ((StorageEngine) arrivalViews2.persistence).getReferenceDelegate().removeReference(docKey2);
                    }
                    Iterator removedIterator2 = removed.iterator();
                    while (true) {
                        KeyIterator keyIterator3 = (KeyIterator) removedIterator2;
                        if (!((Iterator) keyIterator3.inner).hasNext()) {
                            break;
                        }
                        DocKey docKey3 = (DocKey) keyIterator3.next();
                        KeyReference keyReference2 = new KeyReference(docKey3, targetId);
                        references.byKey = ((KeySet) references.byKey).remove(keyReference2);
                        references.byTarget = ((KeySet) references.byTarget).remove(keyReference2);
                    }
                    // Changes not from cache rewrite the target record; changes from cache leave
                    // it as is.
                    if (!viewChanges.fromCache) {
                        TargetRecord targetRecord = (TargetRecord) sparseArray.get(targetId);
                        // An unknown target ID fails this assertion with the ID in the message.
                        CursorUtil.hardAssert(targetRecord != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        VersionStamp versionStamp = targetRecord.snapshotVersion;
                        // The copy keeps every field but passes the old snapshotVersion in both
                        // version positions.
                        TargetRecord targetRecord2 = new TargetRecord(targetRecord.target, targetRecord.targetId, targetRecord.sequenceNumber, targetRecord.purpose, versionStamp, versionStamp, targetRecord.resumeToken, targetRecord.expectedCount);
                        sparseArray.put(targetId, targetRecord2);
                        // The record is saved to the target store only when shouldPersist returns
                        // true for the old and new records; the sparse array is updated either
                        // way.
                        if (LocalStoreState.shouldPersist(targetRecord, targetRecord2, null)) {
                            ((TargetStore) arrivalViews2.targetStore).updateTarget(targetRecord2);
                        }
                    }
                }
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) first;
                View view = (View) second;
                int mainDefault = MainActivity.defaultCode;
                // Nothing is set up on a destroyed activity.
                if (mainActivity.isDestroyed()) {
                    return;
                }
                RegionItem[] regions = RegionItemKt.getAllRegion(mainActivity).toArray(new RegionItem[0]);
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.choose_region);
                // The adapter lists every region from getAllRegion with the spinner_list_item
                // layout, and RegionTextWatcher gets the same array.
                autoCompleteTextView.setAdapter(new ArrayAdapter<>(mainActivity, R.layout.spinner_list_item, regions));
                autoCompleteTextView.addTextChangedListener(new RegionTextWatcher(regions, mainActivity, 0));
                // Starts from the region ArrayUtils.first picks and replaces it with the first
                // region whose code equals the stored region code.
                RegionItem regionItem = (RegionItem) ArrayUtils.first(regions);
                int length = regions.length;
                for (int regionIndex = 0; regionIndex < length; regionIndex++) {
                    RegionItem candidate = regions[regionIndex];
                    if (Intrinsics.areEqual(candidate.getCode(), mainActivity.getPref().getRegionCode())) {
                        regionItem = candidate;
                        break;
                    }
                }
                // Passing false to setText fills the field without running the adapter filter, so
                // no dropdown opens.
                autoCompleteTextView.setText(regionItem.toString(), false);
                return;
            case 6:
                WorkProcessor workProcessor = (WorkProcessor) first;
                WorkKey workKey = (WorkKey) second;
                // Listeners are iterated while holding the processor lock, and each is told the
                // work key completed with false.
                synchronized (workProcessor.lock) {
                    Iterator listenerIterator = workProcessor.listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        ((CompletionListener) listenerIterator.next()).onCompleted(workKey, false);
                    }
                }
                return;
            case 7:
                ArrayList entries = (ArrayList) first;
                RealtimeListActivity realtimeListActivity = (RealtimeListActivity) second;
                int realtimeDefault = RealtimeListActivity.DEFAULT_VIEW_TYPE;
                Object currentLine = realtimeListActivity.getViewModel().selectedLine.getValue();
                StationEntity stationEntity = realtimeListActivity.getViewModel().selectedStation;
                // Acts only when the selected line equals the selected station's line; areEqual
                // treats two nulls as equal.
                if (Intrinsics.areEqual(currentLine, stationEntity != null ? stationEntity.getLine() : null)) {
                    int entriesSize = entries.size();
                    int entryIndex = 0;
                    while (true) {
                        if (entryIndex < entriesSize) {
                            String stationCode = ((StationEntry) entries.get(entryIndex)).stationName;
                            StationEntity stationEntity2 = realtimeListActivity.getViewModel().selectedStation;
                            // The first entry whose stationName matches the selected station's
                            // name is scrolled to; with no selected station or no match nothing
                            // scrolls.
                            if (stationCode.equals(stationEntity2 != null ? stationEntity2.getName() : null)) {
                                // The offset is half the list height; for an 800-pixel list the
                                // row starts 400 pixels from the top.
                                RecyclerView.LayoutManager layoutManager3 = realtimeListActivity.getBinding().arrivalList.getLayoutManager();
                                layoutManager3.getClass();
                                ((LinearLayoutManager) layoutManager3).scrollToPositionWithOffset(entryIndex, realtimeListActivity.getBinding().arrivalList.getHeight() / 2);
                                return;
                            }
                            entryIndex++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 8:
                RemoteSync remoteSync = (RemoteSync) first;
                Reachability reachability = (Reachability) second;
                ConnectionTracker connectionTracker = (ConnectionTracker) remoteSync.onlineStateTracker;
                // Streams restart only while the network is enabled and the new reachability
                // disagrees with the tracker's state: REACHABLE with state 2 or UNREACHABLE with
                // state 3 counts as no change.
                if ((!reachability.equals(Reachability.REACHABLE) || !EnumOrdinals.matches(connectionTracker.state, 2)) && ((!reachability.equals(Reachability.UNREACHABLE) || !EnumOrdinals.matches(connectionTracker.state, 3)) && remoteSync.networkEnabled)) {
                    Assertions.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    remoteSync.restartNetwork();
                    return;
                }
                return;
            case 9:
                UploadTask uploadTask = (UploadTask) first;
                CountDownLatch countDownLatch = (CountDownLatch) second;
                try {
                    ContextHolder contextHolder = uploadTask.contextHolder;
                    Priority priority = Priority.HIGHEST;
                    // The transport context is given HIGHEST priority through withPriority, and
                    // that result is uploaded through the AppRuntime uploader with argument 1.
                    TransportEventFactory prioritized = ((TransportEventFactory) contextHolder.context).withPriority(priority);
                    AppRuntime.getInstance().uploader.upload(prioritized, 1);
                } catch (Exception unused) {
                }
                // Any Exception from the upload is swallowed, so the latch is counted down and a
                // waiting thread is released either way.
                countDownLatch.countDown();
                return;
            case 10:
                ((TypefaceCallback) first).onTypefaceChanged((Typeface) second);
                return;
            case 11:
                RouteInfoFragment routeInfoFragment = (RouteInfoFragment) first;
                PointF pointF = (PointF) second;
                RouteInfoBinding routeInfoBinding = routeInfoFragment.binding;
                // The binding must be set; each read throws an uninitialized-property exception
                // when it is null.
                if (routeInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float maxScale = ((MetroMapView) routeInfoBinding.mapView).getMaxScale();
                RouteInfoBinding routeInfoBinding2 = routeInfoFragment.binding;
                if (routeInfoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float minScale = ((MetroMapView) routeInfoBinding2.mapView).getMinScale();
                // Example: max 4 and min 1 give mid 2.5 and a scale of (2.5 + 1) * 3.5 / 10 =
                // 1.225.
                float midScale = (maxScale + minScale) / 2.0f;
                // A null point skips recentering entirely.
                if (pointF != null) {
                    RouteInfoBinding routeInfoBinding3 = routeInfoFragment.binding;
                    if (routeInfoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MetroMapView) routeInfoBinding3.mapView).setScaleAndCenter((float) (((midScale + minScale) * 3.5d) / 10.0d), pointF);
                    return;
                }
                return;
            case 12:
                // Releases one semaphore permit after the runnable returns.
                SemaphoreRunner semaphoreRunner = (SemaphoreRunner) first;
                ((Runnable) second).run();
                ((Semaphore) semaphoreRunner.semaphore).release();
                return;
            case 13:
                ((UpdatableContent) ((ContentRef) first).content).update((StationTime) second, 3);
                return;
            case 14:
                // Posted by kind 15 with the activity first and the scroll target second.
                TimetableActivity timetableActivity = (TimetableActivity) first;
                ScrollTarget scrollTarget3 = (ScrollTarget) second;
                int timetableDefault = TimetableActivity.DEFAULT_VALUE;
                RecyclerView.LayoutManager layoutManager4 = timetableActivity.getBinding().timeList.getLayoutManager();
                layoutManager4.getClass();
                ((LinearLayoutManager) layoutManager4).scrollToPositionWithOffset(scrollTarget3.position, 0);
                return;
            case 15:
                // Scrolls the timetable to the row of the current hour.
                ArrayList timetableItems = (ArrayList) first;
                TimetableActivity timetableActivity2 = (TimetableActivity) second;
                int timetableDefault2 = TimetableActivity.DEFAULT_VALUE;
                // As in kind 0, a missing hour row leaves the position that a new ScrollTarget
                // holds.
                int hourNow = Calendar.getInstance().get(11);
                ScrollTarget scrollTarget4 = new ScrollTarget();
                int timetableSize = timetableItems.size();
                int rowIndex = 0;
                while (true) {
                    if (rowIndex < timetableSize) {
                        if (timetableItems.get(rowIndex) instanceof HourLabelItem) {
                            Object row = timetableItems.get(rowIndex);
                            row.getClass();
                            if (((HourLabelItem) row).hour == hourNow) {
                                scrollTarget4.position = rowIndex;
                                break;
                            }
                        }
                        rowIndex++;
                    } else {
                        break;
                    }
                }
                RecyclerView.LayoutManager layoutManager5 = timetableActivity2.getBinding().timeList.getLayoutManager();
                layoutManager5.getClass();
                ((LinearLayoutManager) layoutManager5).scrollToPositionWithOffset(scrollTarget4.position, 0);
                // The primary constructor keeps operand order, so the activity is first and the
                // target second, matching what kind 14 reads.
                timetableActivity2.getBinding().timeList.postDelayed(new TaskRunnable(14, timetableActivity2, scrollTarget4), 250L);
                return;
            case 16:
                // The finally block calls complete even when the runnable throws; the exception
                // still propagates.
                Runnable runnable = (Runnable) first;
                Completion completion = (Completion) second;
                try {
                    runnable.run();
                    return;
                } finally {
                    completion.complete();
                }
            default:
                // Any kind outside 0 to 16 ends here, with first and second passed as the call's
                // arguments.
                com.kakao.adfit.ads.a.b((com.kakao.adfit.ads.a) first, (String) second);
                return;
        }
    }

    /**
     * Takes operands in second, first, kind order, and first must be Serializable; kind 0 uses it
     * to post kind 1.
     */
    public TaskRunnable(Object second, Serializable first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}

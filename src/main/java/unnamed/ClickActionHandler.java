/*
 * Handles list-item clicks for four screens, chosen by kind: the bookmark and recent-station
 * dialogs either change the clicked entry's recent state or pass the click up to a listener, and
 * two timetable activities open a stop dialog for the tapped time. The target and extra given at
 * construction are cast inside invoke according to kind, so the caller must pair them correctly,
 * or the click fails with ClassCastException. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

public final class ClickActionHandler implements ClickHandler {
    /**
     * Selects the branch in invoke: 0 is the bookmark dialog, 1 the ITX timetable, 2 the recent
     * dialog, and any other value the plain timetable.
     */
    public final int kind;

    /**
     * The owning fragment or activity; the type it must have depends on kind.
     */
    public final Object target;

    /**
     * The row holder for kinds 0 and 2, or a reference to the current StationEntity for the
     * timetable kinds.
     */
    public final Object extra;

    public ClickActionHandler(int i, Object target, Object extra) {
        this.kind = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object viewObject, Object itemObject) {
        int k;
        k = this.kind;
        // Stays empty when there is no station or its region is null, so the stop dialog always
        // gets a non-null name.
        String stationName = "";
        Unit unit = Unit.INSTANCE;
        Object object = this.extra;
        Object object1 = this.target;
        switch (k) {
            case 0: {
                BookmarkListDialogFragment fragment = (BookmarkListDialogFragment) object1;
                BookmarkHolder holder = (BookmarkHolder) object;
                View view = (View) viewObject;
                BookmarkEntity entity = (BookmarkEntity) itemObject;
                // Only the remove button changes state; a tap anywhere else on the row is passed
                // on as a selection and closes the dialog.
                if (view.getId() == R.id.remove_btn) {
                    Boolean recentState = entity.getRecentState();
                    // The remove action depends on the three-valued recent state: TRUE is lowered
                    // to FALSE and written back through BookmarkDbTask, FALSE is only logged, and
                    // null runs IdDbTask with code 4 on the entity's id.
                    if (Intrinsics.areEqual(recentState, Boolean.TRUE)) {
                        entity.setRecentState(Boolean.FALSE);
                        StationRepository3 repository = (StationRepository3) fragment.getRepository();
                        DbUtil.performBlocking(repository.database, false, true, new BookmarkDbTask(repository, entity, 1));
                    } else if (Intrinsics.areEqual(recentState, Boolean.FALSE)) {
                        LogTree tree = AppLog.tree;
                        tree.getClass();
                        LogTree.log(new Object[0]);
                    } else {
                        Repository repository = fragment.getRepository();
                        long id = entity.getId();
                        DbUtil.performBlocking(((StationRepository3) repository).database, false, true, new IdDbTask(id, 4));
                    }
                    // The list is read again for the fragment's region and resubmitted whichever
                    // branch ran, so the dialog redraws even when only a log line was written.
                    Repository repository = fragment.getRepository();
                    String filterKey = fragment.region;
                    List list = ((StationRepository3) repository).getBookmarks(filterKey);
                    RecyclerView.Adapter adapter = holder.recyclerView.getAdapter();
                    // Fails at once with NullPointerException when the RecyclerView has no
                    // adapter.
                    adapter.getClass();
                    ((BookmarkAdapter) adapter).submitList(list);
                } else {
                    // The activity is asked first, and the parent fragment only when the activity
                    // is not a BookmarkListener; requireParentFragment throws
                    // IllegalStateException if the dialog has no parent fragment.
                    if (fragment.requireActivity() instanceof BookmarkListener) {
                        FragmentActivity activity = fragment.requireActivity();
                        BookmarkListener listener = (BookmarkListener) activity;
                        String tag = fragment.getTag();
                        ((MainActivity) listener).onBookmarkClick(view, entity, tag);
                    } else if (fragment.requireParentFragment() instanceof BookmarkListener) {
                        Fragment parent = fragment.requireParentFragment();
                        BookmarkListener listener = (BookmarkListener) parent;
                        String tag = fragment.getTag();
                        listener.onBookmarkClick(view, entity, tag);
                    }
                    // Dismissed after a selection even when no listener was found, but not after a
                    // removal, which leaves the dialog open on the refreshed list.
                    fragment.dismiss();
                }
                return unit;
            }
            case 1: {
                ItxTimetableActivity activity = (ItxTimetableActivity) object1;
                kotlin.jvm.internal.Ref.ObjectRef stationRef = (kotlin.jvm.internal.Ref.ObjectRef) object;
                StationTimeEntity entity = (StationTimeEntity) itemObject;
                int defaultValue = ItxTimetableActivity.DEFAULT_STATE;
                // The view model's lineId is passed to the dialog in the direction argument.
                int direction = activity.getViewModel().lineId;
                // The station reference may still be empty when a time is tapped; the null check
                // lets the dialog open with an empty name.
                StationEntity station = (StationEntity) stationRef.element;
                if (station != null) {
                    String name = station.getRegion();
                    if (name != null) {
                        stationName = name;
                    }
                }
                new StationStopDialogFragment(entity, direction, stationName).show(activity.getSupportFragmentManager(), "StopStationDialog");
                return unit;
            }
            case 2: {
                RecentListDialogFragment fragment = (RecentListDialogFragment) object1;
                BookmarkHolder holder = (BookmarkHolder) object;
                View view = (View) viewObject;
                BookmarkEntity entity = (BookmarkEntity) itemObject;
                if (view.getId() == R.id.remove_btn) {
                    Boolean recentState = entity.getRecentState();
                    // Mirrors the bookmark case with other transitions: TRUE is cleared to null
                    // and written back through BookmarkDbTask, FALSE runs IdDbTask with code 4 on
                    // the id, and null is only logged.
                    if (Intrinsics.areEqual(recentState, Boolean.TRUE)) {
                        entity.setRecentState(null);
                        StationRepository3 repository = (StationRepository3) fragment.getRepository();
                        DbUtil.performBlocking(repository.database, false, true, new BookmarkDbTask(repository, entity, 1));
                    } else if (Intrinsics.areEqual(recentState, Boolean.FALSE)) {
                        Repository repository = fragment.getRepository();
                        long id = entity.getId();
                        DbUtil.performBlocking(((StationRepository3) repository).database, false, true, new IdDbTask(id, 4));
                    } else {
                        LogTree tree = AppLog.tree;
                        tree.getClass();
                        LogTree.log(new Object[0]);
                    }
                    Repository repository = fragment.getRepository();
                    String filterKey = fragment.region;
                    // Reloads recents, not bookmarks, for the region and hands them to a
                    // StationAdapter.
                    List list = ((StationRepository3) repository).getRecents(filterKey);
                    RecyclerView.Adapter adapter = holder.recyclerView.getAdapter();
                    adapter.getClass();
                    ((StationAdapter) adapter).submitList(list);
                } else {
                    // Routes the click the same way as the bookmark case, through RecentListener
                    // and onRecentClick.
                    if (fragment.requireActivity() instanceof RecentListener) {
                        FragmentActivity activity = fragment.requireActivity();
                        RecentListener listener = (RecentListener) activity;
                        String tag = fragment.getTag();
                        ((MainActivity) listener).onRecentClick(view, entity, tag);
                    } else if (fragment.requireParentFragment() instanceof RecentListener) {
                        Fragment parent = fragment.requireParentFragment();
                        RecentListener listener = (RecentListener) parent;
                        String tag = fragment.getTag();
                        listener.onRecentClick(view, entity, tag);
                    }
                    fragment.dismiss();
                }
                return unit;
            }
            // Every kind other than 0, 1 and 2 lands here, so any unexpected kind is handled as a
            // TimetableActivity click.
            default: {
                TimetableActivity activity = (TimetableActivity) object1;
                ListRef stationRef = (ListRef) object;
                StationTimeEntity entity = (StationTimeEntity) itemObject;
                int defaultValue = TimetableActivity.DEFAULT_VALUE;
                // Unlike the ITX case, the direction comes from the selected tab and the station
                // is read from a ListRef.
                int direction = activity.getViewModel().selectedTab;
                StationEntity station = (StationEntity) stationRef.value;
                if (station != null) {
                    String name = station.getRegion();
                    if (name != null) {
                        stationName = name;
                    }
                }
                new StationStopDialogFragment(entity, direction, stationName).show(activity.getSupportFragmentManager(), "StopStationDialog");
                return unit;
            }
        }
    }
}

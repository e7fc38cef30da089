/*
 * Runs one of several click actions, chosen by the integer kind fixed at construction, with owner
 * and data cast to types that only make sense for that kind. The actions are: sending alarm switch
 * states from a dialog to its host, saving bookmark or recent marks and reloading the list,
 * forwarding a click to a stored handler, toggling an active flag on a Firestore document in the
 * admin screens, opening the trouble-signing-in screen, opening a notice link, navigating up,
 * opening a timetable, dialing a station and passing a provider id to a sign-in prompt. Kinds 0 to
 * 11 each have a case and any other value falls to the default case. The three final fields are
 * the only state, and a kind paired with objects of the wrong types fails with ClassCastException
 * only when the view is clicked.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.google.android.gms.tasks.Task;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.model.ENotice;
import com.dormeno.subway.model.LinkMenu;
import com.dormeno.subway.model.LinkNotice;
import com.dormeno.subway.ui.admin.AdminBoardActivity;
import com.dormeno.subway.ui.admin.AdminLinkMenuActivity;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.route.RouteInfoFragment;
import com.dormeno.subway.ui.time.TimetableActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.DocumentReference;

/** Click listener that runs one of several handlers, selected by {@code kind}. */
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick, so it must agree with the runtime types of owner and
     * data.
     */
    public final int kind;
    /**
     * Second object for the chosen branch, for example an ArriveSubwayAlarmFragment for kind 0,
     * the email String for kind 4 or a StationEntity for kinds 9 and 10.
     */
    public final Object data;
    /**
     * First object for the chosen branch, usually the screen or holder that performs the action,
     * for example an AlarmDialogBinding for kind 0 or a NavController for kind 7.
     */
    public final Object owner;

    /**
     * Only stores its arguments and checks nothing; note that owner comes before data here,
     * although the fields are declared the other way round.
     */
    public ConfirmClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object data = this.data;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                AlarmDialogBinding binding = (AlarmDialogBinding) owner;
                ArriveSubwayAlarmFragment dialogFragment = (ArriveSubwayAlarmFragment) data;
                SwitchMaterial switchMaterial = (SwitchMaterial) binding.alarmSwitch;
                // transitSwitch becomes the first flag and alarmSwitch the second, and both are
                // passed in that order to createAlarms together with the dialog's tag.
                boolean firstChecked = binding.transitSwitch.isChecked();
                boolean secondChecked = switchMaterial.isChecked();
                // The activity is tried first and the parent fragment only if the activity does
                // not implement the listener; requireParentFragment throws IllegalStateException
                // when the dialog has no parent fragment.
                if (dialogFragment.requireActivity() instanceof OnAlarmSelectListener) {
                    FragmentActivity activity = dialogFragment.requireActivity();
                    activity.getClass();
                    OnAlarmSelectListener routeHost = (OnAlarmSelectListener) activity;
                    // getClass on v serves as a null check: a null view throws
                    // NullPointerException here instead of inside createAlarms.
                    v.getClass();
                    routeHost.createAlarms(v, firstChecked, secondChecked, dialogFragment.getTag());
                } else if (dialogFragment.requireParentFragment() instanceof OnAlarmSelectListener) {
                    Fragment parentFragment = dialogFragment.requireParentFragment();
                    parentFragment.getClass();
                    OnAlarmSelectListener routeHost = (OnAlarmSelectListener) parentFragment;
                    v.getClass();
                    ((RouteInfoFragment) routeHost).createAlarms(v, firstChecked, secondChecked, dialogFragment.getTag());
                }
                // Runs whether or not either host was found, so the dialog closes even when no
                // alarm was made.
                dialogFragment.dismiss();
                return;
            }
            case 1: {
                BookmarkHolder bookmarkHolder = (BookmarkHolder) owner;
                BookmarkListDialogFragment bookmarkListDialogFragment = (BookmarkListDialogFragment) data;
                // Marks are handled in three ways: TRUE is set to false and collected as unmarked,
                // null is collected as updated, and FALSE is left out; for marks [TRUE, FALSE,
                // null] the first entry goes to unmarked (now false), the third to updated and the
                // second to neither.
                ArrayList updated = new ArrayList();
                ArrayList unmarked = new ArrayList();
                RecyclerView recyclerView = bookmarkHolder.recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                adapter.getClass();
                List items = ((BookmarkAdapter) adapter).getCurrentList();
                items.getClass();
                for (BookmarkEntity bookmarkEntity : (List<BookmarkEntity>) items) {
                    Boolean marked = bookmarkEntity.getMarked();
                    if (Intrinsics.areEqual(marked, Boolean.TRUE)) {
                        bookmarkEntity.setMarked(false);
                        unmarked.add(bookmarkEntity);
                    } else if (!Intrinsics.areEqual(marked, Boolean.FALSE)) {
                        updated.add(bookmarkEntity);
                    }
                }
                StationRepository3 repository = (StationRepository3) bookmarkListDialogFragment.getRepository();
                // Each list is written through QueryHelper.execute with its own UpdateTask, mode 2
                // for the updated list and mode 0 for the unmarked one.
                QueryHelper.execute(repository.database, false, true, new UpdateTask(repository, updated, 2));
                StationRepository3 repository2 = (StationRepository3) bookmarkListDialogFragment.getRepository();
                QueryHelper.execute(repository2.database, false, true, new UpdateTask(repository2, unmarked, 0));
                StationRepository stationRepository = bookmarkListDialogFragment.getRepository();
                // Bookmarks for the dialog's region are loaded again and submitted to the same
                // adapter, so the list is rebuilt from the repository rather than from the entries
                // changed above.
                List bookmarks = ((StationRepository3) stationRepository).loadBookmarks(bookmarkListDialogFragment.region);
                RecyclerView.Adapter refreshedAdapter = recyclerView.getAdapter();
                refreshedAdapter.getClass();
                ((BookmarkAdapter) refreshedAdapter).submitList(bookmarks);
                return;
            }
            case 2: {
                ListenerHolder listenerHolder = (ListenerHolder) owner;
                ItemHolder itemHolder = (ItemHolder) data;
                // Passes the clicked view and its item holder to the handler stored on the
                // listener holder.
                ClickHandler clickHandler = listenerHolder.clickHandler;
                v.getClass();
                clickHandler.invoke(v, itemHolder);
                return;
            }
            case 3: {
                AdminBoardActivity adminBoardActivity = (AdminBoardActivity) owner;
                MenuAction menuAction = (MenuAction) data;
                // Does nothing when the activity is null or when the clicked view is not the
                // activity_btn button.
                if (adminBoardActivity != null) {
                    v.getClass();
                    if (v.getId() == R.id.activity_btn) {
                        // The notice's current active flag decides the transaction. A missing or
                        // inactive notice is set active (true) and an active one inactive (false),
                        // so each press flips the state.
                        ENotice eNotice = (ENotice) menuAction.get(ENotice.class);
                        DocumentReference document = adminBoardActivity.getFirestore().collection("eNotices").document(menuAction.getId());
                        if (eNotice == null || !eNotice.getActive()) {
                            // Success and failure listeners are registered with the activity as
                            // scope, so the Task API removes them when the activity stops; the
                            // codes 1 and 2 here and 0 and 1 below tell the listeners which
                            // direction was written.
                            Task task = adminBoardActivity.getFirestore().runTransaction(new TransactionTask(0, document, true));
                            task.addOnSuccessListener(adminBoardActivity, new ResultListener2(new SuccessListener(adminBoardActivity, 1), 2)).addOnFailureListener(adminBoardActivity, new FailureListener(adminBoardActivity, 1));
                            return;
                        }
                        Task task = adminBoardActivity.getFirestore().runTransaction(new TransactionTask(0, document, false));
                        task.addOnSuccessListener(adminBoardActivity, new ResultListener2(new SuccessListener(adminBoardActivity, 0), 1)).addOnFailureListener(adminBoardActivity, new FailureListener(adminBoardActivity, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                LoginHolder loginHolder = (LoginHolder) owner;
                String email = (String) data;
                NavigationHolder navigationHolder = loginHolder.host;
                navigationHolder.getClass();
                TroubleSigningInFragment troubleSigningInFragment = new TroubleSigningInFragment();
                Bundle arguments = new Bundle();
                // The email is handed to TroubleSigningInFragment under the argument key
                // "extra_email".
                arguments.putString("extra_email", email);
                troubleSigningInFragment.setArguments(arguments);
                navigationHolder.showFragment(troubleSigningInFragment, "TroubleSigningInFragment", true, true);
                return;
            }
            case 5: {
                // Same flow as kind 3, but for LinkMenu documents in the "linkMenus" collection,
                // using TransactionTask mode 1 and result codes 4 and 3.
                AdminLinkMenuActivity adminLinkMenuActivity = (AdminLinkMenuActivity) owner;
                MenuAction menuAction = (MenuAction) data;
                if (adminLinkMenuActivity != null) {
                    v.getClass();
                    if (v.getId() == R.id.activity_btn) {
                        LinkMenu linkMenu = (LinkMenu) menuAction.get(LinkMenu.class);
                        DocumentReference document = adminLinkMenuActivity.getFirestore().collection("linkMenus").document(menuAction.getId());
                        if (linkMenu == null || !linkMenu.getActive()) {
                            Task task = adminLinkMenuActivity.getFirestore().runTransaction(new TransactionTask(1, document, true));
                            task.addOnSuccessListener(adminLinkMenuActivity, new ResultListener2(new SuccessListenerFactory(adminLinkMenuActivity, 1), 4)).addOnFailureListener(adminLinkMenuActivity, new FailureListenerFactory(adminLinkMenuActivity, 1));
                            return;
                        }
                        Task task = adminLinkMenuActivity.getFirestore().runTransaction(new TransactionTask(1, document, false));
                        task.addOnSuccessListener(adminLinkMenuActivity, new ResultListener2(new SuccessListenerFactory(adminLinkMenuActivity, 0), 3)).addOnFailureListener(adminLinkMenuActivity, new FailureListenerFactory(adminLinkMenuActivity, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity) owner;
                LinkNotice linkNotice = (LinkNotice) data;
                int code = MainActivity.defaultCode;
                // The banner is hidden before the link is opened, so it stays hidden even when
                // starting the activity fails.
                mainActivity.getBinding().noticeBanner.root.setVisibility(View.GONE);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(linkNotice.getLink()));
                // Any exception from startActivity, such as ActivityNotFoundException when no app
                // can view the link, is swallowed and the click ends quietly.
                try {
                    mainActivity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 7: {
                // NavigationUI's toolbar up button: navigate up (NavController.navigateUp, inlined
                // in the first commit), else the configuration's fallback.
                NavController navController = (NavController) owner;
                DatabaseBuilder databaseBuilder = (DatabaseBuilder) data;
                if (navController.navigateUp()) {
                    return;
                }
                ((RetryHolder) databaseBuilder.retry).action.invoke();
                return;
            }
            case 8: {
                BookmarkHolder bookmarkHolder = (BookmarkHolder) owner;
                RecentListDialogFragment recentListDialogFragment = (RecentListDialogFragment) data;
                ArrayList updated = new ArrayList();
                ArrayList unmarked = new ArrayList();
                RecyclerView recyclerView = bookmarkHolder.recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                adapter.getClass();
                List items = ((StationAdapter) adapter).getCurrentList();
                items.getClass();
                // This differs from kind 1. TRUE is reset to null and collected as unmarked, FALSE
                // is collected as updated, and null is skipped. The reload lists the recent entries.
                for (BookmarkEntity bookmarkEntity : (List<BookmarkEntity>) items) {
                    Boolean marked = bookmarkEntity.getMarked();
                    if (Intrinsics.areEqual(marked, Boolean.TRUE)) {
                        bookmarkEntity.setMarked(null);
                        unmarked.add(bookmarkEntity);
                    } else if (Intrinsics.areEqual(marked, Boolean.FALSE)) {
                        updated.add(bookmarkEntity);
                    }
                }
                StationRepository3 repository = (StationRepository3) recentListDialogFragment.getRepository();
                QueryHelper.execute(repository.database, false, true, new UpdateTask(repository, updated, 2));
                StationRepository3 repository2 = (StationRepository3) recentListDialogFragment.getRepository();
                QueryHelper.execute(repository2.database, false, true, new UpdateTask(repository2, unmarked, 0));
                StationRepository stationRepository = recentListDialogFragment.getRepository();
                // Recent entries for the dialog's region are reloaded and submitted to the
                // StationAdapter, so the list reflects the stored state.
                List recents = ((StationRepository3) stationRepository).getRecents(recentListDialogFragment.region);
                RecyclerView.Adapter refreshedAdapter = recyclerView.getAdapter();
                refreshedAdapter.getClass();
                ((StationAdapter) refreshedAdapter).submitList(recents);
                return;
            }
            case 9: {
                TimetableDialogFragment timetableDialogFragment = (TimetableDialogFragment) owner;
                StationEntity station = (StationEntity) data;
                Intent intent = new Intent(timetableDialogFragment.requireContext(), TimetableActivity.class);
                // The whole StationEntity is sent under the extra key "station" for
                // TimetableActivity to read.
                intent.putExtra("station", station);
                timetableDialogFragment.startActivity(intent);
                return;
            }
            case 10: {
                StationInfoActivity stationInfoActivity = (StationInfoActivity) owner;
                StationEntity station = (StationEntity) data;
                int index = StationInfoActivity.DEFAULT_INDEX;
                String phoneNumber = station.getPhoneNumber();
                // A missing number becomes an empty string, so the URI is just "tel:" and the
                // dialer opens with no number; "021234567" would give "tel:021234567".
                if (phoneNumber == null) {
                    phoneNumber = "";
                }
                // ACTION_DIAL only opens the dialer and places no call; if no app handles it, the
                // exception is logged and not rethrown.
                try {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:".concat(phoneNumber)));
                    stationInfoActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    LogHolder.logger.getClass();
                    Logger3.log();
                    return;
                }
            }
            case 11: {
                TimetableHolder timetableHolder = (TimetableHolder) owner;
                StationTimeEntity stationTime = (StationTimeEntity) data;
                // Passes the clicked view and the timetable row's StationTimeEntity to the
                // holder's click handler.
                ClickHandler clickHandler = timetableHolder.clickHandler;
                v.getClass();
                clickHandler.invoke(v, stationTime);
                return;
            }
            default: {
                // Any kind outside 0 to 11, for example 12, ends here and passes the provider id
                // with the prompt to welcomeBackIdpPrompt.h.e.
                WelcomeBackIdpPrompt welcomeBackIdpPrompt = (WelcomeBackIdpPrompt) owner;
                String providerId = (String) data;
                welcomeBackIdpPrompt.h.e(welcomeBackIdpPrompt.s().b, welcomeBackIdpPrompt, providerId);
                return;
            }
        }
    }
}

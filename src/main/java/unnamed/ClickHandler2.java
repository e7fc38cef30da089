/*
 * Routes every click from many screens through one listener: the constructor fixes a kind number
 * and a target object, and onClick casts the target to the type that kind expects and runs that
 * branch. Branches cover admin Firestore writes (notices, link menus, service status), dismissing
 * dialogs, clearing or unmasking text fields, saving a home-screen widget's station choice, and
 * picking a timetable station. Widget branches write SharedPreferences, refresh the widget, then
 * finish with an OK result. Any Throwable, checked ones included, is rethrown unchanged through
 * rethrow, so onClick needs no throws clause.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.kakao.adfit.common.inappbrowser.widget.IABLayout;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.model.ENotice;
import com.dormeno.subway.model.LinkMenu;
import com.dormeno.subway.model.ServiceStatus;
import com.dormeno.subway.ui.admin.AdminBoardActivity;
import com.dormeno.subway.ui.admin.AdminLinkMenuActivity;
import com.dormeno.subway.ui.admin.AdminStatusActivity;
import com.dormeno.subway.ui.time.TimetableActivity;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;
import com.google.firebase.firestore.DocumentReference;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 18 have their own cases and any other value falls to the
     * timetable station branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class the kind's branch casts to, or the click fails with a
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    AdminBoardActivity boardActivity = (AdminBoardActivity) this.target;
                    int boardUnused = AdminBoardActivity.requestCode;
                    String title = boardActivity.getBinding().titleEditText.getText().toString();
                    String content = boardActivity.getBinding().contentEditText.getText().toString();
                    // Both fields must be non-blank; otherwise the click writes nothing and gives
                    // no feedback.
                    if (!StringChecks.isBlank(title) && !StringChecks.isBlank(content)) {
                        FirebaseFirestore firebaseFirestore = boardActivity.getFirestore();
                        WriteBatch writer = firebaseFirestore.batch();
                        DocumentReference ref = boardActivity.getFirestore().collection("eNotices").document();
                        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                        String userId;
                        // A signed-out user, or a user with a null uid, is stored with an empty
                        // author id rather than failing the write.
                        if (currentUser == null || (userId = currentUser.getUid()) == null) {
                            userId = "";
                        }
                        writer.set(ref, new ENotice(title, content, userId, false, null));
                        writer.commit().addOnCompleteListener(new BatchCompleteListener(0));
                    }
                    return;
                case 1:
                    AdminLinkMenuActivity linkMenuActivity = (AdminLinkMenuActivity) this.target;
                    int linkMenuUnused = AdminLinkMenuActivity.requestCode;
                    String menuTitle = linkMenuActivity.getBinding().titleEditText.getText().toString();
                    String menuUrl = linkMenuActivity.getBinding().urlEditText.getText().toString();
                    String menuDescription = linkMenuActivity.getBinding().descriptionEditText.getText().toString();
                    // All three fields must be non-blank before anything is written.
                    if (!StringChecks.isBlank(menuTitle) && !StringChecks.isBlank(menuUrl) && !StringChecks.isBlank(menuDescription)) {
                        FirebaseFirestore firebaseFirestore2 = linkMenuActivity.getFirestore();
                        WriteBatch writer2 = firebaseFirestore2.batch();
                        DocumentReference ref2 = linkMenuActivity.getFirestore().collection("linkMenus").document();
                        FirebaseUser currentUser2 = FirebaseAuth.getInstance().getCurrentUser();
                        String userId2;
                        if (currentUser2 == null || (userId2 = currentUser2.getUid()) == null) {
                            userId2 = "";
                        }
                        // The constructor takes description before url, the reverse of the order
                        // the fields are read above, so keep the arguments in this order when
                        // editing.
                        writer2.set(ref2, new LinkMenu(menuTitle, menuDescription, menuUrl, userId2, false, null));
                        writer2.commit().addOnCompleteListener(new BatchCompleteListener(1));
                    }
                    return;
                case 2:
                    AdminStatusActivity statusActivity = (AdminStatusActivity) this.target;
                    int statusUnused = AdminStatusActivity.requestCode;
                    // Nothing happens unless at least one ad provider box is ticked.
                    if (statusActivity.getBinding().admobCheckBox.isChecked() || statusActivity.getBinding().adfitCheckBox.isChecked()) {
                        // When both boxes are ticked, adfit wins over admob.
                        String adProvider = statusActivity.getBinding().adfitCheckBox.isChecked() ? "adfit" : "admob";
                        // getPackageInfo can throw a checked NameNotFoundException, which the
                        // outer catch rethrows; String.valueOf turns a null versionName into the
                        // text "null".
                        String appVersion = String.valueOf(statusActivity.getPackageManager().getPackageInfo(statusActivity.getPackageName(), 0).versionName);
                        // A non-null statusHelper means a status document already exists, so it is
                        // updated in place by id through a transaction; when it is null the code
                        // falls through to create a new document.
                        MenuAction docRef = statusActivity.statusHelper;
                        if (docRef != null) {
                            FirebaseFirestore statusCollection = statusActivity.firestore;
                            if (statusCollection != null) {
                                DocumentReference statusDoc = statusCollection.collection("serviceStatus").document(docRef.getId());
                                FirebaseFirestore db = statusActivity.firestore;
                                if (db != null) {
                                    Task task = db.runTransaction(new StatusTransaction(statusDoc, appVersion, adProvider, 0));
                                    ActivityCallback callback = new ActivityCallback(statusActivity, 1);
                                    // Both listeners are tied to the activity, so the Tasks API
                                    // removes them when that activity stops. A non-null chain
                                    // result returns here and skips the create-new path below.
                                    if (task.addOnSuccessListener(statusActivity, new ResultListener2(callback, 6)).addOnFailureListener(statusActivity, new ActivityListener(statusActivity, 0)) != null) {
                                        return;
                                    }
                                } else {
                                    // firestore must be assigned before this click can run;
                                    // throwUninitialized reports which property was missing.
                                    CommonSupport.throwUninitialized("firestore");
                                    throw null;
                                }
                            } else {
                                CommonSupport.throwUninitialized("firestore");
                                throw null;
                            }
                        }
                        // Reached when no status document is known: a batch writes a brand-new
                        // serviceStatus document with an auto id.
                        FirebaseFirestore statusCollection2 = statusActivity.firestore;
                        if (statusCollection2 != null) {
                            WriteBatch writer3 = statusCollection2.batch();
                            FirebaseFirestore statusCollection3 = statusActivity.firestore;
                            if (statusCollection3 != null) {
                                DocumentReference docRef2 = statusCollection3.collection("serviceStatus").document();
                                // Apart from the version and provider read above, the stored
                                // values are constants.
                                writer3.set(docRef2, new ServiceStatus(appVersion, "20260402", adProvider, true, false, null));
                                writer3.commit().addOnCompleteListener(new ActivityListener(statusActivity, 1));
                            } else {
                                CommonSupport.throwUninitialized("firestore");
                                throw null;
                            }
                        } else {
                            CommonSupport.throwUninitialized("firestore");
                            throw null;
                        }
                    }
                    return;
                case 3:
                    ((ArriveSubwayAlarmFragment) this.target).dismiss();
                    return;
                case 4:
                    ((BookmarkListDialogFragment) this.target).dismiss();
                    return;
                case 5:
                    ((ErrorInputHolder) this.target).inputLayout.setError(null);
                    return;
                case 6:
                    ClearableInput clearableInput = (ClearableInput) this.target;
                    EditText editText = clearableInput.editText;
                    // With no field attached the click is ignored, including the onTextCleared
                    // callback.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            // Clearing the existing Editable keeps the same text object and
                            // listeners instead of replacing the text.
                            text.clear();
                        }
                        clearableInput.onTextCleared();
                    }
                    return;
                case 7:
                    ((StateHolder) this.target).refresh();
                    return;
                case 8:
                    IABLayout.c((IABLayout) this.target, view);
                    return;
                case 9:
                    ((NavigationHost) this.target).navigateBack();
                    throw null;
                case 10:
                    AlertDialogFragment alertDialog = (AlertDialogFragment) this.target;
                    if (alertDialog.requireActivity() instanceof Navigable) {
                        CommonSupport.areEqual(alertDialog.getTag(), "NotSupportDialog");
                    }
                    alertDialog.dismiss();
                    return;
                case 11:
                    PasswordField passwordField = (PasswordField) this.target;
                    EditText editText2 = passwordField.editText;
                    if (editText2 != null) {
                        // Switching the transformation method can move the cursor, so the
                        // selection end is saved here and restored below; getSelectionEnd returns
                        // -1 when there is no selection, which the check below skips.
                        int cursorPosition = editText2.getSelectionEnd();
                        EditText editText3 = passwordField.editText;
                        // A field is treated as hidden only when its current method is a
                        // PasswordTransformationMethod; any other or null method counts as visible
                        // and gets masked.
                        boolean passwordHidden = editText3 != null && (editText3.getTransformationMethod() instanceof PasswordTransformationMethod);
                        EditText editText4 = passwordField.editText;
                        if (passwordHidden) {
                            editText4.setTransformationMethod(null);
                        } else {
                            editText4.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (cursorPosition >= 0) {
                            passwordField.editText.setSelection(cursorPosition);
                        }
                        passwordField.onPasswordToggled();
                    }
                    return;
                case 12:
                    ((SimpleDialogFragment) this.target).dismiss();
                    return;
                case 13:
                    RealtimeAppWidgetConfigureActivity realtimeActivity = (RealtimeAppWidgetConfigureActivity) this.target;
                    int realtimeUnused = RealtimeAppWidgetConfigureActivity.defaultValue;
                    StationEntity station = realtimeActivity.getViewModel().station;
                    // The click does nothing until a station has been chosen.
                    if (station != null) {
                        int appWidgetId = realtimeActivity.appWidgetId;
                        String localName = station.getCode();
                        // The station code is keyed by widget id, for example widget 42 stores
                        // under "appwidget_realtime_42", so several widgets keep separate
                        // stations.
                        realtimeActivity.getSharedPreferences("com.dormeno.subway.ui.widget.RealtimeAppWidget", 0).edit().putString("appwidget_realtime_" + appWidgetId, localName).apply();
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(realtimeActivity);
                        ContainerHashUtil.updateAppWidget(realtimeActivity, appWidgetManager, realtimeActivity.appWidgetId);
                        Intent resultValue = new Intent();
                        resultValue.putExtra("appWidgetId", realtimeActivity.appWidgetId);
                        // -1 is Activity.RESULT_OK; the host needs OK plus the widget id extra, or
                        // it treats configuration as cancelled and drops the widget.
                        realtimeActivity.setResult(-1, resultValue);
                        realtimeActivity.finish();
                    }
                    return;
                case 14:
                    ((RecentListDialogFragment) this.target).dismiss();
                    return;
                case 15:
                    RouteAppWidgetConfigureActivity routeActivity = (RouteAppWidgetConfigureActivity) this.target;
                    int routeUnused = RouteAppWidgetConfigureActivity.defaultValue;
                    StationEntity startStation = routeActivity.getViewModel().startStation;
                    // Both start and arrival stations are required; if either is missing nothing
                    // is saved.
                    if (startStation != null) {
                        StationEntity endStation = routeActivity.getViewModel().arrivalStation;
                        if (endStation != null) {
                            int appWidgetId2 = routeActivity.appWidgetId;
                            String localStartName = startStation.getCode();
                            // Start and end codes go to the same preferences file under two keys,
                            // for example "appwidget_start_7" and "appwidget_end_7" for widget 7,
                            // each applied as its own edit.
                            routeActivity.getSharedPreferences("com.dormeno.subway.ui.widget.RouteAppWidget", 0).edit().putString("appwidget_start_" + appWidgetId2, localStartName).apply();
                            int endAppWidgetId = routeActivity.appWidgetId;
                            String localEndName = endStation.getCode();
                            routeActivity.getSharedPreferences("com.dormeno.subway.ui.widget.RouteAppWidget", 0).edit().putString("appwidget_end_" + endAppWidgetId, localEndName).apply();
                            AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(routeActivity);
                            CommonSupport.updateAppWidget(routeActivity, appWidgetManager2, routeActivity.appWidgetId);
                            Intent resultValue2 = new Intent();
                            resultValue2.putExtra("appWidgetId", routeActivity.appWidgetId);
                            routeActivity.setResult(-1, resultValue2);
                            routeActivity.finish();
                        }
                    }
                    return;
                case 16:
                    ((TimetableDialogFragment) this.target).dismiss();
                    return;
                case 17:
                    ((RouteDialogFragment) this.target).dismiss();
                    return;
                case 18:
                    TimeAppWidgetConfigureActivity timeActivity = (TimeAppWidgetConfigureActivity) this.target;
                    int timeUnused = TimeAppWidgetConfigureActivity.NO_WIDGET_ID;
                    // Here the station comes from a LiveData, so getValue reads whatever was last
                    // posted and may be null.
                    StationEntity station2 = (StationEntity) timeActivity.getViewModel().station.getValue();
                    if (station2 != null) {
                        int appWidgetId3 = timeActivity.appWidgetId;
                        String localName2 = station2.getCode();
                        timeActivity.getSharedPreferences("com.dormeno.subway.ui.widget.TimeAppWidget", 0).edit().putString("appwidget_time_" + appWidgetId3, localName2).apply();
                        AppWidgetManager appWidgetManager3 = AppWidgetManager.getInstance(timeActivity);
                        TimeWidgetUpdater.updateAppWidget(timeActivity, appWidgetManager3, timeActivity.appWidgetId);
                        Intent resultValue3 = new Intent();
                        resultValue3.putExtra("appWidgetId", timeActivity.appWidgetId);
                        timeActivity.setResult(-1, resultValue3);
                        timeActivity.finish();
                    }
                    return;
                default:
                    TimetableActivity timetableActivity = (TimetableActivity) this.target;
                    int timetableUnused = TimetableActivity.DEFAULT_VALUE;
                    Object tag = view.getTag();
                    // The clicked view's tag must hold a StationEntity (or null); any other tag
                    // type fails the cast.
                    StationEntity selectedStation = (StationEntity) tag;
                    timetableActivity.getViewModel().stationLiveData.setValue(selectedStation);
                    // Rebuilds the options menu so it reflects the newly selected station.
                    timetableActivity.invalidateOptionsMenu();
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the package lookup failure leave onClick unchanged and
            // undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at run time and the
        // original throwable is thrown as is; the RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}

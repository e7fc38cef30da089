/*
 * Lists the documents of the Firestore "linkMenus" collection, newest updateTime first and at most
 * 100, and lets an administrator add entries and switch each entry's active flag. onCreate builds
 * the query and the FirestoreAdapter, whose startListening and stopListening are tied to onStart
 * and onStop, and taps on list items come back through onItemClick. Adding goes through a custom
 * dialog whose OK handler checks the three text fields and commits a one-document write batch.
 * Toggling runs a read-modify-write transaction through setLinkMenuActive. Adding needs a
 * signed-in Firebase user; the menu starts the FirebaseUI email sign-in, whose result returns in
 * onActivityResult under request code 9001.
 */
package com.dormeno.subway.ui.admin;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;
import com.dormeno.subway.R;
import com.dormeno.subway.databinding.ActivityAdminMenuBinding;
import com.dormeno.subway.model.ENotice;
import com.dormeno.subway.model.LinkMenu;
import unnamed.BaseActivity;
import com.dormeno.subway.ui.base.common.FirestoreAdapter;
import com.dormeno.subway.util.AlertDialogHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import timber.log.Timber;

/**
 * Acts as the adapter's listener: onCreate passes this activity to the FirestoreAdapter
 * constructor, so item taps arrive in onItemClick.
 */
public final class AdminMenuActivity extends BaseActivity implements FirestoreAdapter.Listener {
    public static final Companion Companion = new Companion(null);

    /**
     * These three fields are set only in onCreate; their getters throw
     * UninitializedPropertyAccessException if read earlier, so nothing may call them before
     * onCreate runs.
     */
    public Query query;
    public FirestoreAdapter adapter;
    public FirebaseFirestore firestore;

    /**
     * The first getBinding() call runs DataBindingUtil.setContentView, which inflates
     * activity_admin_menu and makes it the content view; onCreate triggers this right after
     * super.onCreate, and every later call returns the same binding.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new Function0<ActivityAdminMenuBinding>() {
        @Override
        public final ActivityAdminMenuBinding invoke() {
            return DataBindingUtil.setContentView(AdminMenuActivity.this, R.layout.activity_admin_menu);
        }
    });

    /**
     * Wired to the activity's ViewModelStore and default factory, but the AdminMenuViewModel
     * itself is created only on the first getViewModel() call, which happens in startSignInFlow or
     * onActivityResult.
     */
    public final Lazy viewModel$delegate;

    public AdminMenuActivity() {
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdminMenuViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    }

    // Static accessors used by the dialog actions declared inside the methods below.
    public static final Task<Void> setLinkMenuActiveOf(AdminMenuActivity activity, DocumentReference linkMenuRef, boolean active) {
        return activity.setLinkMenuActive(linkMenuRef, active);
    }

    public static final ActivityAdminMenuBinding bindingOf(AdminMenuActivity activity) {
        return activity.getBinding();
    }

    public static final void startSignIn(AdminMenuActivity activity) {
        activity.startSignInFlow();
    }

    /**
     * Transaction body for setLinkMenuActive: reads the document, rebuilds it as a LinkMenu, sets
     * its active flag and writes the whole object back. The read must come before the write
     * because a Firestore transaction needs all reads before any write, and Firestore may run the
     * body again if the document changes meanwhile, so it touches nothing outside the transaction.
     * A missing or unconvertible document aborts with an exception, which makes the returned Task
     * fail.
     */
    public static final Void applyLinkMenuActive(DocumentReference linkMenuRef, boolean active, Transaction transaction) throws FirebaseFirestoreException {
        try {
            Intrinsics.checkNotNullParameter(linkMenuRef, "$linkMenuRef");
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            DocumentSnapshot snapshot = transaction.get(linkMenuRef);
            Intrinsics.checkNotNullExpressionValue(snapshot, "transaction.get(linkMenuRef)");
            LinkMenu linkMenu = snapshot.toObject(LinkMenu.class);
            if (linkMenu == null) {
                throw new Exception(Intrinsics.stringPlus("Resraurant not found at ", linkMenuRef.getPath()));
            }
            linkMenu.setActive(active);
            transaction.set(linkMenuRef, linkMenu);
            return null;
        } catch (Throwable thrown) {
            // Passes the caught exception on unchanged, checked or not, so it becomes the failure
            // of the transaction Task instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Success handler for switching an entry off; scrolls back to position 0, the entry with the
     * latest updateTime in this descending list.
     */
    public static final void onNoticeChanged(AdminMenuActivity activity, Void result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Timber.i("Notice change", new Object[0]);
        activity.getBinding().recyclerView.scrollToPosition(0);
    }

    /**
     * Failure handler for the deactivate transaction: logs the exception and shows a short
     * Snackbar on the activity's content view.
     */
    public static final void onNoticeChangeFailed(AdminMenuActivity activity, Exception exc) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "e");
        Timber.e(Intrinsics.stringPlus("Change rating failed ", exc), new Object[0]);
        Snackbar.make(activity.findViewById(android.R.id.content), "Failed to add rating", -1).show();
    }

    /**
     * Cancel button handler: dismisses the dialog held in the shared reference and saves nothing.
     */
    public static final void onCancelClick(Ref.ObjectRef dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        ((AlertDialog) dialog.element).dismiss();
    }

    /**
     * OK button handler. Fields are checked in the order title, contents, link, and the first
     * empty one shows a single toast and leaves the dialog open: an empty title shows input_title,
     * while an empty contents or an empty link both show input_contents. For example title "A",
     * contents "B" and link "" writes nothing and shows input_contents. When all three are filled,
     * one batch creates a new auto-id document in linkMenus holding the three texts, the current
     * user's uid, active false and a null last field.
     */
    public static final void onConfirmClick(EditText titleText, AdminMenuActivity activity, EditText contentsText, EditText linkText, Ref.ObjectRef dialog, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        CharSequence title = titleText.getText().toString();
        String message;
        if (title == null || title.length() == 0) {
            message = activity.getString(R.string.input_title);
        } else {
            CharSequence contents = contentsText.getText().toString();
            if (contents != null && contents.length() != 0) {
                CharSequence link = linkText.getText().toString();
                if (link != null && link.length() != 0) {
                    WriteBatch batch = activity.getFirestore().batch();
                    Intrinsics.checkNotNullExpressionValue(batch, "firestore.batch()");
                    DocumentReference linkMenuRef = activity.getFirestore().collection("linkMenus").document();
                    Intrinsics.checkNotNullExpressionValue(linkMenuRef, "firestore.collection(TABLE_LINK_MENUS).document()");
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    String uid;
                    // With no signed-in user, or a null uid, the stored uid falls back to an empty
                    // string instead of stopping the write.
                    if (user == null || (uid = user.getUid()) == null) {
                        uid = "";
                    }
                    batch.set(linkMenuRef, new LinkMenu(titleText.getText().toString(), contentsText.getText().toString(),
                            linkText.getText().toString(), uid, false, null));
                    // The loading indicator stays on until onBatchComplete, which turns it off for
                    // both success and failure.
                    activity.showLoading(true);
                    batch.commit().addOnCompleteListener(task -> onBatchComplete(activity, dialog, task));
                    return;
                }
            }
            message = activity.getString(R.string.input_contents);
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a successful commit dismisses the dialog; on failure the error is logged and the dialog
     * stays open with the typed text, so OK can be pressed again.
     */
    public static final void onBatchComplete(AdminMenuActivity activity, Ref.ObjectRef dialog, Task<Void> task) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(task, "task");
        activity.showLoading(false);
        if (task.isSuccessful()) {
            Timber.i("Write batch succeeded.", new Object[0]);
            ((AlertDialog) dialog.element).dismiss();
        } else {
            Timber.e(Intrinsics.stringPlus("write batch failed. ", task.getException()), new Object[0]);
        }
    }

    /**
     * Returns the adapter set in onCreate, otherwise throws UninitializedPropertyAccessException
     * naming the property; getFirestore and getQuery follow the same rule.
     */
    public final FirestoreAdapter getAdapter() {
        FirestoreAdapter firestoreAdapter = adapter;
        if (firestoreAdapter != null) {
            return firestoreAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ActivityAdminMenuBinding getBinding() {
        Object value = binding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-dataBinding>(...)");
        return (ActivityAdminMenuBinding) value;
    }

    public final FirebaseFirestore getFirestore() {
        FirebaseFirestore firebaseFirestore = firestore;
        if (firebaseFirestore != null) {
            return firebaseFirestore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firestore");
        throw null;
    }

    public final Query getQuery() {
        Query query2 = query;
        if (query2 != null) {
            return query2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("query");
        throw null;
    }

    public final AdminMenuViewModel getViewModel() {
        return (AdminMenuViewModel) viewModel$delegate.getValue();
    }

    public final void setAdapter(FirestoreAdapter firestoreAdapter) {
        Intrinsics.checkNotNullParameter(firestoreAdapter, "<set-?>");
        adapter = firestoreAdapter;
    }

    public final void setFirestore(FirebaseFirestore firebaseFirestore) {
        Intrinsics.checkNotNullParameter(firebaseFirestore, "<set-?>");
        firestore = firebaseFirestore;
    }

    public final void setQuery(Query query2) {
        Intrinsics.checkNotNullParameter(query2, "<set-?>");
        query = query2;
    }

    public final void openAddDialog() {
        showEditDialog();
    }

    /**
     * Runs applyLinkMenuActive as a Firestore transaction and returns its Task so callers can
     * attach success and failure listeners; the Task fails when the document no longer exists.
     */
    public final Task<Void> setLinkMenuActive(DocumentReference documentReference, boolean active) {
        Task<Void> runTransaction = getFirestore().runTransaction(transaction -> applyLinkMenuActive(documentReference, active, transaction));
        Intrinsics.checkNotNullExpressionValue(runTransaction, "firestore.runTransaction { transaction ->\n            val linkMenu = transaction.get(linkMenuRef).toObject<LinkMenu>()\n            if (linkMenu == null) {\n                throw Exception(\"Resraurant not found at ${linkMenuRef.path}\")\n            }\n            linkMenu.active = active\n            // Commit to Firestore\n            transaction.set(linkMenuRef, linkMenu)\n\n            null\n        }");
        return runTransaction;
    }

    /**
     * The dialog's buttons are plain views from dialog_edit_link_menu rather than AlertDialog
     * buttons, so pressing OK closes the dialog only when onBatchComplete dismisses it after a
     * successful write.
     */
    public final void showEditDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_edit_link_menu, null, false);
        EditText editText = (EditText) inflate.findViewById(R.id.edit_title);
        EditText editText2 = (EditText) inflate.findViewById(R.id.edit_contents);
        EditText editText3 = (EditText) inflate.findViewById(R.id.edit_link);
        Button button = (Button) inflate.findViewById(R.id.btn_left);
        Button btn2 = (Button) inflate.findViewById(R.id.btn_right);
        button.setText(getString(R.string.cancel));
        btn2.setText(getString(R.string.ok));
        // Shared holder so both click handlers can reach the dialog; builder.create() fills it
        // before either button can be pressed.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogMiddle);
        // Not cancelable, so back presses and outside taps leave it open; only Cancel or a
        // successful save closes it.
        builder.setCancelable(false);
        builder.setView(inflate);
        objectRef.element = builder.create();
        button.setOnClickListener(view -> onCancelClick(objectRef, view));
        AdminMenuActivity activity = this;
        btn2.setOnClickListener(view -> onConfirmClick(editText, activity, editText2, editText3, objectRef, view));
        // Color 0 is fully transparent, so the window draws no default background behind the
        // inflated layout; getWindow can return null, hence the check.
        Window window = ((AlertDialog) objectRef.element).getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        ((AlertDialog) objectRef.element).show();
    }

    /**
     * Launches the FirebaseUI sign-in with email as the only provider and Smart Lock off, under
     * request code 9001, which onActivityResult matches. The view model's active flag is set true
     * here and cleared when the result arrives.
     */
    public final void startSignInFlow() {
        Intent build = AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(CollectionsKt.listOf(new AuthUI.IdpConfig.EmailBuilder().build())).setIsSmartLockEnabled(false).build();
        Intrinsics.checkNotNullExpressionValue(build, "getInstance().createSignInIntentBuilder()\n            .setAvailableProviders(listOf(AuthUI.IdpConfig.EmailBuilder().build()))\n            .setIsSmartLockEnabled(false)\n            .build()");
        startActivityForResult(build, 9001);
        getViewModel().setActive(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request is handled; the active flag is cleared for every result, and a
        // result code of -1, Activity.RESULT_OK, needs nothing further.
        if (requestCode == 9001) {
            IdpResponse fromResultIntent = IdpResponse.fromResultIntent(data);
            getViewModel().setActive(false);
            if (resultCode != -1) {
                // With no IdpResponse the activity finishes. With a response, error code 1 shows
                // the no-network message and any other or missing error shows the unknown-error
                // message; the OK action of both dialogs does nothing.
                if (fromResultIntent == null) {
                    finish();
                } else if (fromResultIntent.getError() == null || fromResultIntent.getError().getErrorCode() != 1) {
                    AlertDialogHelper alertDialogHelper = AlertDialogHelper.INSTANCE;
                    String string = getString(R.string.message_unknown);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_unknown)");
                    String string2 = getString(R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ok)");
                    alertDialogHelper.showDialog(this, string, string2, UnknownErrorDismissAction.INSTANCE);
                } else {
                    AlertDialogHelper alertDialogHelper2 = AlertDialogHelper.INSTANCE;
                    String string3 = getString(R.string.message_no_network);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.message_no_network)");
                    String string4 = getString(R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.ok)");
                    alertDialogHelper2.showDialog(this, string3, string4, NoNetworkDismissAction.INSTANCE);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        getBinding().toolbarTitle.setText(getString(R.string.admin_link_menu));
        FirebaseFirestore.setLoggingEnabled(false);
        setFirestore(FirestoreKt.getFirestore(Firebase.INSTANCE));
        // Newest updateTime first and capped at 100 documents, so older entries beyond the first
        // 100 never appear in the list.
        Query limit = getFirestore().collection("linkMenus").orderBy("updateTime", Query.Direction.DESCENDING).limit(100L);
        Intrinsics.checkNotNullExpressionValue(limit, "firestore.collection(TABLE_LINK_MENUS)\n            .orderBy(LinkMenu.FIELD_UPDATE_TIME, Query.Direction.DESCENDING)\n            .limit(LIMIT.toLong())");
        setQuery(limit);
        // onDataChanged only logs the current item count, and onError shows a generic Snackbar
        // without the exception text.
        FirestoreAdapter firestoreAdapter = new FirestoreAdapter(getQuery(), this) {
            @Override
            public void onDataChanged() {
                Timber.i(Intrinsics.stringPlus("Item Count: ", Integer.valueOf(getItemCount())), new Object[0]);
            }

            @Override
            public void onError(FirebaseFirestoreException firebaseFirestoreException) {
                Intrinsics.checkNotNullParameter(firebaseFirestoreException, "e");
                Snackbar.make(AdminMenuActivity.this.findViewById(android.R.id.content), "Error: check logs for info.", 0).show();
            }
        };
        setAdapter(firestoreAdapter);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.admin_link_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.action_add_link_menu) {
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                AlertDialogHelper alertDialogHelper = AlertDialogHelper.INSTANCE;
                String string = getString(R.string.need_login_and_retry);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.need_login_and_retry)");
                String string2 = getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ok)");
                // Local action handed to the dialog helper; invoking it starts sign-in through the
                // static startSignIn accessor and returns Unit.
                final class StartSignInAction extends Lambda implements Function0{
                    public StartSignInAction() {
                        super(0);
                    }

                    public final void startSignInAction() {
                        AdminMenuActivity.startSignIn(AdminMenuActivity.this);
                    }

                    @Override
                    public Object invoke() {
                        startSignInAction();
                        return Unit.INSTANCE;
                    }
                }
                alertDialogHelper.showDialog(this, string, string2, new StartSignInAction());
                return true;
            }
            openAddDialog();
            return true;
        } else if (itemId == R.id.action_login) {
            startSignInFlow();
            return true;
        } else if (itemId != R.id.action_logout) {
            return super.onOptionsItemSelected(item);
        } else {
            AuthUI.getInstance().signOut(this);
            return true;
        }
    }

    @Override
    public void onStart() {
        // Paired with stopListening in onStop; getAdapter throws if onCreate has not set the
        // adapter.
        super.onStart();
        getAdapter().startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        getAdapter().stopListening();
    }

    @Override
    public void onItemClick(View view, DocumentSnapshot documentSnapshot) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(documentSnapshot, "snapshot");
        if (view.getId() == R.id.activity_btn) {
            ENotice notice = (ENotice) documentSnapshot.toObject(ENotice.class);
            DocumentReference document = getFirestore().collection("linkMenus").document(documentSnapshot.getId());
            Intrinsics.checkNotNullExpressionValue(document, "firestore.collection(TABLE_LINK_MENUS).document(snapshot.id)");
            if (notice == null ? false : notice.getActive()) {
                AdminMenuActivity activity = this;
                setLinkMenuActive(document, false).addOnSuccessListener(this, result -> onNoticeChanged(activity, result)).addOnFailureListener(this, exception -> onNoticeChangeFailed(activity, exception));
                return;
            }
            AlertDialogHelper alertDialogHelper = AlertDialogHelper.INSTANCE;
            String string = getString(R.string.active_link_menu);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.active_link_menu)");
            String string2 = getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cancel)");
            String string3 = getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ok)");
            // Confirm action that captures the document reference; invoking it runs the activate
            // transaction and, as on the deactivate path, scrolls to the top on success or shows a
            // Snackbar on failure.
            final class UpdateRatingAction extends Lambda implements Function0{
                public UpdateRatingAction() {
                    super(0);
                }

                public static final void onRatingUpdated(AdminMenuActivity adminMenuActivity, Void r1) {
                    Intrinsics.checkNotNullParameter(adminMenuActivity, "this$0");
                    Timber.i("Notice change", new Object[0]);
                    AdminMenuActivity.bindingOf(adminMenuActivity).recyclerView.scrollToPosition(0);
                }

                public static final void onRatingUpdateFailed(AdminMenuActivity adminMenuActivity, Exception exc) {
                    Intrinsics.checkNotNullParameter(adminMenuActivity, "this$0");
                    Intrinsics.checkNotNullParameter(exc, "e");
                    Timber.e(Intrinsics.stringPlus("Change rating failed ", exc), new Object[0]);
                    Snackbar.make(adminMenuActivity.findViewById(android.R.id.content), "Failed to add rating", -1).show();
                }

                public final void updateRating() {
                    AdminMenuActivity activity = AdminMenuActivity.this;
                    AdminMenuActivity.setLinkMenuActiveOf(activity, document, true).addOnSuccessListener(activity, result -> onRatingUpdated(activity, result)).addOnFailureListener(activity, exception -> onRatingUpdateFailed(activity, exception));
                }

                @Override
                public Object invoke() {
                    updateRating();
                    return Unit.INSTANCE;
                }
            }
            // Cancel runs CancelRatingAction, which does nothing, so the entry stays inactive.
            alertDialogHelper.showDialogWithCancel(this, string, string2, string3, CancelRatingAction.INSTANCE, new UpdateRatingAction());
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

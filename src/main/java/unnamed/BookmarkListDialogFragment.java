/*
 * Shows a dialog listing the bookmarks of one region, with dependencies supplied by a lazily
 * created component. Attaching builds a wrapped context and pulls the station DAO and the bookmark
 * repository from the component once. onCreateDialog then binds the inflated layout, wires the
 * buttons and fills the list adapter from getBookmarks(region). The region survives recreation:
 * onSaveInstanceState saves it and the rebuilt dialog reads it back.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dormeno.subway.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkListDialogFragment extends DialogFragment implements GeneratedComponent {
    /**
     * Set by injectIfNeeded; onCreateDialog throws if it is still null.
     */
    public StationRepository4 metroDao;
    /**
     * Read through getRepository, which throws when it was never injected.
     */
    public Repository bookmarkStore;
    /**
     * Created once by inject and returned from getContext.
     */
    public ViewContextWrapper componentContext;
    /**
     * Holds the result of BundleFactory.checkContext at injection, which lets getContext answer
     * even when there is no base context.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set before dependencies are fetched, so the two onAttach overloads inject only once between
     * them.
     */
    public boolean injectionDone = false;
    /**
     * Saved under the key region and restored in onCreateDialog.
     */
    public String region = "";

    @Override // unnamed.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked retest keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Unattached and never injected, it returns null as a plain fragment would; otherwise it
        // makes sure the wrapper exists.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.componentContext;
        // Fails if an earlier attach wrapped a context from a different activity, because the
        // injected state belongs to the first one.
        Preconditions.checkState(viewContextWrapper == null || ComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment resolve against a ViewContextWrapper tied to it, not
        // the plain context.
        return onGetLayoutInflater.cloneInContext(new ViewContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onSaveInstanceState(Bundle bundle) {
        // Throws NullPointerException on a null bundle before anything is written.
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        bundle.putString("region", this.region);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Only a recreated dialog gets a bundle; a first show keeps the current region.
            if (bundle != null) {
                String string = bundle.getString("region", "");
                string.getClass();
                this.region = string;
            }
            setCancelable(true);
            AlertDialogBuilder s = new AlertDialogBuilder(activity, R.style.MyDialog);
            View inflate = requireActivity().getLayoutInflater().inflate(R.layout.dialog_bookmark_list, null, false);
            // i2 follows the ID being checked, so a failure names the first missing view: if
            // delete_all_btn is absent, the message carries R.id.delete_all_btn's resource name.
            int i2 = R.id.btn_layout;
            if (((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.btn_layout)) != null) {
                i2 = R.id.btn_ok;
                MaterialButton materialButton = (MaterialButton) ViewBinder.findChildViewById(inflate, R.id.btn_ok);
                if (materialButton != null) {
                    i2 = R.id.delete_all_btn;
                    MaterialButton materialButton2 = (MaterialButton) ViewBinder.findChildViewById(inflate, R.id.delete_all_btn);
                    if (materialButton2 != null) {
                        i2 = R.id.list_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.list_view);
                        if (recyclerView != null) {
                            i2 = R.id.title;
                            if (((TextView) ViewBinder.findChildViewById(inflate, R.id.title)) != null) {
                                i2 = R.id.title_layout;
                                if (((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.title_layout)) != null) {
                                    FrameLayout layout = (FrameLayout) inflate;
                                    BookmarkHolder bookmarkHolder = new BookmarkHolder(layout, materialButton, materialButton2, recyclerView);
                                    materialButton2.setOnClickListener(new ConfirmClickListener(1, bookmarkHolder, this));
                                    materialButton.setOnClickListener(new ClickHandler2(this, 4));
                                    StationRepository4 stationRepository4 = this.metroDao;
                                    if (stationRepository4 != null) {
                                        // The adapter needs the DAO, so an uninjected metroDao
                                        // throws instead of building an empty list.
                                        recyclerView.setAdapter(new BookmarkAdapter(stationRepository4, new ClickActionHandler(0, this, bookmarkHolder), new SizeProvider(0)));
                                        // getRepository throws here if the repository was never
                                        // injected.
                                        List list = ((StationRepository3) getRepository()).getBookmarks(this.region);
                                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                                        adapter.getClass();
                                        ((BookmarkAdapter) adapter).setItems(list);
                                        ((DialogParams) s.params).view = layout;
                                        // create is called only after the bound layout is stored
                                        // in the builder's params.
                                        return s.create();
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("metroDao");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required child view is absent; i2 holds that view's ID.
            ErrorHelper.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            return null;
        }
        // Reached when the fragment has no activity.
        ErrorHelper.failState("Activity cannot be null");
        return null;
    }

    /**
     * Builds the wrapper at most once, from whatever base context exists at that moment.
     */
    public final void inject() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewContextWrapper(context, this);
            this.injected = BundleFactory.checkContext(super.getContext());
        }
    }

    /**
     * The component is cast to the dialog's entry point, and its module supplies the DAO and the
     * repository.
     */
    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Module module = ((HiltEntryPointComponent) ((BookmarkDialogEntryPoint) generatedComponent())).module;
            this.metroDao = module.metroDao();
            this.bookmarkStore = module.bookmarkStore();
            PreferenceStore preferenceStore = (PreferenceStore) module.preferenceStoreProvider.get();
        }
    }

    public final Repository getRepository() {
        Repository repository = this.bookmarkStore;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        throw null;
    }
}

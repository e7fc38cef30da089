/*
 * Dialog that lists recent stations for a region, with its dependencies injected through a lazily
 * created component. Attaching wraps the host context and injects the station DAO and repository
 * once. onCreateDialog then restores the region from saved state, inflates and checks the layout,
 * wires both buttons, and fills a StationAdapter with the repository's recent list for that
 * region. The region survives recreation through onSaveInstanceState.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dormeno.subway.R;

import java.util.List;

public final class RecentListDialogFragment extends DialogFragment implements ComponentSource {
    public InjectedContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentInjectionManager componentManager;
    public StationRepository4 metroDao;
    public Repository metroRepository;
    /**
     * Read from the platform when the context wrapper is first built; getContext returns null for
     * a detached fragment only while this is false.
     */
    public boolean getContextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Region whose recent list is shown; it is saved under the key "region" and restored in
     * onCreateDialog.
     */
    public String region = "";

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips synchronizing once the manager exists,
        // and the locked recheck keeps two threads from each creating one.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentInjectionManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned before the wrapper is touched;
        // otherwise the wrapper is created if needed and returned in place of the base context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InjectedContextWrapper wrapper = this.contextWrapper;
        // Rejects re-attachment to an activity other than the one the existing wrapper was built
        // from; a first attach, with no wrapper yet, always passes.
        StateChecks.checkState(wrapper == null || FragmentInjectionManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment rather than the plain inflater
        // context.
        return inflater.cloneInContext(new InjectedContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        outState.putString("region", region);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Saved state overrides the current field, so a recreated dialog shows the region it
            // had before.
            if (savedInstanceState != null) {
                String string = savedInstanceState.getString("region", "");
                string.getClass();
                region = string;
            }
            setCancelable(true);
            AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.MyDialog);
            View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_recent_list, null, false);
            // Each required child is looked up in turn; the id of the first missing one is reported
            int missingId = R.id.btn_layout;
            if ((LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.btn_layout) != null) {
                missingId = R.id.btn_ok;
                MaterialButton btnOk = (MaterialButton) ViewBindingUtils.findChildViewById(view, R.id.btn_ok);
                if (btnOk != null) {
                    missingId = R.id.delete_all_btn;
                    MaterialButton deleteAllBtn = (MaterialButton) ViewBindingUtils.findChildViewById(view, R.id.delete_all_btn);
                    if (deleteAllBtn != null) {
                        missingId = R.id.list_view;
                        RecyclerView listView = (RecyclerView) ViewBindingUtils.findChildViewById(view, R.id.list_view);
                        if (listView != null) {
                            missingId = R.id.title;
                            if ((TextView) ViewBindingUtils.findChildViewById(view, R.id.title) != null) {
                                missingId = R.id.title_layout;
                                if ((LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.title_layout) != null) {
                                    FrameLayout root = (FrameLayout) view;
                                    DialogRecentListBinding binding = new DialogRecentListBinding(root, btnOk, deleteAllBtn, listView);
                                    deleteAllBtn.setOnClickListener(new ConfirmClickListener(8, binding, this));
                                    btnOk.setOnClickListener(new ClickHandler2(this, 14));
                                    StationRepository4 entryPoint = this.metroDao;
                                    // metroDao is set by inject during onAttach; reaching this
                                    // point without it throws the uninitialized-property error.
                                    if (entryPoint == null) {
                                        LateinitChecks.throwUninitialized("metroDao");
                                        throw null;
                                    }
                                    ClickActionHandler clickAction = new ClickActionHandler(2, this, binding);
                                    SizeProvider lifecycleCallback = new SizeProvider(3);
                                    StationAdapter stationAdapter = new StationAdapter(entryPoint, clickAction, lifecycleCallback);
                                    listView.setAdapter(stationAdapter);
                                    Repository repository = getRepository();
                                    String region = this.region;
                                    // The injected repository must be a StationRepository3 or this
                                    // cast throws; the list is loaded for the region resolved
                                    // above.
                                    List list = ((StationRepository3) repository).getRecentList(region);
                                    RecyclerView.Adapter adapter = listView.getAdapter();
                                    adapter.getClass();
                                    ((StationAdapter) adapter).submitList(list);
                                    ((AlertParams) builder.params).view = root;
                                    return builder.create();
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is missing; the exception names that child's
            // resource id.
            Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        // Dialog creation needs a host activity, so a detached fragment fails here.
        Failures.throwIllegalState("Activity cannot be null");
        return null;
    }

    public final Repository getRepository() {
        // Returns the injected repository, or throws if inject has not run.
        Repository repository = metroRepository;
        if (repository != null) {
            return repository;
        }
        LateinitChecks.throwUninitialized("");
        throw null;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls do nothing, so
        // both onAttach overloads and getContext can call it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new InjectedContextWrapper(context, this);
            getContextFixDisabled = BundleFactory.isContextFixEnabled(super.getContext());
        }
    }

    public final void inject() {
        // Prevents a second injection, since both onAttach overloads call this.
        if (!injected) {
            injected = true;
            AppSingletonComponent singletonComponent = ((DialogFragmentComponent) (RecentListDialogInjector) generatedComponent()).singletonComponent;
            metroDao = singletonComponent.metroDao();
            metroRepository = singletonComponent.metroRepository();
            PreferenceStore injectedService = (PreferenceStore) singletonComponent.injectedServiceProvider.get();
        }
    }
}

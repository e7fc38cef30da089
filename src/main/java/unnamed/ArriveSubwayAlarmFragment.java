/*
 * A dialog fragment showing a subway trip's start station, optional transit station and arrival
 * station as a route summary, with two alarm switches and cancel and confirm buttons. For
 * dependency injection, generatedComponent lazily builds one ComponentManager, and both onAttach
 * overloads wrap the context through initContextWrapper and then fetch the component once. The
 * three stations come from the three-argument constructor. They are written to the instance-state
 * bundle under fixed keys and read back in onCreateDialog, so a recreated dialog keeps the same
 * route. onCreateDialog checks each required child view, builds localized route text, wires the
 * buttons and hands the inflated view to an alert builder.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ArriveSubwayAlarmFragment extends DialogFragment implements GeneratedComponent {
    /**
     * Wrapper around the fragment's base context, created at most once by initContextWrapper and
     * returned by getContext and used by onAttach.
     */
    public ViewContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is built; if true, getContext returns the
     * wrapper even when the fragment has no base context.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads so the component is fetched only on the first attach.
     */
    public boolean injectedOnce;
    /**
     * Any of the three stations may be null; a null transit station drops that leg from the
     * summary.
     */
    public StationEntity startStation;
    public StationEntity transitStation;
    public StationEntity arrivalStation;

    /**
     * No-arg form used on recreation; the stations are then null until onCreateDialog restores
     * them from saved state.
     */
    public ArriveSubwayAlarmFragment() {
        injected = false;
        componentLock = new Object();
        injectedOnce = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectedOnce) {
            injectedOnce = true;
            ArriveSubwayAlarmFragment_GeneratedInjector fragmentComponent = (ArriveSubwayAlarmFragment_GeneratedInjector) generatedComponent();
            // getClass only dereferences the cast result, so a null component fails here with a
            // NullPointerException.
            fragmentComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, its activity must be the one now attaching, so one instance
        // is never attached to two activities.
        ChipColors.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectedOnce) {
            injectedOnce = true;
            ArriveSubwayAlarmFragment_GeneratedInjector fragmentComponent = (ArriveSubwayAlarmFragment_GeneratedInjector) generatedComponent();
            fragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views the component context wrapper instead of the
        // plain activity context.
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Fails fast with a NullPointerException on a null bundle before anything is written.
        outState.getClass();
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateDialog, or restored dialogs lose their
        // stations.
        outState.putParcelable("startStation", startStation);
        outState.putParcelable("transitStation", transitStation);
        outState.putParcelable("arrivalStation", arrivalStation);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Without an activity there is nothing to build the dialog on, so the failure is
            // reported and null is returned.
            Preconditions.fail("Activity cannot be null");
            return null;
        }
        String lang;
        // Saved values replace the fields only on recreation; on first creation the constructor's
        // stations stay.
        if (savedInstanceState != null) {
            startStation = (StationEntity) savedInstanceState.getParcelable("startStation");
            transitStation = (StationEntity) savedInstanceState.getParcelable("transitStation");
            arrivalStation = (StationEntity) savedInstanceState.getParcelable("arrivalStation");
        }
        setCancelable(true);
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity, R.style.MyDialog);
        // Inflated with no parent because the alert builder supplies the container.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_arrive_subway_alarm, null, false);
        // Tracks the id of the view being looked up, for the error message below
        int i2 = R.id.alarm_arrive_switch;
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBinder.findChildViewById(view, R.id.alarm_arrive_switch);
        if (switchMaterial != null) {
            // i2 is updated before each lookup so that, on failure, it holds the id of the first
            // missing view.
            i2 = R.id.alarm_transit_switch;
            SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBinder.findChildViewById(view, R.id.alarm_transit_switch);
            if (switchMaterial2 != null) {
                i2 = R.id.arrive_alert_message;
                TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.arrive_alert_message);
                if (textView != null) {
                    i2 = R.id.btn_cancel;
                    MaterialButton materialButton = (MaterialButton) ViewBinder.findChildViewById(view, R.id.btn_cancel);
                    if (materialButton != null) {
                        i2 = R.id.btn_confirm;
                        MaterialButton materialButton2 = (MaterialButton) ViewBinder.findChildViewById(view, R.id.btn_confirm);
                        if (materialButton2 != null) {
                            i2 = R.id.route_summary;
                            TextView textView2 = (TextView) ViewBinder.findChildViewById(view, R.id.route_summary);
                            if (textView2 != null) {
                                i2 = R.id.title;
                                TextView textView3 = (TextView) ViewBinder.findChildViewById(view, R.id.title);
                                if (textView3 != null) {
                                    i2 = R.id.title_layout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(view, R.id.title_layout);
                                    if (linearLayout != null) {
                                        // The layout's root must be a FrameLayout; this root
                                        // becomes the dialog content.
                                        FrameLayout frameLayout = (FrameLayout) view;
                                        // Title, alert message and title layout are checked for
                                        // presence but not kept in the binding.
                                        AlarmDialogBinding alarmDialogBinding = new AlarmDialogBinding(frameLayout, switchMaterial, switchMaterial2, materialButton, materialButton2, textView2);
                                        // The start name falls back to an empty string when the
                                        // station or its Korean name is null.
                                        String startNameKo = "";
                                        StationEntity stationEntity = startStation;
                                        if (stationEntity != null) {
                                            String s2 = stationEntity.getNameKo();
                                            if (s2 != null) {
                                                startNameKo = s2;
                                            }
                                        }
                                        StationEntity stationEntity2 = transitStation;
                                        // The transit leg is joined in only when a transit station
                                        // exists, so names come out as start, transit, arrival
                                        // with the ⬤ separator between them, or as start then
                                        // arrival.
                                        StringBuilder routeSummaryBuilder = StringJoiner.join(stationEntity2 != null ? StringJoiner.join(startNameKo, " ⬤ ").append(stationEntity2.getNameKo()).toString() : startNameKo, " ⬤ ");
                                        StationEntity stationEntity3 = arrivalStation;
                                        String routeSummaryTextKo = routeSummaryBuilder.append(stationEntity3 != null ? stationEntity3.getNameKo() : null).toString();
                                        lang = Locale.getDefault().getDisplayLanguage();
                                        // Both display-language names are produced in the same
                                        // default locale, so they are equal only when that
                                        // locale's language is Korean; any other language switches
                                        // to English names.
                                        if (!Intrinsics.areEqual(lang, Locale.KOREA.getDisplayLanguage())) {
                                            String startNameEn = "";
                                            StationEntity startStationEnStr = startStation;
                                            if (startStationEnStr != null) {
                                                String s3 = startStationEnStr.getNameEn();
                                                if (s3 != null) {
                                                    startNameEn = s3;
                                                }
                                            }
                                            StationEntity transitEnStr = transitStation;
                                            StringBuilder routeSummaryBuilderEn = StringJoiner.join(transitEnStr != null ? StringJoiner.join(startNameEn, " ⬤ ").append(transitEnStr.getNameEn()).toString() : startNameEn, " ⬤ ");
                                            StationEntity arrivalEnStr = arrivalStation;
                                            // The Korean text is overwritten with the English
                                            // version built the same way from getNameEn.
                                            routeSummaryTextKo = routeSummaryBuilderEn.append(arrivalEnStr != null ? arrivalEnStr.getNameEn() : null).toString();
                                        }
                                        textView2.setText(routeSummaryTextKo);
                                        // The string resources take the minute count as a format
                                        // argument, passed here as "2".
                                        switchMaterial2.setText(getString(R.string.alarm_transit_previous_2_minute, "2"));
                                        switchMaterial.setText(getString(R.string.alarm_arrive_previous_2_minute, "2"));
                                        materialButton.setOnClickListener(new IndexedClickListener(this, 3));
                                        // The confirm listener receives the binding so it can read
                                        // both switch states when pressed.
                                        materialButton2.setOnClickListener(new ConfirmClickListener(0, alarmDialogBinding, this));
                                        ((DialogParams) dialog.params).view = frameLayout;
                                        // Reached only when every required view was found.
                                        return dialog.create();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        lang = "Missing required view with ID: ";
        // The message names the resource in i2, the first lookup that returned null.
        Preconditions.failWithMessage(lang.concat(view.getResources().getResourceName(i2)));
        return null;
    }

    /**
     * Idempotent: once the wrapper exists, later calls leave both it and the injected flag
     * unchanged.
     */
    public final void initContextWrapper() {
        if (componentContext == null) {
            Context fragmentContext = super.getContext();
            componentContext = new ViewContextWrapper(fragmentContext, this);
            injected = BundleFactory.readContextFlag(super.getContext());
        }
    }

    public ArriveSubwayAlarmFragment(StationEntity startStation, StationEntity transitStation, StationEntity arrivalStation) {
        // this() runs first so the lock and flags are set before the stations are stored.
        this();
        this.startStation = startStation;
        this.transitStation = transitStation;
        this.arrivalStation = arrivalStation;
    }
}

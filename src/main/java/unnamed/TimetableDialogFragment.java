/*
 * Builds a dialog that lists a station's departure times for one day type and direction, and marks
 * the currently selected time. onCreateDialog restores fields from saved state, inflates the
 * layout, checks each required view and builds a colored title. It then picks a DAO query from the
 * station name and the selected train's code, and hands the result to the list adapter.
 * onSaveInstanceState writes the six keys that onCreateDialog reads back. The members at the end
 * wrap the context on attach and inject metroDao once, so onAttach must run before onCreateDialog
 * reads the DAO.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableDialogFragment extends DialogFragment implements GeneratedComponent {

    /**
     * Assigned only by inject(); reading it through getMetroDao before injection throws instead of
     * returning null.
     */
    public StationRepository4 metroDao;
    public int position;
    public StationEntity station;
    public StationTimeEntity baseTime;
    public StationTimeEntity stationTime;
    /**
     * Direction code sent to the time queries; "D" is also the fallback when a restored value is
     * null.
     */
    public String upDown = "D";
    /**
     * Values 1, 2 and 3 pick the weekday, Saturday and Sunday labels for the title, and the same
     * value filters the time queries.
     */
    public int dayType = 1;

    public final StationRepository4 getMetroDao() {
        StationRepository4 metroDao = this.metroDao;
        if (metroDao == null) {
            // The Kotlin intrinsic always throws, so the throw null that follows never runs and
            // only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("metroDao");
            throw null;
        }
        return metroDao;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] codesE = SlideAnimationBase.codesE;
        String[] codesD = SlideAnimationBase.codesD;
        String[] codesH = SlideAnimationBase.codesH;
        String[] codesI = SlideAnimationBase.codesI;
        String[] codesG = SlideAnimationBase.codesG;
        String[] codesF = SlideAnimationBase.codesF;

        // With no host activity the whole build is skipped and the method ends in failWith at the
        // bottom.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Saved values override whatever the caller set on the public fields, so a recreated
            // dialog shows the same station, time and day type; the keys must match
            // onSaveInstanceState.
            if (savedInstanceState != null) {
                this.position = savedInstanceState.getInt("position");
                this.baseTime = (StationTimeEntity) savedInstanceState.getParcelable("baseTime");
                this.stationTime = (StationTimeEntity) savedInstanceState.getParcelable("stationTime");
                this.station = (StationEntity) savedInstanceState.getParcelable("station");
                this.upDown = savedInstanceState.getString("upDown");
                this.dayType = savedInstanceState.getInt("dayType");
            }

            this.setCancelable(true);
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity, R.style.MyDialog);
            View rootView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_timetable_to_route, null, false);
            // missingId always holds the id being checked, so if the chain falls through, the
            // error names the first view not found; for example, a layout without btn_ok leaves
            // missingId at R.id.btn_ok.
            int missingId = R.id.all_timetable_btn;
            MaterialButton allTimetableButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.all_timetable_btn);
            if (allTimetableButton != null) {
                missingId = R.id.btn_layout;
                // btn_layout and title_layout are only checked for presence and are not kept in
                // the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_layout) != null) {
                    missingId = R.id.btn_ok;
                    MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
                    if (okButton != null) {
                        missingId = R.id.list_view;
                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list_view);
                        if (listView != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                            if (titleView != null) {
                                missingId = R.id.title_layout;
                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_layout) != null) {
                                    BookmarkHolder binding = new BookmarkHolder((FrameLayout) rootView, allTimetableButton, okButton, listView, titleView);
                                    // The all-timetable button is held as a plain View because it
                                    // only receives the confirm listener below.
                                    View view = allTimetableButton;
                                    // Fallback title, used when the station lookup by code returns
                                    // null.
                                    String string = this.getString(R.string.select_start_time);

                                    String dayTypeString;
                                    // Any dayType other than 1 to 3 leaves the day label empty, so
                                    // the title then has just the station name and the timetable
                                    // word.
                                    switch (this.dayType) {
                                        case 1:
                                            dayTypeString = this.getString(R.string.weekday);
                                            break;
                                        case 2:
                                            dayTypeString = this.getString(R.string.saturday);
                                            break;
                                        case 3:
                                            dayTypeString = this.getString(R.string.sunday);
                                            break;
                                        default:
                                            dayTypeString = "";
                                    }

                                    // The station is reloaded from the DAO by code; a missing
                                    // station or code queries with an empty string, and a null
                                    // result gives the plain title and empty-string codes for the
                                    // time query.
                                    StationEntity savedStation = this.station;
                                    String savedCode;
                                    if (savedStation == null || (savedCode = savedStation.getCode()) == null) {
                                        savedCode = "";
                                    }
                                    StationEntity station = ((StationDao) this.getMetroDao()).getStation(savedCode);
                                    Object title;
                                    if (station != null) {
                                        // Compares the display names of the default locale's
                                        // language and Korean; a match uses the station name,
                                        // otherwise the English name or an empty string when it is
                                        // null.
                                        if (Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                                            // Both title forms start with the line's short name
                                            // colored in the line color, then a space, the name, a
                                            // space, the day label and the timetable word.
                                            int color = this.requireContext().getColor(SubwayUtils.getLineColor(station.getLine()));
                                            SpannableStringBuilder beforeBuilder = HtmlText.colored(color, SubwayUtils.getLineShortName(this.requireContext(), station.getLine()));
                                            String realName = station.getName();
                                            title = HtmlText.append(beforeBuilder, " ", realName, " ", dayTypeString, this.getString(R.string.timetable));
                                        } else {
                                            int color = this.requireContext().getColor(SubwayUtils.getLineColor(station.getLine()));
                                            SpannableStringBuilder englishBuilder = HtmlText.colored(color, SubwayUtils.getLineShortName(this.requireContext(), station.getLine()));
                                            String englishNameValue = station.getEnglishName();
                                            String englishName = englishNameValue == null ? "" : englishNameValue;
                                            title = HtmlText.append(englishBuilder, " ", englishName, " ", dayTypeString, this.getString(R.string.timetable));
                                        }
                                    } else {
                                        title = string;
                                    }

                                    titleView.setText((CharSequence) title);
                                    okButton.setText(this.getString(R.string.cancel));
                                    // The cancel text is set on the OK button, so that button
                                    // dismisses rather than confirms.
                                    okButton.setOnClickListener(new ClickHandler2(this, 16));
                                    // The confirm listener is bound to the station found above,
                                    // which may be null.
                                    view.setOnClickListener(new ConfirmClickListener(9, this, station));
                                    // The adapter receives the DAO, the currently selected time
                                    // and a selection callback tied to this fragment.
                                    listView.setAdapter(new TimetableToRouteAdapter(this.getMetroDao(), this.stationTime, new SizeProvider(6), new SelectionCallback(this, 2)));

                                    int startMinutes;
                                    // startMinutes is the lower bound, in minutes, passed to every
                                    // time query below.
                                    if (this.position > 0) {
                                        ArrayList entries = RouteDefaults.items;
                                        // 27:00 in minutes
                                        startMinutes = 1620;
                                    } else {
                                        startMinutes = 0;
                                    }

                                    // A base time replaces the default bound; for example 8:15
                                    // gives 8 * 60 + 15 = 495.
                                    if (this.baseTime != null) {
                                        int hourMinutes = this.baseTime.getHour() * 60;
                                        startMinutes = hourMinutes + (this.baseTime != null ? this.baseTime.getMinute() : 0);
                                    }

                                    // stationName and timeCode may be null; areEqual compares them
                                    // without throwing, and a null name matches no special
                                    // station.
                                    String stationName = station != null ? station.getName() : null;
                                    String timeCode = this.stationTime != null ? this.stationTime.getCode() : null;
                                    String stationCode;
                                    if (station == null || (stationCode = station.getCode()) == null) {
                                        stationCode = "";
                                    }
                                    // Falls back to "D" when a restored bundle held no direction.
                                    String direction = this.upDown == null ? "D" : this.upDown;
                                    StationDao dao = (StationDao) this.getMetroDao();

                                    // Some stations split their timetable by the code of the selected train
                                    List times;
                                    // Branch order decides the query: at each special station the
                                    // code-set test runs before the next test for that station. At
                                    // the first two stations a train outside the set gets every
                                    // time except those codes. At the other stations a code in
                                    // none of the listed sets falls through to the general query
                                    // at the end. At the third station a code in codesB is caught
                                    // first, before the union of codesC to codesG is checked.
                                    if (Intrinsics.areEqual(stationName, "\uc131\uc218") && ArrayUtils.contains(codesI, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, codesI);
                                    } else if (Intrinsics.areEqual(stationName, "\uc131\uc218")) {
                                        times = dao.getTimesExcludingCodes(startMinutes, this.dayType, stationCode, direction, codesI);
                                    } else if (Intrinsics.areEqual(stationName, "\uc2e0\ub3c4\ub9bc") && ArrayUtils.contains(codesH, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, codesH);
                                    } else if (Intrinsics.areEqual(stationName, "\uc2e0\ub3c4\ub9bc")) {
                                        times = dao.getTimesExcludingCodes(startMinutes, this.dayType, stationCode, direction, codesH);
                                    } else if (Intrinsics.areEqual(stationName, "\uad6c\ub85c") && ArrayUtils.contains(SlideAnimationBase.codesB, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, SlideAnimationBase.codesB);
                                    } else if (Intrinsics.areEqual(stationName, "\uad6c\ub85c")
                                            && ArrayUtils.contains(ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(SlideAnimationBase.codesC, codesD), codesE), codesF), codesG), timeCode)) {
                                        // The union is rebuilt here because the condition above
                                        // built its own copy only for the membership test.
                                        String[] guroCodes = (String[]) ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(SlideAnimationBase.codesC, codesD), codesE), codesF), codesG);
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, guroCodes);
                                    } else if (Intrinsics.areEqual(stationName, "\uae08\ucc9c\uad6c\uccad") && ArrayUtils.contains(codesD, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, codesD);
                                    } else if (Intrinsics.areEqual(stationName, "\uae08\ucc9c\uad6c\uccad")
                                            && ArrayUtils.contains(ArrayUtils.concat(ArrayUtils.concat(codesE, codesF), codesG), timeCode)) {
                                        String[] geumcheonCodes = (String[]) ArrayUtils.concat(ArrayUtils.concat(codesE, codesF), codesG);
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, geumcheonCodes);
                                    } else if (Intrinsics.areEqual(stationName, "\ubcd1\uc810") && ArrayUtils.contains(codesF, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, codesF);
                                    } else if (Intrinsics.areEqual(stationName, "\ubcd1\uc810") && ArrayUtils.contains(codesG, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, codesG);
                                    } else if (Intrinsics.areEqual(stationName, "\uac15\ub3d9") && ArrayUtils.contains(SlideAnimationBase.codesJ, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, SlideAnimationBase.codesJ);
                                    } else if (Intrinsics.areEqual(stationName, "\uac15\ub3d9") && ArrayUtils.contains(SlideAnimationBase.codesK, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, SlideAnimationBase.codesK);
                                    } else if (Intrinsics.areEqual(stationName, "\uac00\uc88c") && ArrayUtils.contains(SlideAnimationBase.codesL, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, SlideAnimationBase.codesL);
                                    } else if (Intrinsics.areEqual(stationName, "\uac00\uc88c") && ArrayUtils.contains(SlideAnimationBase.codesM, timeCode)) {
                                        times = dao.getTimesForCodes(startMinutes, this.dayType, stationCode, direction, SlideAnimationBase.codesM);
                                    } else {
                                        // General query for the station and direction from
                                        // startMinutes on, run through DbUtil.performBlocking on
                                        // the DAO's database with a StationTimeQuery.
                                        times = (List) DbUtil.performBlocking(dao.database, true, false, new StationTimeQuery(startMinutes, stationCode, direction, this.dayType));
                                    }

                                    // This is the TimetableToRouteAdapter set above; it shows the
                                    // chosen list of times.
                                    RecyclerView.Adapter adapter = listView.getAdapter();
                                    ((TimetableToRouteAdapter) adapter).submitList(times);
                                    // Looks for the first entry whose hour and minute both equal
                                    // the selected time and gives its index to a
                                    // DelayedPostRunnable posted 250 ms later; with no selected
                                    // time, or no match, nothing is posted.
                                    int size = times.size();
                                    for (int index = 0; index < size; index++) {
                                        StationTimeEntity selected = this.stationTime;
                                        if (selected != null && ((StationTimeEntity) times.get(index)).getHour() == selected.getHour()) {
                                            StationTimeEntity selectedAgain = this.stationTime;
                                            if (selectedAgain != null && ((StationTimeEntity) times.get(index)).getMinute() == selectedAgain.getMinute()) {
                                                DelayedPostRunnable runnable = new DelayedPostRunnable(binding, index, 3);
                                                binding.allTimetableButton.postDelayed(runnable, 250L);
                                                // Stops at the first match, so duplicate times never
                                                // post a second runnable.
                                                break;
                                            }
                                        }
                                    }

                                    ((AlertParams) dialogBuilder.params).view = binding.root;
                                    return dialogBuilder.create();
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a view lookup failed; the message carries the resource name of
            // missingId.
            Failures.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            return null;
        }
        // Reached when getActivity() returned null at the start of the method.
        Failures.failWith("Activity cannot be null");
        return null;
    }

    /**
     * Writes every field that onCreateDialog restores, under the same keys, so a recreated dialog
     * rebuilds the same query.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", this.position);
        outState.putParcelable("baseTime", this.baseTime);
        outState.putParcelable("stationTime", this.stationTime);
        outState.putParcelable("station", this.station);
        outState.putString("upDown", this.upDown);
        outState.putInt("dayType", this.dayType);
    }

    /**
     * Created lazily in generatedComponent under lock; volatile so the outer unlocked check sees a
     * fully published instance.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = (Object) new Object();
    /**
     * Set by initContext from BundleFactory.isReady; lets getContext return the wrapper even when
     * the superclass context is null.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    /**
     * Returns the wrapped viewContext instead of the raw host context, building it on first use;
     * null only when there is no host context and contextReady is false.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return viewContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Clones the inflater around a ViewContextWrapper, so views inflated through it get the
     * wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    /**
     * Fails if an earlier wrapper unwraps to a different activity, which would mean the fragment
     * was attached again to a new host.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper contextWrapper = this.viewContext;
        ChipColors.check(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * The injected flag makes this run once, although both onAttach overloads call it.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            HiltEntryPointComponent appComponent = (HiltEntryPointComponent) ((ComponentHolder) this.generatedComponent());
            Module module = appComponent.module;
            PreferenceStore adPrefs = (PreferenceStore) module.provider.get();
            // The only place metroDao gets a value, built from the module taken from the
            // component.
            metroDao = module.build();
        }
    }

    /**
     * Double-checked locking: the second null check inside the lock keeps two threads from
     * creating two managers.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the default ViewModel factory rather than replacing it.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the host context
     * changes.
     */
    public final void initContext() {
        if (this.viewContext == null) {
            Context context = super.getContext();
            this.viewContext = new ViewContextWrapper(context, this);
            this.contextReady = BundleFactory.isReady(super.getContext());
        }
    }

    /**
     * Null until initContext runs; onAttach(Activity) reads it to detect a second host.
     */
    public ViewContextWrapper viewContext;
}

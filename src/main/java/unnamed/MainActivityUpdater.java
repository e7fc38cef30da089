/*
 * Routes each value pushed from the main screen's view model into the matching widgets of the
 * activity's layout, with the constructor's integer choosing which branch of `invoke` handles it.
 * One instance is built per observed stream, and each instance keeps its kind for life. Branches
 * cover several things: refresh and location spinners, the weather line, map point layers and map
 * centring, the countdown ring, the row of line chips, timetable and realtime arrival rows, the
 * nearest station to a location, and the search dropdown. Several branches call back into the view
 * model (`refreshStation`, `refreshJob`, `lastStation`), so the order in which streams fire shapes
 * what is reloaded next.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.data.net.dto.RealtimeSeoulSubwayData;
import com.dormeno.subway.data.net.dto.WthrSituationData;
import com.dormeno.subway.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Observer callback for the main screen; {@code kind} selects which value is being rendered.
 */
public final class MainActivityUpdater implements ValueMapper {
    /**
     * Selector read once per call by `invoke`. Values 0 to 11 have their own branches, and any
     * other value falls to the default branch, which expects a list for the station search
     * dropdown.
     */
    public final int kind;
    /**
     * Screen whose binding, view model, preferences and DAO every branch reads or writes. It is
     * held strongly for as long as this callback object is referenced.
     */
    public final MainActivity activity;

    /**
     * Stores the owning screen and the branch selector. Neither is checked here, so a null
     * activity only fails once `invoke` dereferences it.
     */
    public MainActivityUpdater(MainActivity activity, final int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Casts the untyped value to the type its branch expects, updates the views, and returns
     * `Unit.INSTANCE` on every normal exit. A wrong value type for the kind fails with a
     * `ClassCastException` at the first cast.
     */
    @Override
    public final Object invoke(final Object o) {
        // Fields are copied into locals once, so every branch works on the same activity and kind
        // for the whole call.
        int kind = this.kind;
        // Starts empty so that in the weather branch, a summary with nothing usable stays blank
        // and the blank check below skips the view update.
        String text = "";
        // Left null only on the line-chip branch's missing-view path. Every other path sets it to
        // `Unit.INSTANCE` before breaking.
        Unit result = null;
        MainActivity activity = this.activity;
        switch (kind) {
            // Busy flag for refreshing. While true, the spinner is shown and the refresh button is
            // hidden, and while false the reverse holds, so exactly one of the two is visible. A
            // null flag throws when it is unboxed.
            case 0: {
                Boolean visible = (Boolean) o;
                int defaultCode = MainActivity.defaultCode;
                ((CircularProgressIndicator) activity.getBinding().mainContent.header.refreshProgress).setVisibility(!visible.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                ((MaterialButton) activity.getBinding().mainContent.header.refreshButton).setVisibility(!visible.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // Weather summary. Only the `getWfSv1` text is used, and a null or empty value
                // leaves the weather views untouched.
                WthrSituationData data = (WthrSituationData) o;
                int defaultCode = MainActivity.defaultCode;
                String raw = data.getWfSv1();
                if (raw != null && raw.length() != 0) {
                    String rawText = data.getWfSv1();
                    // Stays 0 when the text is null, which sends control to the branch that uses
                    // the whole text.
                    int newlineIndex = 0;
                    if (rawText != null) {
                        newlineIndex = StringUtils.indexOf((CharSequence) rawText, "\n", 0, false, 6);
                    }
                    // Only the first line of the weather summary is shown
                    if (newlineIndex > 0) {
                        String value = data.getWfSv1();
                        if (value != null) {
                            // The part before the newline is kept. For "Clear\nWind 3m/s" the
                            // index is 5, so the view shows "Clear". A newline at index 0 fails
                            // the `> 0` test, and the whole text is then used unchanged.
                            text = value.substring(0, newlineIndex);
                        }
                    } else {
                        String value = data.getWfSv1();
                        if (value != null) {
                            text = value;
                        }
                    }
                    // The weather layout is only ever made visible here. A blank first line leaves
                    // the layout's current visibility and text as they were.
                    if (!StringUtils.isBlank((CharSequence) text)) {
                        activity.getBinding().mainContent.weatherLayout.setVisibility(View.VISIBLE);
                        activity.getBinding().mainContent.weatherText.setText((CharSequence) text);
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            // Converts each map entity's x and y into a `PointF` in list order and hands the new
            // list to the map view's WC layer. An empty input yields an empty point list, and a
            // null input throws in the loop.
            case 2: {
                List list = (List) o;
                int defaultCode = MainActivity.defaultCode;
                ArrayList points = new ArrayList();
                for (StationMapEntity entity : (List<StationMapEntity>) list) {
                    points.add(new android.graphics.PointF(entity.getX(), entity.getY()));
                }
                activity.getBinding().mainContent.mapView.setWcPointList(points);
                result = Unit.INSTANCE;
                break;
            }
            // Same conversion as kind 2, but the points go to the map view's facilities layer
            // instead.
            case 3: {
                List list = (List) o;
                int defaultCode = MainActivity.defaultCode;
                ArrayList points = new ArrayList();
                for (StationMapEntity entity : (List<StationMapEntity>) list) {
                    points.add(new android.graphics.PointF(entity.getX(), entity.getY()));
                }
                activity.getBinding().mainContent.mapView.setFacilitiesPointList(points);
                result = Unit.INSTANCE;
                break;
            }
            // Countdown tick. The ring and icons only change while the arrival container is
            // visible, so ticks that arrive while it is hidden do nothing beyond returning.
            case 4: {
                Integer value = (Integer) o;
                int defaultCode = MainActivity.defaultCode;
                if (activity.getBinding().mainContent.header.arrivalContainer.getVisibility() == View.VISIBLE) {
                    Logger logger = LogHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                    ((CircularProgressIndicator) activity.getBinding().mainContent.header.countdownProgress).setMax(30);
                    CircularProgressIndicator progressView = (CircularProgressIndicator) activity.getBinding().mainContent.header.countdownProgress;
                    // `getClass()` here acts as a null check and throws before a null count
                    // reaches `intValue()`.
                    value.getClass();
                    progressView.setProgress(value.intValue());
                    // Countdown finished: reload the selected station
                    if (value.intValue() == 0) {
                        // At zero the currently selected station is reloaded. With no selection
                        // nothing is reloaded, but the icons below still update.
                        StationEntity entity = (StationEntity) activity.getViewModel().selectedStation.getValue();
                        if (entity != null) {
                            activity.getViewModel().refreshStation(entity, null);
                        }
                    }
                    // The last digit of the count picks the navigation icon pair. For 30, 20 or 10
                    // the remainder is 0 and pair _1 is used, for 29 it is 9 and pair _2, for 28
                    // it is 8 and pair _3, and for 27 down to 21 pair _1 again. This repeats every
                    // ten ticks.
                    int remainder = value.intValue() % 10;
                    if (remainder != 0) {
                        if (remainder != 8) {
                            if (remainder != 9) {
                                ((ImageView) ((NavButtons) activity.getBinding().mainContent.header.navButtons).beforeIcon).setImageResource(R.drawable.round_navigate_before_before_1);
                                ((ImageView) ((NavButtons) activity.getBinding().mainContent.header.navButtons).nextIcon).setImageResource(R.drawable.round_navigate_next_next_1);
                            } else {
                                ((ImageView) ((NavButtons) activity.getBinding().mainContent.header.navButtons).beforeIcon).setImageResource(R.drawable.round_navigate_before_before_2);
                                ((ImageView) ((NavButtons) activity.getBinding().mainContent.header.navButtons).nextIcon).setImageResource(R.drawable.round_navigate_next_next_2);
                            }
                        } else {
                            ((ImageView) ((NavButtons) activity.getBinding().mainContent.header.navButtons).beforeIcon).setImageResource(R.drawable.round_navigate_before_before_3);
                            ((ImageView) ((NavButtons) activity.getBinding().mainContent.header.navButtons).nextIcon).setImageResource(R.drawable.round_navigate_next_next_3);
                        }
                    } else {
                        ((ImageView) ((NavButtons) activity.getBinding().mainContent.header.navButtons).beforeIcon).setImageResource(R.drawable.round_navigate_before_before_1);
                        ((ImageView) ((NavButtons) activity.getBinding().mainContent.header.navButtons).nextIcon).setImageResource(R.drawable.round_navigate_next_next_1);
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            // Map entity to focus on. A null value is ignored, and otherwise the map pans to the
            // entity's x and y.
            case 5: {
                StationMapEntity entity = (StationMapEntity) o;
                int defaultCode = MainActivity.defaultCode;
                if (entity != null) {
                    android.graphics.PointF point = new android.graphics.PointF(entity.getX(), entity.getY());
                    // Each step of the animation builder chain is null-checked, so if any builder
                    // step returns null, the animation is skipped. The delayed runnable below is
                    // still posted in that case.
                    SubsamplingScaleImageView.AnimationBuilder builder = activity.getBinding().mainContent.mapView.animateCenter(point);
                    if (builder != null) {
                        SubsamplingScaleImageView.AnimationBuilder builder1 = builder.withDuration(250L);
                        if (builder1 != null) {
                            // Set as not interruptible, so user gestures do not cut the 250 ms pan
                            // short.
                            SubsamplingScaleImageView.AnimationBuilder builder2 = builder1.withInterruptible(false);
                            if (builder2 != null) {
                                builder2.start();
                            }
                        }
                    }
                    // Posted with the same 250 ms as the animation's duration, so it runs once the
                    // pan has had time to finish.
                    activity.getBinding().mainContent.mapView.postDelayed(new CenterRunnable(activity, 3), 250L);
                }
                result = Unit.INSTANCE;
                break;
            }
            // List of station entities for one station, taken to be one per line. The chip row is
            // rebuilt from scratch and then a station is chosen to load.
            case 6: {
                List list = (List) o;
                int defaultCode = MainActivity.defaultCode;
                // Acts as a null check on the list before any views are removed, so a null list
                // leaves the old chips in place.
                list.getClass();
                // Clearing first keeps the container from gaining duplicate chips when the same
                // list is delivered again.
                activity.getBinding().mainContent.header.lineContainer.removeAllViews();
                // The two trackers below are filled in during the loop and decide which station is
                // reloaded after all chips exist.
                boolean isSelectedRoute = false;
                StationEntity entity = null;
                for (StationEntity entity1 : (List<StationEntity>) list) {
                    // Each chip is inflated without a parent, because the root is added to the
                    // container explicitly further down.
                    View itemView = activity.getLayoutInflater().inflate(R.layout.layout_main_header_line_item, null, false);
                    int missingId = R.id.line_item_layout;
                    // `missingId` always holds the ID being looked up, so if a lookup fails, the
                    // error path below can name the view that was not found.
                    View lineItem = (RelativeLayout) ViewBinder.findChildViewById(itemView, R.id.line_item_layout);
                    if (lineItem != null) {
                        missingId = R.id.line_txt;
                        TextView lineTxt = (TextView) ViewBinder.findChildViewById(itemView, R.id.line_txt);
                        if (lineTxt != null) {
                            // The inflated root is cast to `LinearLayout` and added to the
                            // container. Clicks, however, are attached to the inner
                            // `RelativeLayout`.
                            LinearLayout layout = (LinearLayout) itemView;
                            String lineId = entity1.getLineCode();
                            lineId.getClass();
                            // Switching on the hash code and confirming with `equals` maps each
                            // line code to a string resource. A hash match whose `equals` fails
                            // falls through to the empty name, the same as an unknown code.
                            int hashCode = lineId.hashCode();
                            String str;
                            // Line code to display name; unknown codes get an empty name
                            lineName: {
                                // Single-character codes hash to their character value, so "1"
                                // gives 49 and "9" gives 57. Every other code drops into the
                                // nested `default` switches.
                                switch (hashCode) {
                                    case 49:
                                        if (lineId.equals("1")) {
                                            str = activity.getString(R.string.line_seoul_1_s);
                                            str.getClass();
                                            break lineName;
                                        }
                                        break;
                                    case 50:
                                        if (lineId.equals("2")) {
                                            str = activity.getString(R.string.line_seoul_2_s);
                                            str.getClass();
                                            break lineName;
                                        }
                                        break;
                                    case 51:
                                        if (lineId.equals("3")) {
                                            str = activity.getString(R.string.line_seoul_3_s);
                                            str.getClass();
                                            break lineName;
                                        }
                                        break;
                                    case 52:
                                        if (lineId.equals("4")) {
                                            str = activity.getString(R.string.line_seoul_4_s);
                                            str.getClass();
                                            break lineName;
                                        }
                                        break;
                                    case 53:
                                        if (lineId.equals("5")) {
                                            str = activity.getString(R.string.line_seoul_5_s);
                                            str.getClass();
                                            break lineName;
                                        }
                                        break;
                                    case 54:
                                        if (lineId.equals("6")) {
                                            str = activity.getString(R.string.line_seoul_6_s);
                                            str.getClass();
                                            break lineName;
                                        }
                                        break;
                                    case 55:
                                        if (lineId.equals("7")) {
                                            str = activity.getString(R.string.line_seoul_7_s);
                                            str.getClass();
                                            break lineName;
                                        }
                                        break;
                                    case 56:
                                        if (lineId.equals("8")) {
                                            str = activity.getString(R.string.line_seoul_8_s);
                                            str.getClass();
                                            break lineName;
                                        }
                                        break;
                                    case 57:
                                        if (lineId.equals("9")) {
                                            str = activity.getString(R.string.line_seoul_9_s);
                                            str.getClass();
                                            break lineName;
                                        }
                                        break;
                                    // Longer codes are grouped by hash across nested switches.
                                    // Each inner `break` without a match leads out to the
                                    // empty-name assignment after the block.
                                    default:
                                        switch (hashCode) {
                                            case 3365:
                                                if (lineId.equals("in")) {
                                                    str = activity.getString(R.string.line_seoul_I_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3673:
                                                if (lineId.equals("sl")) {
                                                    str = activity.getString(R.string.line_seoul_SILLIM_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 104365:
                                                if (lineId.equals("in2")) {
                                                    str = activity.getString(R.string.line_seoul_I2_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 115821:
                                                if (lineId.equals("ujb")) {
                                                    str = activity.getString(R.string.line_seoul_U_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 2095687:
                                                if (lineId.equals("DG48")) {
                                                    str = activity.getString(R.string.line_daegu_dg_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 2098532:
                                                if (lineId.equals("DJ31")) {
                                                    str = activity.getString(R.string.line_daejeon_1_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 2187967:
                                                if (lineId.equals("GJ51")) {
                                                    str = activity.getString(R.string.line_gwangju_1_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3052990:
                                                if (lineId.equals("chun")) {
                                                    str = activity.getString(R.string.line_seoul_G_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3178592:
                                                if (lineId.equals("gold")) {
                                                    str = activity.getString(R.string.line_seoul_GOLD_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3183766:
                                                if (lineId.equals("gtxa")) {
                                                    str = activity.getString(R.string.line_seoul_GTXA_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3254218:
                                                if (lineId.equals("jabu")) {
                                                    str = activity.getString(R.string.line_seoul_JABU_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3297821:
                                                if (lineId.equals("kong")) {
                                                    str = activity.getString(R.string.line_seoul_A_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3307160:
                                                if (lineId.equals("kyeo")) {
                                                    str = activity.getString(R.string.line_seoul_KK_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3307655:
                                                if (lineId.equals("kyun")) {
                                                    str = activity.getString(R.string.line_seoul_K_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3526571:
                                                if (lineId.equals("seoh")) {
                                                    str = activity.getString(R.string.line_seoul_SE_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3530378:
                                                if (lineId.equals("sinb")) {
                                                    str = activity.getString(R.string.line_seoul_S_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3541557:
                                                if (lineId.equals("subu")) {
                                                    str = activity.getString(R.string.line_seoul_SUBU_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3590118:
                                                if (lineId.equals("uise")) {
                                                    str = activity.getString(R.string.line_seoul_W_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            case 3714895:
                                                if (lineId.equals("yong")) {
                                                    str = activity.getString(R.string.line_seoul_E_s);
                                                    str.getClass();
                                                    break lineName;
                                                }
                                                break;
                                            default:
                                                switch (hashCode) {
                                                    case 2049645:
                                                        if (lineId.equals("BU71")) {
                                                            str = activity.getString(R.string.line_busan_1_s);
                                                            str.getClass();
                                                            break lineName;
                                                        }
                                                        break;
                                                    case 2049646:
                                                        if (lineId.equals("BU72")) {
                                                            str = activity.getString(R.string.line_busan_2_s);
                                                            str.getClass();
                                                            break lineName;
                                                        }
                                                        break;
                                                    case 2049647:
                                                        if (lineId.equals("BU73")) {
                                                            str = activity.getString(R.string.line_busan_3_s);
                                                            str.getClass();
                                                            break lineName;
                                                        }
                                                        break;
                                                    case 2049648:
                                                        if (lineId.equals("BU74")) {
                                                            str = activity.getString(R.string.line_busan_4_s);
                                                            str.getClass();
                                                            break lineName;
                                                        }
                                                        break;
                                                    default:
                                                        switch (hashCode) {
                                                            case 2049652:
                                                                if (lineId.equals("BU78")) {
                                                                    str = activity.getString(R.string.line_busan_dong_s);
                                                                    str.getClass();
                                                                    break lineName;
                                                                }
                                                                break;
                                                            case 2049653:
                                                                if (lineId.equals("BU79")) {
                                                                    str = activity.getString(R.string.line_busan_gim_s);
                                                                    str.getClass();
                                                                    break lineName;
                                                                }
                                                                break;
                                                            default:
                                                                switch (hashCode) {
                                                                    case 2095680:
                                                                        if (lineId.equals("DG41")) {
                                                                            str = activity.getString(R.string.line_daegu_1_s);
                                                                            str.getClass();
                                                                            break lineName;
                                                                        }
                                                                        break;
                                                                    case 2095681:
                                                                        if (lineId.equals("DG42")) {
                                                                            str = activity.getString(R.string.line_daegu_2_s);
                                                                            str.getClass();
                                                                            break lineName;
                                                                        }
                                                                        break;
                                                                    case 2095682:
                                                                        if (lineId.equals("DG43")) {
                                                                            str = activity.getString(R.string.line_daegu_3_s);
                                                                            str.getClass();
                                                                            break lineName;
                                                                        }
                                                                        break;
                                                                    default:
                                                                        break;
                                                                }
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                // Reached only when no case matched, so an unknown line code shows
                                // an empty label but still gets a chip.
                                str = "";
                            }
                            lineTxt.setText((CharSequence) str);
                            // The chip's background is tinted with the line's colour resource,
                            // looked up from the raw line code rather than the display name.
                            int tintColor = SubwayUtils.getLineColor(entity1.getLineCode());
                            Drawable background = lineTxt.getBackground();
                            background.getClass();
                            background.setTint(activity.getColor(tintColor));
                            // Every chip shares click-handler kind 24. The entity stored as the
                            // tag is what tells the handler which line was tapped.
                            lineItem.setOnClickListener(new MainActivityClickListener(activity, 24));
                            // The tag holds the entity itself, so the click handler can read the
                            // entity without searching the list again.
                            lineItem.setTag(entity1);
                            activity.getBinding().mainContent.header.lineContainer.addView(layout);
                            String stationCode = entity1.getStationCode();
                            StationEntity entity2 = (StationEntity) activity.getViewModel().selectedStation.getValue();
                            // Flags that the currently selected station appears among these
                            // entities. The flag only ever moves from false to true.
                            if (KotlinUtils.areEqual((Object) stationCode, entity2 != null ? entity2.getStationCode() : null)) {
                                isSelectedRoute = true;
                            }
                            String lineCode = entity1.getLineCode();
                            StationEntity selected = activity.getViewModel().lastStation;
                            // Remembers an entity on the same line as the last saved station.
                            // Later matches overwrite earlier ones, so the last match in list
                            // order wins.
                            if (KotlinUtils.areEqual((Object) lineCode, selected != null ? selected.getLineCode() : null)) {
                                entity = entity1;
                            }
                            continue;
                        }
                    }
                    // Reached only when a required child view is absent from the inflated chip.
                    // The lookup's resource name goes into the message, and if `throwNullPointer`
                    // returns, null is returned instead of `Unit`.
                    String missingName = itemView.getResources().getResourceName(missingId);
                    ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(missingName));
                    return null;
                }
                // Choice of station to reload, in priority order: the current selection if it
                // appears in the list, then the entity on the last station's line, then the first
                // entity, and then null for an empty list. For example, with no selection match,
                // and the last station on line "2" in a list of "1" and "2", the "2" entity is
                // reloaded.
                if (isSelectedRoute) {
                    activity.getViewModel().refreshStation((StationEntity) activity.getViewModel().selectedStation.getValue(), null);
                } else if (entity != null) {
                    activity.getViewModel().refreshStation(entity, null);
                } else if (!(list.isEmpty())) {
                    activity.getViewModel().refreshStation((StationEntity) list.get(0), null);
                } else {
                    activity.getViewModel().refreshStation(null, null);
                }
                result = Unit.INSTANCE;
                break;
            }
            // Newly selected station. Station info is shown even for null, but only a non-null
            // station is persisted.
            case 7: {
                StationEntity entity = (StationEntity) o;
                int defaultCode = MainActivity.defaultCode;
                activity.showStationInfo(entity);
                if (entity != null) {
                    PreferenceStore preferences = activity.getPref();
                    String code = entity.getStationCode();
                    code.getClass();
                    // The code is saved under "select_last_station" with `apply()`, so the write
                    // happens asynchronously and does not block the UI thread.
                    preferences.sharedPreferences.edit().putString("select_last_station", code).apply();
                    // Updating `lastStation` feeds the line-matching fallback in kind 6 the next
                    // time the chip row is rebuilt.
                    activity.getViewModel().lastStation = entity;
                }
                result = Unit.INSTANCE;
                break;
            }
            // Timetable result. It is ignored completely while realtime mode is on, including the
            // reload step, so only one data source draws the arrival rows.
            case 8: {
                TimetableResult timetable = (TimetableResult) o;
                int defaultCode = MainActivity.defaultCode;
                if (activity.getViewModel().realtimeMode) {
                    result = Unit.INSTANCE;
                    break;
                }
                if (timetable != null) {
                    List secondList = timetable.downTimes;
                    List firstList = timetable.upTimes;
                    // The lists are wrapped in holders so the click listeners receive whichever
                    // list ends up on each row after the optional swap below.
                    ListRef upRef = new ListRef();
                    upRef.list = firstList;
                    ListRef downRef = new ListRef();
                    downRef.list = secondList;
                    // When the preference is not the default order, the up and down lists trade
                    // rows. The top row then shows the down times and the bottom row the up times.
                    if (!activity.getPref().isDefaultOrder()) {
                        downRef.list = firstList;
                        upRef.list = secondList;
                    }
                    // One `Calendar` is taken for the whole update, so all four entries are
                    // formatted against the same instant.
                    Calendar now = Calendar.getInstance();
                    // The first and second rows each show at most two entries, at index 0 and
                    // index 1. A row with fewer entries clears the unused title and time, so data
                    // from a previous station does not linger.
                    if (!((Collection) upRef.list).isEmpty()) {
                        now.getClass();
                        activity.bindTimetableItem(now, (StationTimeEntity) ((List) upRef.list).get(0), (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTitle, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTime);
                        ((LinearLayout) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstLayout).setOnClickListener(new ArrivalClickListener(activity, upRef, 2));
                    } else {
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTitle).setText("");
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTime).setText("");
                    }
                    // With exactly one entry, the second slot is blanked and keeps no click
                    // listener from this update.
                    if (((List) upRef.list).size() >= 2) {
                        now.getClass();
                        activity.bindTimetableItem(now, (StationTimeEntity) ((List) upRef.list).get(1), (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTitle, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTime);
                        ((LinearLayout) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondLayout).setOnClickListener(new ArrivalClickListener(activity, upRef, 3));
                    } else {
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTitle).setText("");
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTime).setText("");
                    }
                    if (!((Collection) downRef.list).isEmpty()) {
                        now.getClass();
                        activity.bindTimetableItem(now, (StationTimeEntity) ((List) downRef.list).get(0), (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTitle, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTime);
                        ((LinearLayout) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstLayout).setOnClickListener(new ArrivalClickListener(activity, downRef, 4));
                    } else {
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTitle).setText("");
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTime).setText("");
                    }
                    if (((List) downRef.list).size() >= 2) {
                        now.getClass();
                        activity.bindTimetableItem(now, (StationTimeEntity) ((List) downRef.list).get(1), (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTitle, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTime);
                        ((LinearLayout) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondLayout).setOnClickListener(new ArrivalClickListener(activity, downRef, 5));
                    } else {
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTitle).setText("");
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTime).setText("");
                    }
                } else {
                    ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTitle).setText("");
                    ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTime).setText("");
                    ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTitle).setText("");
                    ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTime).setText("");
                    ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTitle).setText("");
                    ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTime).setText("");
                    ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTitle).setText("");
                    ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTime).setText("");
                }
                // The empty message appears when the result is null, or when both lists are null
                // or empty. It is never hidden in this branch.
                if (timetable != null) {
                    Collection firstList = (Collection) timetable.upTimes;
                    if (firstList == null || firstList.isEmpty()) {
                        Collection secondList = (Collection) timetable.downTimes;
                        if (secondList == null || secondList.isEmpty()) {
                            activity.getBinding().mainContent.header.emptyText.setVisibility(View.VISIBLE);
                            activity.getBinding().mainContent.header.emptyText.setText((CharSequence) activity.getString(R.string.empty_data));
                        }
                    }
                } else {
                    activity.getBinding().mainContent.header.emptyText.setVisibility(View.VISIBLE);
                    activity.getBinding().mainContent.header.emptyText.setText((CharSequence) activity.getString(R.string.empty_data));
                }
                // Any running refresh job is cancelled before a new load coroutine starts, so at
                // most one job is tracked in `refreshJob` at a time.
                StationViewModel viewModel = activity.getViewModel();
                Job job = viewModel.refreshJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The new load runs in the view model's scope, so it is cancelled along with that
                // scope.
                viewModel.refreshJob = KotlinUtils.launch(ViewModelScopes.getScope(viewModel), null, null, new LoadTimetableCoroutine(viewModel, null, 3), 3);
                result = Unit.INSTANCE;
                break;
            }
            // Realtime arrivals. They are used only while realtime mode is on, the mirror of kind
            // 8, so each mode ignores the other's updates.
            case 9: {
                RealtimeResult realtime = (RealtimeResult) o;
                int defaultCode = MainActivity.defaultCode;
                // The value is dereferenced only inside this check. A null while realtime mode is
                // on throws at `getClass()`, while outside realtime mode it is ignored.
                if (activity.getViewModel().realtimeMode) {
                    realtime.getClass();
                    ArrayList secondList = realtime.downArrivals;
                    ArrayList firstList = realtime.upArrivals;
                    ArrayList bottomRow;
                    ArrayList topRow;
                    // The same row swap as the timetable branch, done with plain locals because no
                    // click listeners are attached to realtime rows.
                    if (!activity.getPref().isDefaultOrder()) {
                        bottomRow = firstList;
                        topRow = secondList;
                    } else {
                        topRow = firstList;
                        bottomRow = secondList;
                    }
                    if (!topRow.isEmpty()) {
                        Object item = topRow.get(0);
                        item.getClass();
                        activity.bindArrivalStatus((RealtimeSeoulSubwayData) item, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTitle, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTime);
                    } else {
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTitle).setText("");
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topFirstTime).setText("");
                    }
                    if (topRow.size() >= 2) {
                        Object item = topRow.get(1);
                        item.getClass();
                        activity.bindArrivalStatus((RealtimeSeoulSubwayData) item, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTitle, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTime);
                    } else {
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTitle).setText("");
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).topSecondTime).setText("");
                    }
                    if (!bottomRow.isEmpty()) {
                        Object item = bottomRow.get(0);
                        item.getClass();
                        activity.bindArrivalStatus((RealtimeSeoulSubwayData) item, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTitle, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTime);
                    } else {
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTitle).setText("");
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomFirstTime).setText("");
                    }
                    if (bottomRow.size() >= 2) {
                        Object item = bottomRow.get(1);
                        item.getClass();
                        activity.bindArrivalStatus((RealtimeSeoulSubwayData) item, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTitle, (TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTime);
                    } else {
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTitle).setText("");
                        ((TextView) ((ArrivalViews) activity.getBinding().mainContent.header.arrivalViews).bottomSecondTime).setText("");
                    }
                    // Emptiness is tested on the unswapped lists. Because both must be empty, the
                    // swap does not change the result.
                    if (firstList.isEmpty() && secondList.isEmpty()) {
                        activity.getBinding().mainContent.header.emptyText.setVisibility(View.VISIBLE);
                        ArrayList keys = CodeTables.getKeys();
                        StationEntity entity = (StationEntity) activity.getViewModel().selectedStation.getValue();
                        String lineCode;
                        if (entity != null) {
                            lineCode = entity.getLineCode();
                        } else {
                            lineCode = null;
                        }
                        String str;
                        // With no selected station, the literal "Not Support!" is used as the
                        // lookup key. The message then depends on whether the key list happens to
                        // contain it.
                        if (lineCode == null) {
                            str = "Not Support!";
                        } else {
                            str = lineCode;
                        }
                        // A line code missing from `CodeTables.getKeys()` shows the not-supported
                        // text. A listed line with no arrivals shows the ordinary empty-data text.
                        if (!keys.contains(str)) {
                            activity.getBinding().mainContent.header.emptyText.setText((CharSequence) activity.getString(R.string.not_support_realtime_arrival));
                        } else {
                            activity.getBinding().mainContent.header.emptyText.setText((CharSequence) activity.getString(R.string.empty_data));
                        }
                    }
                    // As in kind 8, the previous job is cancelled and a fresh load is launched.
                    // This happens only inside realtime mode.
                    StationViewModel viewModel = activity.getViewModel();
                    Job job = viewModel.refreshJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.refreshJob = KotlinUtils.launch(ViewModelScopes.getScope(viewModel), null, null, new LoadTimetableCoroutine(viewModel, null, 3), 3);
                }
                result = Unit.INSTANCE;
                break;
            }
            // Location lookup busy flag. It works like kind 0 but toggles the location spinner and
            // location button.
            case 10: {
                Boolean visible = (Boolean) o;
                int defaultCode = MainActivity.defaultCode;
                activity.getBinding().mainContent.locationProgress.setVisibility(!visible.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                activity.getBinding().mainContent.locationButton.setVisibility(!visible.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                result = Unit.INSTANCE;
                break;
            }
            // Device location. A null location is only logged, and a non-null one recentres the
            // map on the nearest station's map position.
            case 11: {
                Location location = (Location) o;
                int defaultCode = MainActivity.defaultCode;
                Logger logger = LogHolder.logger;
                // The string conversion's result is not kept and the logger receives an empty
                // argument array, so the location itself never reaches the log.
                Objects.toString(location);
                Object[] args = new Object[0];
                logger.getClass();
                Logger.log(args);
                if (location != null) {
                    // The nearest station is searched within the city stored in preferences. If
                    // none is found, the map centre is left unchanged.
                    StationEntity entity = CursorUtil.findNearestStation(activity.getMetroDao(), activity.getPref().getCity(), location.getLatitude(), location.getLongitude());
                    if (entity != null) {
                        StationRepository repository = activity.getMetroDao();
                        String stationCode = entity.getStationCode();
                        String cityCode = SubwayUtils.getCityCode(activity.getPref().getCity());
                        StationMapEntity mapEntity = ((StationDao) repository).findStationMap(stationCode, cityCode);
                        // If the station has no map entry for the city code, the point falls back
                        // to (0, 0). The map centre is still updated in that case.
                        android.graphics.PointF point = new android.graphics.PointF(mapEntity != null ? mapEntity.getX() : 0.0f, mapEntity != null ? mapEntity.getY() : 0.0f);
                        // The point is published through the view model's `mapCenter` rather than
                        // moving the map view directly, so the map's observers act on it.
                        activity.getViewModel().mapCenter.setValue(point);
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            // Any kind outside 0 to 11 lands here and treats the value as the station list for the
            // search dropdown. A new adapter is built on every update.
            default: {
                List list = (List) o;
                int defaultCode = MainActivity.defaultCode;
                // `requireNonNull` throws a `NullPointerException` on a null list before the
                // adapter is constructed.
                activity.getBinding().mainContent.stationSearch.setAdapter(new StationDropdownAdapter(activity, java.util.Objects.requireNonNull(list)));
                result = Unit.INSTANCE;
                break;
            }
        }
        // `Unit.INSTANCE` on every normal path. Null is returned only from kind 6's missing-view
        // path when the error helper returns.
        return result;
    }
}

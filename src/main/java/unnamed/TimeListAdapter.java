/*
 * Adapts a timetable list into RecyclerView rows: hour header rows, and rows that show two
 * departures side by side, one per direction. getItemViewType picks view type 0 for HourLabelItem
 * entries and 1 for everything else, onCreateViewHolder inflates and wires the matching layout,
 * and onBindViewHolder fills it. Binding a time row formats each departure as HH:MM and localizes
 * train type, station and loop names when the device language is not Korean. It also highlights
 * departures not yet passed and attaches click listeners that carry the shown departure and its
 * slot. Adapter settings are handed to every TimeViewHolder at creation and read back from the
 * holder while binding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class TimeListAdapter extends RecyclerAdapter {
    /**
     * Station lookup handed to each time row holder; binding casts the holder's copy to StationDao
     * to find translated station names.
     */
    public final StationRepository4 stationLookup;
    /**
     * Handed to each TimeViewHolder at creation, alongside the other settings.
     */
    public final PreferenceStore itemListener;
    /**
     * Handed to each TimeViewHolder; binding reads the holder's hideExpress to decide whether
     * train type summaries are shown.
     */
    public final boolean hideExpress;
    public final ClickHandler directionChecker;
    /**
     * View type for every non-hour row, fixed at 1, so onCreateViewHolder treats anything but 0 as
     * a time row.
     */
    public final int timeViewType;

    public TimeListAdapter(StationRepository4 stationLookup, PreferenceStore itemListener, boolean hideExpress, SizeProvider sizeProvider, ClickHandler directionChecker) {
        super(sizeProvider);
        this.stationLookup = stationLookup;
        this.itemListener = itemListener;
        this.hideExpress = hideExpress;
        this.directionChecker = directionChecker;
        this.timeViewType = 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return (ListItem) this.getItem(position) instanceof HourLabelItem ? 0 : this.timeViewType;
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        // Hour rows show the hour number followed by the localized hour label at 90% size; for
        // example hour 7 becomes "7", a space, then the smaller label.
        if (holder instanceof HourViewHolder) {
            HourViewHolder hourHolder = (HourViewHolder) holder;
            HourLabelItem hourItem = (HourLabelItem) this.getItem(position);
            TextView timeText = (TextView) hourHolder.binding.content;
            SpannableStringBuilder hourText = SpanUtils.spannable(String.valueOf(hourItem.hour));
            String hourLabel = hourHolder.itemView.getContext().getString(R.string.hour);
            timeText.setText(SpanUtils.concat(hourText, " ", SpanUtils.relativeSize(0.9F, hourLabel)));
            return;
        }
        if (holder instanceof TimeViewHolder) {
            TimeViewHolder timeHolder = (TimeViewHolder) holder;
            TimeItem timeItem = (TimeItem) this.getItem(position);
            // Settings come from the holder, which received the adapter's values when it was
            // created.
            boolean hideExpress = timeHolder.hideExpress;
            StationRepository4 repository = timeHolder.stationLookup;
            TimeItemBinding binding = timeHolder.binding;
            // By default times.second feeds the down slot and times.third the up slot; the
            // direction preference below can swap them.
            ValueTriple times = timeItem.times;
            StationTimeEntity firstTime = (StationTimeEntity) times.second;
            View itemView = timeHolder.itemView;
            Context context = itemView.getContext();
            // The current time is read on every bind, so highlighting reflects the moment a row is
            // bound, not when the list was loaded.
            Calendar now = Calendar.getInstance();
            int hour = now.get(Calendar.HOUR_OF_DAY);
            ArrayList stations = StationCache.stations;
            // hours before 3 o'clock still belong to the previous service day
            int nowMinutes = (hour < 3 ? hour + 24 : hour) * 60 + now.get(Calendar.MINUTE);
            // Mutable holders let the swap below change which departure each slot shows, and the
            // same holder objects are later given to the two click listeners.
            ValueHolder downRef = new ValueHolder();
            StationTimeEntity secondTime = (StationTimeEntity) times.third;
            downRef.value = firstTime;
            ValueHolder upRef = new ValueHolder();
            upRef.value = secondTime;
            // For the non-default direction the two departures trade slots, so each click listener
            // also receives the swapped value.
            if (!timeHolder.preferenceStore.isDefaultDirection()) {
                downRef.value = secondTime;
                upRef.value = firstTime;
            }
            StationTimeEntity downTime = (StationTimeEntity) downRef.value;
            // Fallback used only by the up slot's destination lookup.
            String empty = "";
            // With no departure the else branch blanks all three texts, so a recycled row does not
            // keep values from a previous binding.
            if (downTime != null) {
                TextView downTimeText = (TextView) binding.downTimeText;
                TextView downSummary = (TextView) binding.downTimeSummary;
                Object[] timeArgs = new Object[2];
                timeArgs[0] = downTime.getHour();
                timeArgs[1] = downTime.getMinute();
                // For example, hour 7 and minute 5 become "07:05".
                downTimeText.setText(String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2)));
                String trainType = downTime.getTrainType();
                // The language test compares the display-language names of the default locale and
                // Locale.KOREA, and the same test repeats before each name lookup below.
                String displayLanguage = Locale.getDefault().getDisplayLanguage();
                Locale korea = Locale.KOREA;
                // outside Korean, the Korean express train types get a short translated label
                if (!Equality.areEqual(displayLanguage, korea.getDisplayLanguage()) && downTime.isExpress()
                        && (Equality.areEqual(trainType, "\uae09\ud589") || Equality.areEqual(trainType, "\ud2b9\uae09"))) {
                    trainType = context.getString(R.string.express_simple);
                }
                // Hiding uses GONE so the summary takes no room in the layout; otherwise the
                // summary shows the train type, which is replaced above when it matches.
                if (hideExpress) {
                    downSummary.setVisibility(View.GONE);
                } else {
                    downSummary.setVisibility(View.VISIBLE);
                    downSummary.setText(trainType);
                }
                String fromName = downTime.getFromStationName();
                // A null origin becomes an empty string before the lookup and the display.
                if (fromName == null) {
                    fromName = "";
                }
                // Outside the Korean display language the origin is looked up by name and line. A
                // found station replaces it with its translated name, or with an empty string if
                // that is null, while an unknown station keeps the original name.
                if (!Equality.areEqual(Locale.getDefault().getDisplayLanguage(), korea.getDisplayLanguage())) {
                    String lineName = downTime.getLineName();
                    StationEntity station = ((StationDao) repository).findStation(fromName, lineName);
                    if (station != null) {
                        fromName = station.getTranslatedName();
                        if (fromName == null) {
                            fromName = "";
                        }
                    }
                }
                String toName = downTime.getToStationName();
                if (toName == null) {
                    toName = "";
                }
                // The destination goes through the same lookup and fallback as the origin.
                if (!Equality.areEqual(Locale.getDefault().getDisplayLanguage(), korea.getDisplayLanguage())) {
                    String lineName = downTime.getLineName();
                    StationEntity station = ((StationDao) repository).findStation(toName, lineName);
                    if (station != null) {
                        toName = station.getTranslatedName();
                        if (toName == null) {
                            toName = "";
                        }
                    }
                }
                // A non-empty loop name replaces the destination chosen above, including any
                // translation of it.
                if (((StationTimeEntity) downRef.value).getLoopName().length() != 0) {
                    toName = ((StationTimeEntity) downRef.value).getLoopName();
                    // loop line directions get localized labels outside Korean
                    if (!Equality.areEqual(Locale.getDefault().getDisplayLanguage(), korea.getDisplayLanguage())) {
                        // The hash code picks a candidate and equals confirms it, so each of the
                        // three loop names maps to its own string resource and any other loop name
                        // is shown unchanged.
                        int hashCode = toName.hashCode();
                        if (hashCode != 1396732840) {
                            if (hashCode != 1562728292) {
                                if (hashCode == 1570226975 && toName.equals("\uc751\uc554\uc21c\ud658")) {
                                    toName = context.getString(R.string.eungam_loop);
                                }
                            } else if (toName.equals("\uc678\uc120\uc21c\ud658")) {
                                toName = context.getString(R.string.outer_circle_line);
                            }
                        } else if (toName.equals("\ub0b4\uc120\uc21c\ud658")) {
                            toName = context.getString(R.string.inner_circle_line);
                        }
                    }
                }
                TextView downDes = (TextView) binding.downDesText;
                // The description has two lines: the origin in the secondary text color at 90%
                // size, then the destination inserted into subway_to_format.
                int color = itemView.getContext().getColor(R.color.colorTextSecond);
                Object[] formatArgs = {toName};
                SpannableStringBuilder description = SpanUtils.relativeSize(0.9F, SpanUtils.colored(color, fromName));
                String toText = itemView.getContext().getString(R.string.subway_to_format, formatArgs);
                downDes.setText(SpanUtils.concat(description, "\n", toText));
                // Departures at or after the current service-day minute are bold light blue;
                // earlier ones are normal weight in the secondary color. For example, at 14:05
                // nowMinutes is 845, so 14:10 (850) is highlighted and 14:00 (840) is not; at
                // 01:30 nowMinutes is 1530.
                int hourMinutes = downTime.getHour() * 60;
                if (downTime.getMinute() + hourMinutes >= nowMinutes) {
                    downTimeText.setTypeface(null, Typeface.BOLD);
                    downTimeText.setTextColor(itemView.getContext().getColor(R.color.colorLightBlue500));
                } else {
                    downTimeText.setTypeface(null, Typeface.NORMAL);
                    downTimeText.setTextColor(itemView.getContext().getColor(R.color.colorTextSecond));
                }
            } else {
                ((TextView) binding.downTimeText).setText("");
                ((TextView) binding.downTimeSummary).setText("");
                ((TextView) binding.downDesText).setText("");
            }
            // The up slot repeats the down slot's steps on the up views; only its destination
            // fallback uses the shared empty string.
            StationTimeEntity upTime = (StationTimeEntity) upRef.value;
            if (upTime != null) {
                TextView upTimeText = (TextView) binding.upTimeText;
                TextView upSummary = (TextView) binding.upTimeSummary;
                upTimeText.setText(String.format("%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(upTime.getHour()), Integer.valueOf(upTime.getMinute())}, 2)));
                String trainType = upTime.getTrainType();
                String displayLanguage = Locale.getDefault().getDisplayLanguage();
                Locale korea = Locale.KOREA;
                if (!Equality.areEqual(displayLanguage, korea.getDisplayLanguage()) && upTime.isExpress()
                        && (Equality.areEqual(trainType, "\uae09\ud589") || Equality.areEqual(trainType, "\ud2b9\uae09"))) {
                    trainType = context.getString(R.string.express_simple);
                }
                if (hideExpress) {
                    upSummary.setVisibility(View.GONE);
                } else {
                    upSummary.setVisibility(View.VISIBLE);
                    upSummary.setText(trainType);
                }
                String fromName = upTime.getFromStationName();
                if (fromName == null) {
                    fromName = "";
                }
                if (!Equality.areEqual(Locale.getDefault().getDisplayLanguage(), korea.getDisplayLanguage())) {
                    String lineName = upTime.getLineName();
                    StationEntity station = ((StationDao) repository).findStation(fromName, lineName);
                    if (station != null) {
                        fromName = station.getTranslatedName();
                        if (fromName == null) {
                            fromName = "";
                        }
                    }
                }
                String toName = upTime.getToStationName();
                if (toName == null) {
                    toName = "";
                }
                if (!Equality.areEqual(Locale.getDefault().getDisplayLanguage(), korea.getDisplayLanguage())) {
                    String lineName = upTime.getLineName();
                    StationEntity station = ((StationDao) repository).findStation(toName, lineName);
                    if (station != null) {
                        String translatedName = station.getTranslatedName();
                        toName = translatedName != null ? translatedName : empty;
                    }
                }
                // Same loop-name override and localization as in the down slot.
                if (((StationTimeEntity) upRef.value).getLoopName().length() != 0) {
                    toName = ((StationTimeEntity) upRef.value).getLoopName();
                    if (!Equality.areEqual(Locale.getDefault().getDisplayLanguage(), korea.getDisplayLanguage())) {
                        int hashCode = toName.hashCode();
                        if (hashCode != 1396732840) {
                            if (hashCode != 1562728292) {
                                if (hashCode == 1570226975 && toName.equals("\uc751\uc554\uc21c\ud658")) {
                                    toName = context.getString(R.string.eungam_loop);
                                }
                            } else if (toName.equals("\uc678\uc120\uc21c\ud658")) {
                                toName = context.getString(R.string.outer_circle_line);
                            }
                        } else if (toName.equals("\ub0b4\uc120\uc21c\ud658")) {
                            toName = context.getString(R.string.inner_circle_line);
                        }
                    }
                }
                TextView upDes = (TextView) binding.upDesText;
                SpannableStringBuilder description = SpanUtils.relativeSize(0.9F,
                        SpanUtils.colored(itemView.getContext().getColor(R.color.colorTextSecond), fromName));
                String toText = itemView.getContext().getString(R.string.subway_to_format, toName);
                upDes.setText(SpanUtils.concat(description, "\n", toText));
                int hourMinutes = upTime.getHour() * 60;
                if (upTime.getMinute() + hourMinutes >= nowMinutes) {
                    upTimeText.setTypeface(null, Typeface.BOLD);
                    upTimeText.setTextColor(itemView.getContext().getColor(R.color.colorLightBlue500));
                } else {
                    upTimeText.setTypeface(null, Typeface.NORMAL);
                    upTimeText.setTextColor(itemView.getContext().getColor(R.color.colorTextSecond));
                }
            } else {
                ((TextView) binding.upTimeText).setText("");
                ((TextView) binding.upTimeSummary).setText("");
                ((TextView) binding.upDesText).setText("");
            }
            ((LinearLayout) binding.downTimeLayout).setOnClickListener(new TimeClickListener(timeHolder, downRef, 0));
            ((LinearLayout) binding.upTimeLayout).setOnClickListener(new TimeClickListener(timeHolder, upRef, 1));
        }
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 builds an hour row from layout_list_hour_item; any other type builds a time
        // row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_hour_item, parent, false);
            TextView timeText = (TextView) ViewBinderHelper.findChildViewById(view, R.id.time_txt);
            if (timeText == null) {
                // A missing view is reported through Logger2.fail with its resource name, and null
                // is returned if that call returns.
                Logger2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.time_txt)));
                return null;
            } else {
                ConstraintLayout root = (ConstraintLayout) view;
                // Wraps the root layout and the time text in the binding held by the hour holder.
                AlarmDialogBinding hourBinding = new AlarmDialogBinding(27, root, timeText);
                HourViewHolder hourHolder = new HourViewHolder(hourBinding);
                return hourHolder;
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_time_item, parent, false);
            // missingId always names the view being looked up next and advances after each
            // success, so falling out of the nested checks reports the first absent view. For
            // example, with divider and down_des_txt present but down_time_layout missing, the
            // report names down_time_layout.
            int missingId = R.id.divider;
            View divider = ViewBinderHelper.findChildViewById(view, R.id.divider);
            if (divider != null) {
                missingId = R.id.down_des_txt;
                TextView downDesText = (TextView) ViewBinderHelper.findChildViewById(view, R.id.down_des_txt);
                if (downDesText != null) {
                    missingId = R.id.down_time_layout;
                    LinearLayout downTimeLayout = (LinearLayout) ViewBinderHelper.findChildViewById(view, R.id.down_time_layout);
                    if (downTimeLayout != null) {
                        missingId = R.id.down_time_summary;
                        TextView downTimeSummary = (TextView) ViewBinderHelper.findChildViewById(view, R.id.down_time_summary);
                        if (downTimeSummary != null) {
                            missingId = R.id.down_time_txt;
                            TextView downTimeText = (TextView) ViewBinderHelper.findChildViewById(view, R.id.down_time_txt);
                            if (downTimeText != null) {
                                missingId = R.id.up_des_txt;
                                TextView upDesText = (TextView) ViewBinderHelper.findChildViewById(view, R.id.up_des_txt);
                                if (upDesText != null) {
                                    missingId = R.id.up_time_layout;
                                    LinearLayout upTimeLayout = (LinearLayout) ViewBinderHelper.findChildViewById(view, R.id.up_time_layout);
                                    if (upTimeLayout != null) {
                                        missingId = R.id.up_time_summary;
                                        TextView upTimeSummary = (TextView) ViewBinderHelper.findChildViewById(view, R.id.up_time_summary);
                                        if (upTimeSummary != null) {
                                            missingId = R.id.up_time_txt;
                                            TextView upTimeText = (TextView) ViewBinderHelper.findChildViewById(view, R.id.up_time_txt);
                                            if (upTimeText != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // The binding is filled and a holder returned only
                                                // when all nine child views exist.
                                                TimeItemBinding binding = new TimeItemBinding();
                                                binding.root = root;
                                                binding.divider = divider;
                                                binding.downDesText = downDesText;
                                                binding.downTimeLayout = downTimeLayout;
                                                binding.downTimeSummary = downTimeSummary;
                                                binding.downTimeText = downTimeText;
                                                binding.upDesText = upDesText;
                                                binding.upTimeLayout = upTimeLayout;
                                                binding.upTimeSummary = upTimeSummary;
                                                binding.upTimeText = upTimeText;
                                                StationRepository4 repository =
                                                        this.stationLookup;
                                                // The holder receives the adapter's lookup,
                                                // preference store, hideExpress flag and direction
                                                // checker, and onBindViewHolder reads these back
                                                // from it.
                                                TimeViewHolder timeHolder = new TimeViewHolder(repository, this.itemListener, this.hideExpress, binding, this.directionChecker);
                                                return timeHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null; missingId then holds that view's ID.
            Logger2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
    }
}

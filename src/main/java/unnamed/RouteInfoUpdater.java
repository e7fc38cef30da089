package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.ui.route.RouteInfoFragment;
import com.dormeno.subway.view.MetroMapView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * One class serves three unrelated callbacks that are told apart only by kind, so each instance is
 * bound to one fragment and one behaviour at construction. Adding a behaviour means adding a case
 * to the switch in invoke. Because the default arm catches every value other than 0 and 1, a new
 * kind without its own case is treated as a full route rebuild, and its argument is cast to
 * RouteSchedule.
 */
public final class RouteInfoUpdater implements ValueMapper {
    /**
     * Fixed at construction and read only by the switch in invoke: 0 forwards a schedule to the
     * view model, 1 updates train positions on the map, and any other value, negative or large
     * ones included, runs the full rebuild of the route summary.
     */
    public final int kind;
    /**
     * Every view, string, inflater, Context, route argument and DAO that invoke touches is reached
     * through this fragment, so its binding must already exist when invoke is called; the
     * reference is kept for as long as this object lives.
     */
    public final RouteInfoFragment fragment;

    /**
     * Parameters arrive as fragment first and kind second, the reverse of the field order; for
     * example new RouteInfoUpdater(fragment, 1) yields an updater for the map's train positions.
     */
    public RouteInfoUpdater(RouteInfoFragment routeInfoFragment, int i) {
        this.kind = i;
        this.fragment = routeInfoFragment;
    }

    /**
     * The single incoming value is cast inside each case to the type that kind expects, so a value
     * of another type fails with a ClassCastException at that cast, before any view is changed. A
     * null value passes the cast and is then ignored by every branch.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Fetched once so every normal exit of every branch returns this same instance; only the
        // missing-view paths at the bottom of the rebuild return null instead.
        kotlin.Unit unit = UnitValue.INSTANCE;
        RouteInfoFragment routeInfoFragment = this.fragment;
        switch (i) {
            case 0: {
                RouteSchedule routeSchedule = (RouteSchedule) obj;
                // Runs with an empty argument array before the null check, so it fires on every
                // call of this branch, including calls that carry null.
                Logger3.log(new Object[0]);
                // A null schedule is dropped, leaving the view model's schedule untouched; update
                // only ever receives a non-null RouteSchedule, and the view model is fetched
                // through the fragment's getter on each call.
                if (routeSchedule != null) {
                    routeInfoFragment.getRouteDetailViewModel().schedule.update(routeSchedule);
                }
                return unit;
            }
            case 1: {
                // Cast to a raw ArrayList, so element types are not checked here and whatever the
                // list holds is handed to the map as it is. A null list skips the map call
                // entirely.
                ArrayList metroTrainDataList = (ArrayList) obj;
                if (metroTrainDataList != null) {
                    // The fragment's binding is read fresh into a local for each use and nothing
                    // caches it across calls, so a binding replaced on the fragment is picked up
                    // at the next read.
                    RouteInfoBinding routeInfoBinding = routeInfoFragment.binding;
                    // This guard is repeated before every binding read in this method: binding is
                    // a plain field on the fragment and stays null until it is assigned, so
                    // reading views from it earlier would fail. Checks.throwUninitialized receives
                    // the field name for its report.
                    if (routeInfoBinding == null) {
                        Checks.throwUninitialized("binding");
                        // Unreachable if throwUninitialized always throws; if it ever returned,
                        // throwing null in Java raises a NullPointerException, so control can
                        // never continue past a missing binding in any of these guards.
                        throw null;
                    }
                    // The stored field is cast to MetroMapView, so the binding's metroMapView
                    // entry must be that view type or this line throws a ClassCastException.
                    MetroMapView metroMapView = (MetroMapView) routeInfoBinding.metroMapView;
                    // The whole list goes to the map in one call with false as the second
                    // argument; no element is read or filtered here.
                    metroMapView.setTrainPositionList(metroTrainDataList, false);
                }
                return unit;
            }
            default: {
                // Same cast as kind 0, but this arm rebuilds the route screen from the schedule
                // instead of forwarding it. A null schedule returns before any view is touched,
                // leaving whatever the last non-null schedule drew.
                RouteSchedule routeSchedule = (RouteSchedule) obj;
                Logger3.log(new Object[0]);
                if (routeSchedule == null) {
                    return unit;
                }
                // lines drives the per-line rows below, where index order matters because each row
                // looks at the previous and the next entry; items feeds only the start and arrival
                // times in the header.
                ArrayList<RouteLine> arrayList = routeSchedule.lines;
                ArrayList<RouteItem> arrayList2 = routeSchedule.items;
                // firstOrNull and lastOrNull return null for an empty list, so an empty items list
                // leaves both header times blank; with a single item, start and arrival read the
                // same entry.
                RouteItem routeItem = (RouteItem) CollectionUtils.firstOrNull(arrayList2);
                RouteItem routeItem2 = (RouteItem) CollectionUtils.lastOrNull(arrayList2);
                // Either a missing first item or one without a station time clears the start text
                // to empty, so the start time of an earlier schedule never lingers on screen.
                if (routeItem == null || routeItem.stationTime == null) {
                    RouteInfoBinding routeInfoBinding = routeInfoFragment.binding;
                    if (routeInfoBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) ((BindingRoot) routeInfoBinding.routeInfo).startTimeText).setText("");
                } else {
                    StationTimeEntity stationTimeEntity = routeItem.stationTime;
                    // Zero-padded hour and minute taken straight from the entity, e.g. hour 7 and
                    // minute 5 give 07:05. Arrays.copyOf only copies the two-element array, so
                    // format still sees the hour and the minute as its two arguments.
                    String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(stationTimeEntity.getHour()), Integer.valueOf(stationTimeEntity.getMinute())}, 2));
                    // Labels come from the fragment's string resources on each call, so they
                    // follow the language of the current configuration.
                    String string = routeInfoFragment.getString(R.string.start);
                    // The time is followed by a space and the start label, which is passed through
                    // HtmlText.relativeSize with factor 0.75 before HtmlText.concat joins the
                    // three parts into one SpannableStringBuilder.
                    SpannableStringBuilder u = HtmlText.concat(format, " ", HtmlText.relativeSize(0.75f, string));
                    RouteInfoBinding routeInfoBinding2 = routeInfoFragment.binding;
                    if (routeInfoBinding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) ((BindingRoot) routeInfoBinding2.routeInfo).startTimeText).setText(u);
                }
                // Mirrors the start-time logic for the route's last item: a missing item or
                // missing station time clears arriveTimeText, otherwise it gets HH:MM plus the
                // arrive label at factor 0.75.
                if (routeItem2 == null || routeItem2.stationTime == null) {
                    RouteInfoBinding routeInfoBinding4 = routeInfoFragment.binding;
                    if (routeInfoBinding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) ((BindingRoot) routeInfoBinding4.routeInfo).arriveTimeText).setText("");
                } else {
                    // Uses the route's last item; with a single item this is the same station time
                    // as the start, so both header times match.
                    StationTimeEntity stationTimeEntity2 = routeItem2.stationTime;
                    String format2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(stationTimeEntity2.getHour()), Integer.valueOf(stationTimeEntity2.getMinute())}, 2));
                    String string2 = routeInfoFragment.getString(R.string.arrive);
                    SpannableStringBuilder u2 = HtmlText.concat(format2, " ", HtmlText.relativeSize(0.75f, string2));
                    RouteInfoBinding routeInfoBinding6 = routeInfoFragment.binding;
                    if (routeInfoBinding6 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) ((BindingRoot) routeInfoBinding6.routeInfo).arriveTimeText).setText(u2);
                }
                // duration is nullable; toString turns e.g. 42 into 42, while null keeps num2 null
                // so the end-of-service text is shown in place of minutes.
                Integer num = routeSchedule.duration;
                String num2 = num != null ? num.toString() : null;
                SpannableStringBuilder durationSpannable;
                if (num2 == null) {
                    String string3 = routeInfoFragment.getString(R.string.end_service);
                    // Only the end_service label at factor 0.8, with no number in front; a
                    // duration of 0 is not null, so it shows as 0 plus the minute label rather
                    // than as end of service.
                    durationSpannable = HtmlText.concat(HtmlText.relativeSize(0.8f, string3));
                } else {
                    String string4 = routeInfoFragment.getString(R.string.minute);
                    // Number then unit with no space between them: a duration of 42 becomes 42
                    // followed directly by the minute label scaled by 0.8.
                    durationSpannable = HtmlText.concat(num2, HtmlText.relativeSize(0.8f, string4));
                }
                RouteInfoBinding routeInfoBinding7 = routeInfoFragment.binding;
                if (routeInfoBinding7 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) ((BindingRoot) routeInfoBinding7.routeInfo).durationText).setText(durationSpannable);
                // Both counts are plain ints from the schedule and are shown as given, each
                // converted to a string and substituted into its format resource; a value of 0 is
                // displayed as 0.
                int i3 = routeSchedule.stationCount;
                int i4 = routeSchedule.transferCount;
                RouteInfoBinding routeInfoBinding8 = routeInfoFragment.binding;
                if (routeInfoBinding8 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) ((BindingRoot) routeInfoBinding8.routeInfo).stationCountText).setText(routeInfoFragment.getString(R.string.all_route_station, String.valueOf(i3)));
                RouteInfoBinding routeInfoBinding9 = routeInfoFragment.binding;
                if (routeInfoBinding9 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) ((BindingRoot) routeInfoBinding9.routeInfo).transferCountText).setText(routeInfoFragment.getString(R.string.transfer_route_station, String.valueOf(i4)));
                // dayType from the fragment's route arguments picks the button text: 1 weekday, 2
                // Saturday, 3 Sunday, each followed by a space and current_subway at factor 0.9.
                // Any other value leaves the button's existing text unchanged.
                int i5 = ((RouteInfoArgs) routeInfoFragment.routeArgs.getValue()).dayType;
                if (i5 == 1) {
                    RouteInfoBinding routeInfoBinding10 = routeInfoFragment.binding;
                    if (routeInfoBinding10 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView materialButton = (MaterialButton) ((BindingRoot) routeInfoBinding10.routeInfo).dayTypeButton;
                    // Each label pair is read from resources on every rebuild; the space and the
                    // 0.9 factor are the same for all three day types.
                    String string5 = routeInfoFragment.getString(R.string.weekday);
                    String string6 = routeInfoFragment.getString(R.string.current_subway);
                    materialButton.setText(HtmlText.concat(string5, " ", HtmlText.relativeSize(0.9f, string6)));
                } else if (i5 != 2) {
                    if (i5 == 3) {
                        RouteInfoBinding routeInfoBinding11 = routeInfoFragment.binding;
                        if (routeInfoBinding11 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        TextView materialButton2 = (MaterialButton) ((BindingRoot) routeInfoBinding11.routeInfo).dayTypeButton;
                        String string7 = routeInfoFragment.getString(R.string.sunday);
                        String string8 = routeInfoFragment.getString(R.string.current_subway);
                        materialButton2.setText(HtmlText.concat(string7, " ", HtmlText.relativeSize(0.9f, string8)));
                    }
                } else {
                    RouteInfoBinding routeInfoBinding12 = routeInfoFragment.binding;
                    if (routeInfoBinding12 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView materialButton3 = (MaterialButton) ((BindingRoot) routeInfoBinding12.routeInfo).dayTypeButton;
                    String string9 = routeInfoFragment.getString(R.string.saturday);
                    String string10 = routeInfoFragment.getString(R.string.current_subway);
                    materialButton3.setText(HtmlText.concat(string9, " ", HtmlText.relativeSize(0.9f, string10)));
                }
                RouteInfoBinding routeInfoBinding13 = routeInfoFragment.binding;
                if (routeInfoBinding13 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((MaterialButton) ((BindingRoot) routeInfoBinding13.routeInfo).dayTypeButton).setOnClickListener(new RouteInfoClickHandler(routeInfoFragment, 5));
                RouteInfoBinding routeInfoBinding14 = routeInfoFragment.binding;
                if (routeInfoBinding14 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((MaterialButton) ((BindingRoot) routeInfoBinding14.routeInfo).firstOptionButton).setOnClickListener(new RouteInfoClickHandler(routeInfoFragment, 6));
                RouteInfoBinding routeInfoBinding15 = routeInfoFragment.binding;
                if (routeInfoBinding15 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((MaterialButton) ((BindingRoot) routeInfoBinding15.routeInfo).secondOptionButton).setOnClickListener(new RouteInfoClickHandler(routeInfoFragment, 0));
                RouteInfoBinding routeInfoBinding16 = routeInfoFragment.binding;
                if (routeInfoBinding16 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((MaterialButton) ((BindingRoot) routeInfoBinding16.routeInfo).thirdOptionButton).setOnClickListener(new RouteInfoClickHandler(routeInfoFragment, 1));
                RouteInfoBinding routeInfoBinding17 = routeInfoFragment.binding;
                if (routeInfoBinding17 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((FloatingActionButton) ((BindingRoot) routeInfoBinding17.routeInfo).floatingButton).setOnClickListener(new RouteInfoClickHandler(routeInfoFragment, 2));
                // The notice is shown when any line of the route starts with a flagged station
                boolean z = false;
                // Scans every line without breaking early, so z ends true if at least one line's
                // first item carries a non-null flag with express set; lines without items are
                // skipped by the null check. For three lines where only the second starts with
                // such a flag, z is true.
                for (RouteLine routeLine : arrayList) {
                    RouteItem routeItem3 = (RouteItem) CollectionUtils.firstOrNull(routeLine.items);
                    if (routeItem3 != null) {
                        StationFlag stationFlag = routeItem3.flag;
                        if (stationFlag != null && stationFlag.express) {
                            z = true;
                        }
                    }
                }
                RouteInfoBinding routeInfoBinding18 = routeInfoFragment.binding;
                if (routeInfoBinding18 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) ((BindingRoot) routeInfoBinding18.routeInfo).expressNoticeText).setVisibility(z ? View.VISIBLE : View.GONE);
                // The text is written only when the notice is visible; while hidden, the view
                // keeps whatever text it had before.
                if (z) {
                    RouteInfoBinding routeInfoBinding19 = routeInfoFragment.binding;
                    if (routeInfoBinding19 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) ((BindingRoot) routeInfoBinding19.routeInfo).expressNoticeText).setText(routeInfoFragment.getString(R.string.express_special_route));
                }
                RouteInfoBinding routeInfoBinding20 = routeInfoFragment.binding;
                if (routeInfoBinding20 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((LinearLayout) ((BindingRoot) routeInfoBinding20.routeInfo).lineListLayout).removeAllViews();
                // size is read once; i6 is the index of the current line and is also used to reach
                // the previous line at i6 - 1 and the next line at i6 + 1.
                int size = arrayList.size();
                int i6 = 0;
                while (i6 < size) {
                    RouteLine routeLine2 = arrayList.get(i6);
                    // The line id selects the short name and colours through SubwayUtils for both
                    // chips, the dividers and the intermediate station dots of this row.
                    String str = routeLine2.lineId;
                    // The line's own items: the first fills the start part of the row, the last
                    // the arrival part, and everything between becomes an intermediate sub-row.
                    ArrayList<RouteItem> arrayList3 = routeLine2.items;
                    // A fresh row is inflated with no parent and not attached; it joins the screen
                    // only through addView at the end of the iteration, so a row that fails a
                    // lookup is never shown.
                    View inflate = routeInfoFragment.getLayoutInflater().inflate(R.layout.layout_route_info_line_item, null, false);
                    // i7 always holds the id being looked up next, so when a lookup returns null
                    // the nested ifs fall through to the fail call at the end of the loop body,
                    // which reports exactly that id by resource name.
                    int i7 = R.id.alert_msg1;
                    TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.alert_msg1);
                    if (textView != null) {
                        i7 = R.id.alert_msg2;
                        TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, R.id.alert_msg2);
                        if (textView2 != null) {
                            i7 = R.id.alert_msg3;
                            TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, R.id.alert_msg3);
                            if (textView3 != null) {
                                i7 = R.id.alert_msg_layout;
                                View linearLayout = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.alert_msg_layout);
                                if (linearLayout != null) {
                                    i7 = R.id.arrival_layout;
                                    // Several lookups, such as this one, only check that the child
                                    // exists and keep no reference; the row is still rejected if
                                    // the child is missing, which keeps the layout and this code
                                    // in step.
                                    if (((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.arrival_layout)) != null) {
                                        i7 = R.id.arrival_station_line;
                                        Chip chip = (Chip) ViewBinder.findChildViewById(inflate, R.id.arrival_station_line);
                                        if (chip != null) {
                                            i7 = R.id.arrival_station_name;
                                            TextView textView4 = (TextView) ViewBinder.findChildViewById(inflate, R.id.arrival_station_name);
                                            if (textView4 != null) {
                                                i7 = R.id.arrival_station_name_layout;
                                                if (((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.arrival_station_name_layout)) != null) {
                                                    i7 = R.id.arrival_station_time_btn;
                                                    TextView materialButton4 = (MaterialButton) ViewBinder.findChildViewById(inflate, R.id.arrival_station_time_btn);
                                                    if (materialButton4 != null) {
                                                        i7 = R.id.line_divider;
                                                        View q = ViewBinder.findChildViewById(inflate, R.id.line_divider);
                                                        if (q != null) {
                                                            i7 = R.id.start_route_info_layout;
                                                            if (((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.start_route_info_layout)) != null) {
                                                                i7 = R.id.station_line;
                                                                Chip chip2 = (Chip) ViewBinder.findChildViewById(inflate, R.id.station_line);
                                                                if (chip2 != null) {
                                                                    i7 = R.id.station_name;
                                                                    TextView textView5 = (TextView) ViewBinder.findChildViewById(inflate, R.id.station_name);
                                                                    if (textView5 != null) {
                                                                        i7 = R.id.station_name_layout;
                                                                        if (((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.station_name_layout)) != null) {
                                                                            i7 = R.id.station_time_btn;
                                                                            MaterialButton materialButton5 = (MaterialButton) ViewBinder.findChildViewById(inflate, R.id.station_time_btn);
                                                                            if (materialButton5 != null) {
                                                                                i7 = R.id.sub_station_list_layout;
                                                                                // sub_station_list_layout becomes the holder of this
                                                                                // row's intermediate sub-rows and is later stored as
                                                                                // the tag of the transit header.
                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.sub_station_list_layout);
                                                                                if (linearLayout2 != null) {
                                                                                    i7 = R.id.sub_station_point;
                                                                                    if (((ImageView) ViewBinder.findChildViewById(inflate, R.id.sub_station_point)) != null) {
                                                                                        i7 = R.id.to_des_name;
                                                                                        TextView textView6 = (TextView) ViewBinder.findChildViewById(inflate, R.id.to_des_name);
                                                                                        if (textView6 != null) {
                                                                                            i7 = R.id.transit_info_layout;
                                                                                            View linearLayout3 = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.transit_info_layout);
                                                                                            if (linearLayout3 != null) {
                                                                                                i7 = R.id.transit_stations;
                                                                                                TextView textView7 = (TextView) ViewBinder.findChildViewById(inflate, R.id.transit_stations);
                                                                                                if (textView7 != null) {
                                                                                                    i7 = R.id.transit_stations_layout;
                                                                                                    // transit_stations_layout is enabled, together with
                                                                                                    // the arrow in transit_stations_more_img, only when
                                                                                                    // the line has intermediate stations to expand.
                                                                                                    View linearLayout4 = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.transit_stations_layout);
                                                                                                    if (linearLayout4 != null) {
                                                                                                        i7 = R.id.transit_stations_more_img;
                                                                                                        ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.transit_stations_more_img);
                                                                                                        if (imageView2 != null) {
                                                                                                            i7 = R.id.walk_layout;
                                                                                                            // walk_layout is hidden on the first row and shows
                                                                                                            // walking minutes on every later one.
                                                                                                            View relativeLayout = (RelativeLayout) ViewBinder.findChildViewById(inflate, R.id.walk_layout);
                                                                                                            if (relativeLayout != null) {
                                                                                                                i7 = R.id.walk_line_divider;
                                                                                                                View q2 = ViewBinder.findChildViewById(inflate, R.id.walk_line_divider);
                                                                                                                if (q2 != null) {
                                                                                                                    i7 = R.id.walk_time;
                                                                                                                    TextView textView8 = (TextView) ViewBinder.findChildViewById(inflate, R.id.walk_time);
                                                                                                                    if (textView8 != null) {
                                                                                                                        // Only after every required child was found is the
                                                                                                                        // root treated as a LinearLayout; this cast needs
                                                                                                                        // the row layout's root to be one.
                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) inflate;
                                                                                                                        // routeItem4, the line's first item, fills the start
                                                                                                                        // part of the row and routeItem5, its last item, the
                                                                                                                        // arrival part; for a line with one item both are
                                                                                                                        // the same entry, and for an empty line both are
                                                                                                                        // null.
                                                                                                                        RouteItem routeItem4 = (RouteItem) CollectionUtils.firstOrNull(arrayList3);
                                                                                                                        RouteItem routeItem5 = (RouteItem) CollectionUtils.lastOrNull(arrayList3);
                                                                                                                        RouteItem routeItem6 = null;
                                                                                                                        // The previous line's last item exists only from the
                                                                                                                        // second row on; on the first row routeItem6 stays
                                                                                                                        // null, and an empty previous line also gives null.
                                                                                                                        if (i6 > 0) {
                                                                                                                            routeItem6 = (RouteItem) CollectionUtils.lastOrNull(arrayList.get(i6 - 1).items);
                                                                                                                        }
                                                                                                                        // Three values are stored on the start time button
                                                                                                                        // under separate tag keys: the row index, the
                                                                                                                        // previous line's last item and this line's first
                                                                                                                        // item. The kind 3 handler attached next is built
                                                                                                                        // only from the fragment and kind, and these tags
                                                                                                                        // are what this code puts on the button for whoever
                                                                                                                        // reads them.
                                                                                                                        materialButton5.setTag(R.id.position, Integer.valueOf(i6));
                                                                                                                        materialButton5.setTag(R.id.preRouteItem, routeItem6);
                                                                                                                        materialButton5.setTag(R.id.routeItem, routeItem4);
                                                                                                                        materialButton5.setOnClickListener(new RouteInfoClickHandler(routeInfoFragment, 3));
                                                                                                                        // requireContext is called again for each colour
                                                                                                                        // lookup; it needs the fragment to be attached to a
                                                                                                                        // context, or it throws IllegalStateException.
                                                                                                                        Context requireContext = routeInfoFragment.requireContext();
                                                                                                                        // The start chip is styled entirely from the line
                                                                                                                        // id: short name as text, selector colours for
                                                                                                                        // background and icon tint, and the plain line
                                                                                                                        // colour for the text. It is disabled and made
                                                                                                                        // non-clickable, so it only displays the line.
                                                                                                                        chip2.setText(HtmlText.toSpannable(SubwayUtils.getLineShortName(requireContext, str)));
                                                                                                                        chip2.setChipBackgroundColor(ChipColors.colorStateList(routeInfoFragment.requireContext(), SubwayUtils.getLineSelectorColor(str)));
                                                                                                                        chip2.setTextColor(routeInfoFragment.requireContext().getColor(SubwayUtils.getLineColor(str)));
                                                                                                                        chip2.setChipIconTint(ChipColors.colorStateList(routeInfoFragment.requireContext(), SubwayUtils.getLineIconSelectorColor(str)));
                                                                                                                        chip2.setEnabled(false);
                                                                                                                        chip2.setClickable(false);
                                                                                                                        StationEntity stationEntity7;
                                                                                                                        String stationName;
                                                                                                                        // Any missing link, whether no first item, no
                                                                                                                        // station or no name, yields an empty name rather
                                                                                                                        // than a null in the TextView.
                                                                                                                        if (routeItem4 == null || (stationEntity7 = routeItem4.station) == null || (stationName = stationEntity7.getName()) == null) {
                                                                                                                            stationName = "";
                                                                                                                        }
                                                                                                                        textView5.setText(stationName);
                                                                                                                        // Both sides call getDisplayLanguage in the default
                                                                                                                        // locale, so the test compares language names as
                                                                                                                        // written in the user's language; the Korean locale
                                                                                                                        // gives equal names and keeps the plain name, every
                                                                                                                        // other language takes the bilingual form.
                                                                                                                        String displayLanguage = Locale.getDefault().getDisplayLanguage();
                                                                                                                        Locale locale = Locale.KOREA;
                                                                                                                        // Outside Korean, show "foreign name(Korean name)"
                                                                                                                        if (!Checks.areEqual(displayLanguage, locale.getDisplayLanguage())) {
                                                                                                                            StringBuilder sb = new StringBuilder();
                                                                                                                            StationEntity stationEntity6;
                                                                                                                            String foreignName;
                                                                                                                            // Each part falls back to empty on its own: a
                                                                                                                            // station with foreign name Foo and name Bar shows
                                                                                                                            // Foo(Bar), a missing foreign name gives (Bar) and a
                                                                                                                            // missing name gives Foo().
                                                                                                                            if (routeItem4 == null || (stationEntity6 = routeItem4.station) == null || (foreignName = stationEntity6.getForeignName()) == null) {
                                                                                                                                foreignName = "";
                                                                                                                            }
                                                                                                                            StringBuilder append = sb.append(foreignName).append('(');
                                                                                                                            StationEntity stationEntity5;
                                                                                                                            String koreanName;
                                                                                                                            if (routeItem4 == null || (stationEntity5 = routeItem4.station) == null || (koreanName = stationEntity5.getName()) == null) {
                                                                                                                                koreanName = "";
                                                                                                                            }
                                                                                                                            // This replaces the text set just above, so in
                                                                                                                            // non-Korean locales the plain name is never seen.
                                                                                                                            textView5.setText(append.append(koreanName).append(')').toString());
                                                                                                                        }
                                                                                                                        Context requireContext2 = routeInfoFragment.requireContext();
                                                                                                                        Drawable background = q.getBackground();
                                                                                                                        // The divider's background drawable is tinted with
                                                                                                                        // the line colour; this needs the divider to have a
                                                                                                                        // background set in the layout.
                                                                                                                        background.setTint(requireContext2.getColor(SubwayUtils.getLineColor(str)));
                                                                                                                        // The alert block starts hidden for each row and is
                                                                                                                        // shown only by a branch below that fills an alert
                                                                                                                        // or the same-time notice, so rows without either
                                                                                                                        // never show an empty block.
                                                                                                                        linearLayout.setVisibility(View.GONE);
                                                                                                                        String str2;
                                                                                                                        String quickGetOff;
                                                                                                                        // Rows other than the last look ahead to the next
                                                                                                                        // line to build transfer alerts and collect a
                                                                                                                        // quick-transfer hint into str2; the last row
                                                                                                                        // instead collects a quick get-off hint into
                                                                                                                        // quickGetOff. One of the two is always null
                                                                                                                        // afterwards, so at most one hint is appended to the
                                                                                                                        // destination text.
                                                                                                                        if (i6 < arrayList.size() - 1) {
                                                                                                                            // Alerts about the connection to the next line
                                                                                                                            RouteItem routeItem7 = (RouteItem) CollectionUtils.firstOrNull(arrayList.get(i6 + 1).items);
                                                                                                                            // A next line without items skips all alerts,
                                                                                                                            // leaving the block hidden unless the same-time
                                                                                                                            // notice below opens it.
                                                                                                                            if (routeItem7 != null) {
                                                                                                                                // stationTimeEntity3 may be null; it is read only
                                                                                                                                // for the train number passed to the next-departure
                                                                                                                                // query.
                                                                                                                                StationTimeEntity stationTimeEntity3 = routeItem7.stationTime;
                                                                                                                                // quickTransfer of the next line's first item is
                                                                                                                                // kept even when no alert is raised; null becomes
                                                                                                                                // empty, which later counts as no hint.
                                                                                                                                str2 = routeItem7.quickTransfer;
                                                                                                                                if (str2 == null) {
                                                                                                                                    str2 = "";
                                                                                                                                }
                                                                                                                                // The three flags are checked in order and only the
                                                                                                                                // first one set is used: a destination change wins
                                                                                                                                // over a branch change, which wins over express to
                                                                                                                                // normal, and an item with none of them only logs.
                                                                                                                                if (routeItem7.destinationChanged) {
                                                                                                                                    if (routeItem4 != null) {
                                                                                                                                        StationTimeEntity stationTimeEntity2 = routeItem4.stationTime;
                                                                                                                                        if (stationTimeEntity2 != null) {
                                                                                                                                            // The destination-change alert needs a next
                                                                                                                                            // departure, so it proceeds only when this line's
                                                                                                                                            // first item has a station time; otherwise nothing
                                                                                                                                            // is shown for this case.
                                                                                                                                            StationDao y = (StationDao) routeInfoFragment.getMetroDao();
                                                                                                                                            String code = stationTimeEntity2.getCode();
                                                                                                                                            if (code == null) {
                                                                                                                                                code = "";
                                                                                                                                            }
                                                                                                                                            String str3;
                                                                                                                                            String trainNo;
                                                                                                                                            // The train number comes from the next line's first
                                                                                                                                            // station time, while code, week, time and region
                                                                                                                                            // come from this line's first station time; a
                                                                                                                                            // missing train number or code is sent as an empty
                                                                                                                                            // string.
                                                                                                                                            if (stationTimeEntity3 != null && (trainNo = stationTimeEntity3.getTrainNo()) != null) {
                                                                                                                                                str3 = trainNo;
                                                                                                                                            } else {
                                                                                                                                                str3 = "";
                                                                                                                                            }
                                                                                                                                            int week = stationTimeEntity2.getWeek();
                                                                                                                                            int hourMinutes = stationTimeEntity2.getHour() * 60;
                                                                                                                                            // Time of day in minutes since midnight, e.g. 08:15
                                                                                                                                            // gives 8 * 60 + 15 = 495, the form passed to
                                                                                                                                            // findNextStationTime.
                                                                                                                                            int time = stationTimeEntity2.getMinute() + hourMinutes;
                                                                                                                                            String region = stationTimeEntity2.getRegion();
                                                                                                                                            // The DAO query runs inline while the row is built,
                                                                                                                                            // and its result is used at once; a null result
                                                                                                                                            // means no alert at all for this row, leaving the
                                                                                                                                            // alert block hidden.
                                                                                                                                            StationTimeEntity o = ((StationDao) y).findNextStationTime(week, code, time, str3, region);
                                                                                                                                            if (o != null) {
                                                                                                                                                // The found departure's time heads the first
                                                                                                                                                // message, e.g. 08:21 followed by a space and the
                                                                                                                                                // recommend-next text; the second message names the
                                                                                                                                                // line through its short name inside
                                                                                                                                                // route_alert_by_destination.
                                                                                                                                                String format3 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(o.getHour()), Integer.valueOf(o.getMinute())}, 2));
                                                                                                                                                String string11 = routeInfoFragment.getString(R.string.route_alert_recommend_next_subway);
                                                                                                                                                Context requireContext3 = routeInfoFragment.requireContext();
                                                                                                                                                // The line named in the second message comes from
                                                                                                                                                // this line's first station through getLineId, with
                                                                                                                                                // an empty id when the station or its line id is
                                                                                                                                                // missing.
                                                                                                                                                StationEntity stationEntity = routeItem4.station;
                                                                                                                                                String k;
                                                                                                                                                if (stationEntity == null || (k = stationEntity.getLineId()) == null) {
                                                                                                                                                    k = "";
                                                                                                                                                }
                                                                                                                                                String string12 = routeInfoFragment.getString(R.string.route_alert_by_destination, SubwayUtils.getLineShortName(requireContext3, k));
                                                                                                                                                textView.setText(HtmlText.concat(HtmlText.toSpannable(format3), " ", string11));
                                                                                                                                                textView2.setText(string12);
                                                                                                                                                // Both message lines are shown and the third hidden
                                                                                                                                                // before the block becomes visible; the same-time
                                                                                                                                                // check further down may show the third line again.
                                                                                                                                                textView.setVisibility(View.VISIBLE);
                                                                                                                                                textView2.setVisibility(View.VISIBLE);
                                                                                                                                                textView3.setVisibility(View.GONE);
                                                                                                                                                linearLayout.setVisibility(View.VISIBLE);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                } else if (routeItem7.branchChanged) {
                                                                                                                                    if (routeItem4 != null) {
                                                                                                                                        StationTimeEntity stationTimeEntity = routeItem4.stationTime;
                                                                                                                                        if (stationTimeEntity != null) {
                                                                                                                                            StationDao y2 = (StationDao) routeInfoFragment.getMetroDao();
                                                                                                                                            String code2 = stationTimeEntity.getCode();
                                                                                                                                            if (code2 == null) {
                                                                                                                                                code2 = "";
                                                                                                                                            }
                                                                                                                                            String str4;
                                                                                                                                            String trainNo2;
                                                                                                                                            if (stationTimeEntity3 != null && (trainNo2 = stationTimeEntity3.getTrainNo()) != null) {
                                                                                                                                                str4 = trainNo2;
                                                                                                                                            } else {
                                                                                                                                                str4 = "";
                                                                                                                                            }
                                                                                                                                            int week2 = stationTimeEntity.getWeek();
                                                                                                                                            int hourMinutes2 = stationTimeEntity.getHour() * 60;
                                                                                                                                            int time2 = stationTimeEntity.getMinute() + hourMinutes2;
                                                                                                                                            String region2 = stationTimeEntity.getRegion();
                                                                                                                                            StationTimeEntity o2 = ((StationDao) y2).findNextStationTime(week2, code2, time2, str4, region2);
                                                                                                                                            if (o2 != null) {
                                                                                                                                                String format4 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(o2.getHour()), Integer.valueOf(o2.getMinute())}, 2));
                                                                                                                                                String string13 = routeInfoFragment.getString(R.string.route_alert_recommend_next_subway);
                                                                                                                                                Context requireContext4 = routeInfoFragment.requireContext();
                                                                                                                                                StationEntity stationEntity2 = routeItem4.station;
                                                                                                                                                String k2;
                                                                                                                                                if (stationEntity2 == null || (k2 = stationEntity2.getLineId()) == null) {
                                                                                                                                                    k2 = "";
                                                                                                                                                }
                                                                                                                                                String string14 = routeInfoFragment.getString(R.string.route_alert_by_branch, SubwayUtils.getLineShortName(requireContext4, k2));
                                                                                                                                                textView.setText(HtmlText.concat(HtmlText.toSpannable(format4), " ", string13));
                                                                                                                                                textView2.setText(string14);
                                                                                                                                                textView.setVisibility(View.VISIBLE);
                                                                                                                                                textView2.setVisibility(View.VISIBLE);
                                                                                                                                                textView3.setVisibility(View.GONE);
                                                                                                                                                linearLayout.setVisibility(View.VISIBLE);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                } else if (routeItem7.expressToNormal) {
                                                                                                                                    // The guard tests this line's first station time,
                                                                                                                                    // while the message uses the next line's first
                                                                                                                                    // station; a null station name is passed on as null
                                                                                                                                    // into the builder.
                                                                                                                                    if (routeItem4 != null && routeItem4.stationTime != null) {
                                                                                                                                        StringBuilder sb3 = new StringBuilder("<b>");
                                                                                                                                        StationEntity stationEntity3 = routeItem7.station;
                                                                                                                                        // The string builder starts with <b>, and
                                                                                                                                        // AnchorType.appendToString is given the station
                                                                                                                                        // name and </b> along with it; the result becomes
                                                                                                                                        // the format argument of
                                                                                                                                        // route_alert_by_express_to_normal.
                                                                                                                                        String string15 = routeInfoFragment.getString(R.string.route_alert_by_express_to_normal, AnchorType.appendToString(stationEntity3 != null ? stationEntity3.getName() : null, "</b>", sb3));
                                                                                                                                        // Flag 0 is FROM_HTML_MODE_LEGACY, so the bold tag
                                                                                                                                        // inside the formatted text becomes a style span;
                                                                                                                                        // only the first message line is shown and the other
                                                                                                                                        // two are hidden.
                                                                                                                                        Spanned spanned = Html.fromHtml(string15, 0);
                                                                                                                                        textView.setText(spanned);
                                                                                                                                        textView.setVisibility(View.VISIBLE);
                                                                                                                                        textView2.setVisibility(View.GONE);
                                                                                                                                        textView3.setVisibility(View.GONE);
                                                                                                                                        linearLayout.setVisibility(View.VISIBLE);
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // No change flag on the next line's first item means
                                                                                                                                    // no alert; the call only logs, with an empty
                                                                                                                                    // argument array.
                                                                                                                                    Logger3.log(new Object[0]);
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // Without a first item on the next line there is
                                                                                                                                // neither alert nor quick-transfer hint, so str2 is
                                                                                                                                // null and no hint is appended later.
                                                                                                                                str2 = null;
                                                                                                                            }
                                                                                                                            // Re-reads this line's first item, the same entry as
                                                                                                                            // routeItem4; the same-time notice is checked for
                                                                                                                            // every row except the last, whether or not a
                                                                                                                            // transfer alert was raised.
                                                                                                                            RouteItem routeItem8 = (RouteItem) CollectionUtils.firstOrNull(arrayList.get(i6).items);
                                                                                                                            if (routeItem8 != null) {
                                                                                                                                if (routeItem8.sameTimeExists) {
                                                                                                                                    // The notice resource is parsed through
                                                                                                                                    // Html.fromHtml with flag 0, so markup inside it
                                                                                                                                    // becomes spans in the third message line.
                                                                                                                                    String string16 = routeInfoFragment.getString(R.string.exist_is_same_time_subway);
                                                                                                                                    Spanned spanned2 = Html.fromHtml(string16, 0);
                                                                                                                                    textView3.setText(spanned2);
                                                                                                                                    textView3.setVisibility(View.VISIBLE);
                                                                                                                                    // 0 is View.VISIBLE: when an alert above already
                                                                                                                                    // opened the block, its two lines stay as they are
                                                                                                                                    // and the notice joins them; otherwise the first two
                                                                                                                                    // lines are hidden so the block shows only the
                                                                                                                                    // notice.
                                                                                                                                    if (linearLayout.getVisibility() != 0) {
                                                                                                                                        textView.setVisibility(View.GONE);
                                                                                                                                        textView2.setVisibility(View.GONE);
                                                                                                                                        linearLayout.setVisibility(View.VISIBLE);
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // Without the flag the third line is hidden; the
                                                                                                                                    // block itself keeps whatever visibility the
                                                                                                                                    // transfer alert gave it.
                                                                                                                                    textView3.setVisibility(View.GONE);
                                                                                                                                }
                                                                                                                            }
                                                                                                                            quickGetOff = null;
                                                                                                                        } else {
                                                                                                                            RouteItem routeItem9;
                                                                                                                            // The index test holds for the last row; an empty
                                                                                                                            // last line yields no item and so no hint, while a
                                                                                                                            // present item's quickGetOff becomes the hint with
                                                                                                                            // null turned into empty.
                                                                                                                            if (i6 == arrayList.size() - 1 && (routeItem9 = (RouteItem) CollectionUtils.lastOrNull(arrayList.get(i6).items)) != null) {
                                                                                                                                quickGetOff = routeItem9.quickGetOff;
                                                                                                                                if (quickGetOff == null) {
                                                                                                                                    quickGetOff = "";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                quickGetOff = null;
                                                                                                                            }
                                                                                                                            str2 = null;
                                                                                                                        }
                                                                                                                        StationTimeEntity stationTimeEntity5;
                                                                                                                        // Start time and destination text are filled only
                                                                                                                        // when this line's first item has a station time;
                                                                                                                        // otherwise the else arm shows end_service and a
                                                                                                                        // dash destination.
                                                                                                                        if (routeItem4 != null && (stationTimeEntity5 = routeItem4.stationTime) != null) {
                                                                                                                            // The start time button shows this line's first
                                                                                                                            // station time zero-padded, e.g. hour 18 and minute
                                                                                                                            // 3 give 18:03.
                                                                                                                            materialButton5.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(stationTimeEntity5.getHour()), Integer.valueOf(stationTimeEntity5.getMinute())}, 2)));
                                                                                                                            // At most one of the two hints is non-empty here; a
                                                                                                                            // quick transfer of e.g. 3-2 becomes a leading space
                                                                                                                            // plus quick_transfer formatted with 3-2, and an
                                                                                                                            // empty string counts as absent.
                                                                                                                            if (str2 != null && str2.length() != 0) {
                                                                                                                                str2 = " " + routeInfoFragment.getString(R.string.quick_transfer, str2);
                                                                                                                            } else if (quickGetOff != null && quickGetOff.length() != 0) {
                                                                                                                                str2 = " " + routeInfoFragment.getString(R.string.quick_get_off, quickGetOff);
                                                                                                                            }
                                                                                                                            // desName starts as the station time's destination
                                                                                                                            // name, with null turned into empty.
                                                                                                                            String desName = stationTimeEntity5.getDesName();
                                                                                                                            if (desName == null) {
                                                                                                                                desName = "";
                                                                                                                            }
                                                                                                                            // Outside the Korean display language the
                                                                                                                            // destination is looked up as a station by name and
                                                                                                                            // region and its foreign name replaces it; if no
                                                                                                                            // station matches the original name stays, and a
                                                                                                                            // found station without a foreign name gives empty.
                                                                                                                            if (!Checks.areEqual(Locale.getDefault().getDisplayLanguage(), locale.getDisplayLanguage())) {
                                                                                                                                StationDao y3 = (StationDao) routeInfoFragment.getMetroDao();
                                                                                                                                String region3 = stationTimeEntity5.getRegion();
                                                                                                                                StationEntity h = ((StationDao) y3).findStation(desName, region3);
                                                                                                                                if (h != null) {
                                                                                                                                    desName = h.getForeignName();
                                                                                                                                    if (desName == null) {
                                                                                                                                        desName = "";
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // expressSummary is kept as stored unless, outside
                                                                                                                            // Korean, this line's first station time is express
                                                                                                                            // and the summary equals one of the two literals
                                                                                                                            // compared below, in which case the express_simple
                                                                                                                            // resource string is shown.
                                                                                                                            String expressSummary = stationTimeEntity5.getExpressSummary();
                                                                                                                            if (!Checks.areEqual(Locale.getDefault().getDisplayLanguage(), locale.getDisplayLanguage())) {
                                                                                                                                RouteItem routeItem10 = (RouteItem) CollectionUtils.firstOrNull(arrayList3);
                                                                                                                                if (routeItem10 != null) {
                                                                                                                                    StationTimeEntity stationTimeEntity9 = routeItem10.stationTime;
                                                                                                                                    if (stationTimeEntity9 != null && stationTimeEntity9.isExpress() && (Checks.areEqual(expressSummary, "급행") || Checks.areEqual(expressSummary, "특급"))) {
                                                                                                                                        expressSummary = String.valueOf(routeInfoFragment.getString(R.string.express_simple));
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // A non-empty destination summary overrides every
                                                                                                                            // name chosen above, the looked-up foreign name
                                                                                                                            // included; getDesNameSummary must return non-null
                                                                                                                            // here, since length is called on it directly.
                                                                                                                            if (stationTimeEntity5.getDesNameSummary().length() != 0) {
                                                                                                                                desName = stationTimeEntity5.getDesNameSummary();
                                                                                                                                if (!Checks.areEqual(Locale.getDefault().getDisplayLanguage(), locale.getDisplayLanguage())) {
                                                                                                                                    // The hash codes only preselect one of three literal
                                                                                                                                    // summaries before equals confirms it; a hash match
                                                                                                                                    // with a different string fails equals and keeps the
                                                                                                                                    // summary. Each confirmed literal is replaced by its
                                                                                                                                    // resource, eungam_loop, outer_circle_line or
                                                                                                                                    // inner_circle_line, and any other summary is shown
                                                                                                                                    // unchanged.
                                                                                                                                    int hashCode = desName.hashCode();
                                                                                                                                    if (hashCode != 1396732840) {
                                                                                                                                        if (hashCode != 1562728292) {
                                                                                                                                            if (hashCode == 1570226975 && desName.equals("응암순환")) {
                                                                                                                                                desName = routeInfoFragment.getString(R.string.eungam_loop);
                                                                                                                                            }
                                                                                                                                        } else if (desName.equals("외선순환")) {
                                                                                                                                            desName = routeInfoFragment.getString(R.string.outer_circle_line);
                                                                                                                                        }
                                                                                                                                    } else if (desName.equals("내선순환")) {
                                                                                                                                        desName = routeInfoFragment.getString(R.string.inner_circle_line);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // The destination goes through subway_to_format,
                                                                                                                            // then comes a space, the express summary coloured
                                                                                                                            // colorRed500 and the hint coloured colorGreen500; a
                                                                                                                            // null hint becomes empty first, so nothing trails
                                                                                                                            // the summary when there is no hint.
                                                                                                                            String string17 = routeInfoFragment.getString(R.string.subway_to_format, desName);
                                                                                                                            // Both colours are resolved through the Context on
                                                                                                                            // each rebuild; only the express summary and the
                                                                                                                            // hint are coloured, while the formatted destination
                                                                                                                            // keeps the view's own colour.
                                                                                                                            SpannableStringBuilder h2 = HtmlText.colored(routeInfoFragment.requireContext().getColor(R.color.colorRed500), expressSummary);
                                                                                                                            int color = routeInfoFragment.requireContext().getColor(R.color.colorGreen500);
                                                                                                                            if (str2 == null) {
                                                                                                                                str2 = "";
                                                                                                                            }
                                                                                                                            // Four parts are joined: formatted destination, a
                                                                                                                            // space, the coloured summary and the coloured hint;
                                                                                                                            // a present hint already begins with its own space.
                                                                                                                            textView6.setText(HtmlText.concat(string17, " ", h2, HtmlText.colored(color, str2)));
                                                                                                                        } else {
                                                                                                                            // Without a start station time the button reads
                                                                                                                            // end_service and the destination line uses a dash;
                                                                                                                            // no hint or express summary is shown, even if str2
                                                                                                                            // or quickGetOff was set.
                                                                                                                            materialButton5.setText(routeInfoFragment.getString(R.string.end_service));
                                                                                                                            textView6.setText(routeInfoFragment.getString(R.string.subway_to_format, "-"));
                                                                                                                        }
                                                                                                                        // The count is items minus one, e.g. 5 items give 4;
                                                                                                                        // an empty line gives -1, which is substituted as
                                                                                                                        // such.
                                                                                                                        int i8 = arrayList3.size() - 1;
                                                                                                                        textView7.setText(routeInfoFragment.getString(R.string.all_route_station, String.valueOf(i8)));
                                                                                                                        // The header expands only when there is at least one
                                                                                                                        // intermediate sub-row, i.e. a count of 2 or more,
                                                                                                                        // which needs 3 or more items; otherwise it is
                                                                                                                        // disabled and the arrow image is cleared with
                                                                                                                        // resource id 0.
                                                                                                                        if (i8 > 1) {
                                                                                                                            linearLayout4.setEnabled(true);
                                                                                                                            imageView2.setImageResource(R.drawable.round_expand_more_24);
                                                                                                                        } else {
                                                                                                                            linearLayout4.setEnabled(false);
                                                                                                                            imageView2.setImageResource(0);
                                                                                                                        }
                                                                                                                        // The sub-row list starts hidden; it comes from this
                                                                                                                        // freshly inflated row, so nothing from an earlier
                                                                                                                        // rebuild remains in it.
                                                                                                                        linearLayout2.setVisibility(View.GONE);
                                                                                                                        if (arrayList3.size() > 1) {
                                                                                                                            // Intermediate stations between the first and the last one of the line
                                                                                                                            int lastIndex = arrayList3.size() - 1;
                                                                                                                            // Indices run from 1 to size - 2, skipping the first
                                                                                                                            // and last items shown in the start and arrival
                                                                                                                            // parts; with 5 items the sub-rows are for indices
                                                                                                                            // 1, 2 and 3, and with 2 items there are none.
                                                                                                                            int index = 1;
                                                                                                                            while (index < lastIndex) {
                                                                                                                                // Each sub-row is inflated without a parent, and i9
                                                                                                                                // tracks the child id being checked, the same scheme
                                                                                                                                // as i7 uses for the outer row.
                                                                                                                                View inflate2 = routeInfoFragment.getLayoutInflater().inflate(R.layout.layout_route_info_line_subitem, null, false);
                                                                                                                                int i9 = R.id.last_line_divider;
                                                                                                                                View q3 = ViewBinder.findChildViewById(inflate2, R.id.last_line_divider);
                                                                                                                                if (q3 != null) {
                                                                                                                                    i9 = R.id.last_line_divider_layout;
                                                                                                                                    View relativeLayout2 = (RelativeLayout) ViewBinder.findChildViewById(inflate2, R.id.last_line_divider_layout);
                                                                                                                                    if (relativeLayout2 != null) {
                                                                                                                                        i9 = R.id.line_divider;
                                                                                                                                        View q4 = ViewBinder.findChildViewById(inflate2, R.id.line_divider);
                                                                                                                                        if (q4 != null) {
                                                                                                                                            i9 = R.id.line_divider_layout;
                                                                                                                                            if (((RelativeLayout) ViewBinder.findChildViewById(inflate2, R.id.line_divider_layout)) != null) {
                                                                                                                                                i9 = R.id.station_name;
                                                                                                                                                TextView textView9 = (TextView) ViewBinder.findChildViewById(inflate2, R.id.station_name);
                                                                                                                                                if (textView9 != null) {
                                                                                                                                                    i9 = R.id.station_time_btn;
                                                                                                                                                    TextView materialButton6 = (MaterialButton) ViewBinder.findChildViewById(inflate2, R.id.station_time_btn);
                                                                                                                                                    if (materialButton6 != null) {
                                                                                                                                                        i9 = R.id.sub_station_point;
                                                                                                                                                        ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate2, R.id.sub_station_point);
                                                                                                                                                        if (imageView3 != null) {
                                                                                                                                                            LinearLayout linearLayout6 = (LinearLayout) inflate2;
                                                                                                                                                            // Each intermediate item is read by index straight
                                                                                                                                                            // from arrayList3, so the sub-rows keep the order of
                                                                                                                                                            // the line's items.
                                                                                                                                                            StationTimeEntity stationTimeEntity10 = ((RouteItem) arrayList3.get(index)).stationTime;
                                                                                                                                                            if (stationTimeEntity10 != null) {
                                                                                                                                                                // An express train's non-stop station shows a dash
                                                                                                                                                                // instead of a time, as does an item without a
                                                                                                                                                                // station time; a stopping station shows its
                                                                                                                                                                // zero-padded time.
                                                                                                                                                                if (stationTimeEntity10.isExpress() && stationTimeEntity10.isNotStopStation()) {
                                                                                                                                                                    materialButton6.setText("-");
                                                                                                                                                                } else {
                                                                                                                                                                    materialButton6.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(stationTimeEntity10.getHour()), Integer.valueOf(stationTimeEntity10.getMinute())}, 2)));
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                materialButton6.setText("-");
                                                                                                                                                            }
                                                                                                                                                            Context requireContext5 = routeInfoFragment.requireContext();
                                                                                                                                                            Drawable background2 = q4.getBackground();
                                                                                                                                                            // The sub-row divider and the station dot take the
                                                                                                                                                            // same line colour as the row's main divider.
                                                                                                                                                            background2.setTint(requireContext5.getColor(SubwayUtils.getLineColor(str)));
                                                                                                                                                            imageView3.setColorFilter(routeInfoFragment.requireContext().getColor(SubwayUtils.getLineColor(str)));
                                                                                                                                                            StationEntity stationEntity4 = ((RouteItem) arrayList3.get(index)).station;
                                                                                                                                                            String m2;
                                                                                                                                                            if (stationEntity4 == null || (m2 = stationEntity4.getName()) == null) {
                                                                                                                                                                m2 = "";
                                                                                                                                                            }
                                                                                                                                                            textView9.setText(m2);
                                                                                                                                                            // Same bilingual rule as the start and arrival
                                                                                                                                                            // names: outside Korean, the foreign name then the
                                                                                                                                                            // name in parentheses, each part empty when missing.
                                                                                                                                                            if (!Checks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                                                                                                                                                                StringBuilder sb5 = new StringBuilder();
                                                                                                                                                                StationEntity stationEntity8 = ((RouteItem) arrayList3.get(index)).station;
                                                                                                                                                                String f4;
                                                                                                                                                                if (stationEntity8 == null || (f4 = stationEntity8.getForeignName()) == null) {
                                                                                                                                                                    f4 = "";
                                                                                                                                                                }
                                                                                                                                                                StringBuilder append3 = sb5.append(f4).append('(');
                                                                                                                                                                StationEntity stationEntity9 = ((RouteItem) arrayList3.get(index)).station;
                                                                                                                                                                String m3;
                                                                                                                                                                if (stationEntity9 == null || (m3 = stationEntity9.getName()) == null) {
                                                                                                                                                                    m3 = "";
                                                                                                                                                                }
                                                                                                                                                                textView9.setText(append3.append(m3).append(')').toString());
                                                                                                                                                            }
                                                                                                                                                            // The last-line divider is tinted on every sub-row
                                                                                                                                                            // even though its block is visible only on the final
                                                                                                                                                            // one.
                                                                                                                                                            Context requireContext6 = routeInfoFragment.requireContext();
                                                                                                                                                            Drawable background3 = q3.getBackground();
                                                                                                                                                            background3.setTint(requireContext6.getColor(SubwayUtils.getLineColor(str)));
                                                                                                                                                            // The last-line divider block is shown only on the
                                                                                                                                                            // final intermediate sub-row, index size - 2; with 5
                                                                                                                                                            // items that is index 3, while indices 1 and 2 hide
                                                                                                                                                            // it.
                                                                                                                                                            relativeLayout2.setVisibility(index == arrayList3.size() - 2 ? View.VISIBLE : View.GONE);
                                                                                                                                                            // Sub-rows are appended in index order to
                                                                                                                                                            // linearLayout2, which belongs to this row, so each
                                                                                                                                                            // row carries only its own intermediate stations.
                                                                                                                                                            linearLayout2.addView(linearLayout6);
                                                                                                                                                            index++;
                                                                                                                                                            continue;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // A sub-row missing a required child reports that id
                                                                                                                                // and makes invoke return null at once, so the
                                                                                                                                // current row is never added and later rows are not
                                                                                                                                // built; rows added earlier in this rebuild stay on
                                                                                                                                // screen.
                                                                                                                                ErrorUtils.fail("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i9)));
                                                                                                                                return null;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // The intermediate list is stored as the tag of the
                                                                                                                        // transit header. Any code reading that tag from the
                                                                                                                        // header gets linearLayout2. The listener set on the
                                                                                                                        // header here is StopListToggleListener.
                                                                                                                        linearLayout3.setTag(linearLayout2);
                                                                                                                        linearLayout3.setOnClickListener(new StopListToggleListener());
                                                                                                                        // The arrival time button is used only through
                                                                                                                        // TextView methods here, so it is held as a
                                                                                                                        // TextView.
                                                                                                                        TextView textView10 = materialButton4;
                                                                                                                        StationTimeEntity stationTimeEntity8;
                                                                                                                        // The arrival time comes from this line's last item,
                                                                                                                        // with a dash when it or its station time is
                                                                                                                        // missing; unlike the start button, no end_service
                                                                                                                        // text is used here.
                                                                                                                        if (routeItem5 == null || (stationTimeEntity8 = routeItem5.stationTime) == null) {
                                                                                                                            textView10.setText("-");
                                                                                                                        } else {
                                                                                                                            // For example a last station time of hour 9 and
                                                                                                                            // minute 30 shows 09:30.
                                                                                                                            textView10.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(stationTimeEntity8.getHour()), Integer.valueOf(stationTimeEntity8.getMinute())}, 2)));
                                                                                                                        }
                                                                                                                        Context requireContext7 = routeInfoFragment.requireContext();
                                                                                                                        // The arrival chip is styled exactly like the start
                                                                                                                        // chip, from the same line id, and is likewise
                                                                                                                        // disabled and non-clickable.
                                                                                                                        chip.setText(HtmlText.toSpannable(SubwayUtils.getLineShortName(requireContext7, str)));
                                                                                                                        chip.setChipBackgroundColor(ChipColors.colorStateList(routeInfoFragment.requireContext(), SubwayUtils.getLineSelectorColor(str)));
                                                                                                                        chip.setTextColor(routeInfoFragment.requireContext().getColor(SubwayUtils.getLineColor(str)));
                                                                                                                        chip.setChipIconTint(ChipColors.colorStateList(routeInfoFragment.requireContext(), SubwayUtils.getLineIconSelectorColor(str)));
                                                                                                                        chip.setEnabled(false);
                                                                                                                        chip.setClickable(false);
                                                                                                                        StationEntity stationEntity10;
                                                                                                                        String arrivalName;
                                                                                                                        // The arrival name follows the same fallbacks and
                                                                                                                        // bilingual rule as the start name, built from
                                                                                                                        // routeItem5 instead of routeItem4.
                                                                                                                        if (routeItem5 == null || (stationEntity10 = routeItem5.station) == null || (arrivalName = stationEntity10.getName()) == null) {
                                                                                                                            arrivalName = "";
                                                                                                                        }
                                                                                                                        textView4.setText(arrivalName);
                                                                                                                        if (!Checks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                                                                                                                            StringBuilder sb7 = new StringBuilder();
                                                                                                                            StationEntity stationEntity11;
                                                                                                                            String f3;
                                                                                                                            if (routeItem5 == null || (stationEntity11 = routeItem5.station) == null || (f3 = stationEntity11.getForeignName()) == null) {
                                                                                                                                f3 = "";
                                                                                                                            }
                                                                                                                            StringBuilder append5 = sb7.append(f3).append('(');
                                                                                                                            StationEntity stationEntity12;
                                                                                                                            String a2;
                                                                                                                            if (routeItem5 == null || (stationEntity12 = routeItem5.station) == null || (a2 = stationEntity12.getName()) == null) {
                                                                                                                                a2 = "";
                                                                                                                            }
                                                                                                                            textView4.setText(append5.append(a2).append(')').toString());
                                                                                                                        }
                                                                                                                        // indexOf gives 0 for the first row, which hides the
                                                                                                                        // walk block; later rows show it with their walking
                                                                                                                        // minutes.
                                                                                                                        if (arrayList.indexOf(routeLine2) == 0) {
                                                                                                                            relativeLayout.setVisibility(View.GONE);
                                                                                                                        } else {
                                                                                                                            relativeLayout.setVisibility(View.VISIBLE);
                                                                                                                            Integer walkMinutes;
                                                                                                                            int intValue2;
                                                                                                                            // Walking minutes come from this line's first item,
                                                                                                                            // with null giving 0; e.g. 4 is substituted into
                                                                                                                            // walk_minute as the string 4, and a missing value
                                                                                                                            // as 0.
                                                                                                                            if (routeItem4 != null && (walkMinutes = routeItem4.walkMinutes) != null) {
                                                                                                                                intValue2 = walkMinutes;
                                                                                                                            } else {
                                                                                                                                intValue2 = 0;
                                                                                                                            }
                                                                                                                            textView8.setText(routeInfoFragment.getString(R.string.walk_minute, String.valueOf(intValue2)));
                                                                                                                        }
                                                                                                                        Context requireContext8 = routeInfoFragment.requireContext();
                                                                                                                        Drawable background4 = q2.getBackground();
                                                                                                                        // The walk divider always uses colorDividerSecond
                                                                                                                        // rather than the line colour, unlike the other
                                                                                                                        // dividers in the row.
                                                                                                                        background4.setTint(requireContext8.getColor(R.color.colorDividerSecond));
                                                                                                                        RouteInfoBinding routeInfoBinding21 = routeInfoFragment.binding;
                                                                                                                        if (routeInfoBinding21 == null) {
                                                                                                                            Checks.throwUninitialized("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        ((LinearLayout) ((BindingRoot) routeInfoBinding21.routeInfo).lineListLayout).addView(linearLayout5);
                                                                                                                        i6++;
                                                                                                                        continue;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any required child of the row is missing: the message names the
                    // id held in i7, the row is dropped, and invoke returns null without building
                    // the remaining lines.
                    ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
                    return null;
                }
                // Normal end of the rebuild after every line produced a row, returning the shared
                // Unit instance.
                return unit;
            }
        }
    }
}

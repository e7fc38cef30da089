/*
 * Shows StationTimeEntity departures as timetable rows with a time, an express badge, a source and
 * a destination. onCreateViewHolder inflates the row layout and looks up its five child views. It
 * packs them into a TimetableHolder along with the repository, the adapter's stationTime and the
 * click handler. onBindViewHolder fills those views from the item at the position. When the
 * display language is not Korean, known Korean labels and station names are replaced with
 * localized strings or with names looked up through the repository. A row whose hour and minute
 * match the holder's selected departure gets a highlighted background.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableToRouteAdapter extends RecyclerAdapter {
    public final ClickHandler clickHandler;
    public final StationTimeEntity stationTime;
    public final StationRepository4 stationRepository;

    public TimetableToRouteAdapter(StationRepository4 stationRepository4, StationTimeEntity stationTimeEntity, ListConfig listConfig, ClickHandler timetableClickListener) {
        super(listConfig);
        this.stationRepository = stationRepository4;
        this.stationTime = stationTimeEntity;
        this.clickHandler = timetableClickListener;
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View associatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_timetable_to_route_item, parent, false);
        // myViewId is moved forward before each lookup, so a null result leaves it naming the
        // missing view. For example, if src_station is absent, the nesting stops with myViewId
        // equal to R.id.src_station.
        int myViewId = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewBinder.findChildViewById(associatedView, R.id.content_layout);
        if (contentLayout != null) {
            myViewId = R.id.des_station;
            TextView desStation = (TextView) ViewBinder.findChildViewById(associatedView, R.id.des_station);
            if (desStation != null) {
                myViewId = R.id.express;
                TextView express = (TextView) ViewBinder.findChildViewById(associatedView, R.id.express);
                if (express != null) {
                    myViewId = R.id.src_station;
                    TextView srcStation = (TextView) ViewBinder.findChildViewById(associatedView, R.id.src_station);
                    if (srcStation != null) {
                        myViewId = R.id.time;
                        TextView time = (TextView) ViewBinder.findChildViewById(associatedView, R.id.time);
                        if (time != null) {
                            // The inflated root itself must be a LinearLayout, or this cast fails.
                            LinearLayout layout = (LinearLayout) associatedView;
                            return new TimetableHolder(stationRepository, stationTime,
                                    new ComponentContainer(layout, contentLayout, desStation, express, srcStation, time),
                                    clickHandler
                            );
                        }
                    }
                }
            }
        }
        // Reached only when one of the five child views is missing; getResourceName turns the
        // remembered ID into a readable name for the message. If fail returns, null is returned as
        // the holder.
        Preconditions.fail("Missing required view with ID: ".concat(associatedView.getResources().getResourceName(myViewId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        TimetableHolder timetableHolder = (TimetableHolder) holder;
        // The adapter's items must all be StationTimeEntity for this cast to succeed.
        StationTimeEntity entity = (StationTimeEntity) this.getItem(position);
        StationTimeEntity selectedEntity = timetableHolder.selectedEntity;
        StationRepository4 repository = timetableHolder.stationRepository;
        Context context = timetableHolder.itemView.getContext();
        ComponentContainer container = timetableHolder.container;
        TextView time = (TextView) container.time;
        TextView srcStation = (TextView) container.srcStation;
        LinearLayout layout = (LinearLayout) container.contentLayout;
        TextView desStation = (TextView) container.desStation;
        // %02d pads each part to two digits, so hour 7 and minute 5 display as 07:05.
        time.setText(String.format("%02d:%02d", entity.getHour(), entity.getMinute()));
        TextView express = (TextView) container.express;
        if (entity.isExpress()) {
            express.setVisibility(View.VISIBLE);
            express.setText(entity.getExpressSummary());
            // Korean is detected by comparing display-language names in the default locale.
            // Outside Korean, only the two known Korean express labels are replaced with
            // express_simple; any other summary is shown as given.
            if (!Locale.getDefault().getDisplayLanguage().equals(Locale.KOREA.getDisplayLanguage()) &&
                    (Intrinsics.areEqual(entity.getExpressSummary(), "급행") ||
                            Intrinsics.areEqual(entity.getExpressSummary(), "특급"))) {
                express.setText(context.getString(R.string.express_simple));
            }
        } else {
            // The badge is hidden explicitly because a recycled holder may still show it from an
            // earlier express item; GONE also frees its space.
            express.setVisibility(View.GONE);
        }
        // The raw source name is set first and stays if the lookup below finds no station.
        srcStation.setText(entity.getSrcName());
        if (!Locale.getDefault().getDisplayLanguage().equals(Locale.KOREA.getDisplayLanguage())) {
            String srcName = entity.getSrcName();
            StationEntity p = ((StationDao) repository)
                    .findStation(srcName == null ? "" : srcName, entity.getRegion());
            if (p != null) {
                srcStation.setText(p.getLocalizedName());
            }
        }
        // The destination first shows the full name, and a non-empty summary then replaces it;
        // both use the subway_to_format string.
        desStation.setText(context.getString(R.string.subway_to_format, entity.getDesName()));
        if (entity.getDesNameSummary().length() != 0) {
            desStation.setText(context.getString(R.string.subway_to_format, entity.getDesNameSummary()));
        }
        if (!Locale.getDefault().getDisplayLanguage().equals(Locale.KOREA.getDisplayLanguage())) {
            String desName = entity.getDesName();
            StationEntity p = ((StationDao) repository).findStation(
                    desName != null ? desName : "",
                    entity.getRegion()
            );
            // When the destination station is found, its localized name replaces the text. A
            // non-empty summary still wins after translation. If no station is found, the
            // untranslated summary set above stays.
            if (p != null) {
                desStation.setText(context.getString(R.string.subway_to_format, p.getLocalizedName()));
                if (entity.getDesNameSummary().length() != 0) {
                    String desNameSummary = entity.getDesNameSummary();
                    if (!Locale.getDefault().getDisplayLanguage().equals(Locale.KOREA.getDisplayLanguage())) {
                        // Each case checks equals after the hash match because different strings
                        // can share a hash code. A summary that matches none of the three loop
                        // labels is shown unchanged.
                        switch (desNameSummary.hashCode()) {
                            case 1396732840:
                                if (desNameSummary.equals("내선순환")) {
                                    desNameSummary = context.getString(R.string.inner_circle_line);
                                    break;
                                }
                                break;
                            case 1562728292:
                                if (desNameSummary.equals("외선순환")) {
                                    desNameSummary = context.getString(R.string.outer_circle_line);
                                    break;
                                }
                                break;
                            case 1570226975:
                                if (desNameSummary.equals("응암순환")) {
                                    desNameSummary = context.getString(R.string.eungam_loop);
                                    break;
                                }
                                break;
                        }
                    }
                    desStation.setText(context.getString(R.string.subway_to_format, desNameSummary));
                }
            }
        }

        // Highlighting needs both hour and minute to be equal; with no selected entity, no row is
        // highlighted.
        if (selectedEntity != null && selectedEntity.getHour() == entity.getHour() &&
                selectedEntity.getMinute() ==
                        entity.getMinute()) {
            layout.setBackgroundResource(R.drawable.shape_teal100_rect_r10);
        } else {
            // Resource 0 clears the background, which is needed because a recycled row may still
            // carry an earlier highlight.
            layout.setBackgroundResource(0);
        }
        // A new listener is created on each bind so that it captures the entity shown now, not one
        // from an earlier bind of this holder.
        layout.setOnClickListener(new ConfirmClickListener(11, timetableHolder, entity));
    }
}

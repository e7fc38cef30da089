/*
 * Hosts the subway map screen: the view binding and StationViewModel are created lazily, onCreate
 * wires the drawer, search box, map gestures, buttons and notices, and then observes thirteen
 * view-model values. A chosen station flows into showStationInfo, which fills or hides the station
 * card. Bookmark and recent-list callbacks either move the map focus to a station or open
 * RouteActivity with start, transit and arrival stations. bindTimetableItem and bindArrivalStatus
 * format timetable rows and realtime arrival rows. The fields pref, metroDao and sessionData must
 * be assigned before onCreate runs, because their getters throw when they are null.
 */
package com.dormeno.subway.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.data.net.dto.RealtimeSeoulSubwayData;
import com.dormeno.subway.model.ENotice;
import com.dormeno.subway.model.LinkMenu;
import com.dormeno.subway.model.LinkNotice;
import com.dormeno.subway.model.ServiceStatus;
import com.dormeno.subway.ui.route.RouteActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlin.text.StringsKt;

import unnamed.ActivityMainBinding;
import unnamed.AdEventListener;
import unnamed.AdLoadRequest;
import unnamed.AdLoadRequestBuilder;
import unnamed.AlertDialogFragment;
import unnamed.ArrivalClickListener;
import unnamed.BackPressedHandler;
import unnamed.BannerAdView2;
import unnamed.BaseActivity;
import unnamed.BookmarkListDialogFragment;
import unnamed.BookmarkListener;
import unnamed.BundleFactory;
import unnamed.CenterRunnable;
import unnamed.ChipColors;
import unnamed.ClassRefs;
import unnamed.ConfirmClickListener;
import kotlinx.coroutines.Job;
import unnamed.DialogButtonListener;
import unnamed.DialogHolder;
import unnamed.DrawerToggle;
import unnamed.EditorActionHandler;
import unnamed.EmptyList2;
import unnamed.FacilitiesDialogFragment;
import unnamed.FacilitySelectListener;
import unnamed.Failures;
import unnamed.ExitAdDialog;
import unnamed.HtmlText;
import unnamed.KtHelpers;
import unnamed.LayoutListener;
import unnamed.LazyBinding;
import unnamed.LifecycleBinder;
import unnamed.ListRef;
import unnamed.LiveDataObserver;
import unnamed.LoadTimetableCoroutine;
import unnamed.LogHolder;
import unnamed.Logger3;
import unnamed.MainActivityClickListener;
import unnamed.MainActivityUpdater;
import unnamed.MapGestureListener;
import unnamed.MapImageEventListener;
import unnamed.MapTouchListener;
import unnamed.NavButtons;
import unnamed.ObservableValue;
import unnamed.PayloadHolder;
import unnamed.PermissionCheckDialogFragment;
import unnamed.PermissionUtils;
import unnamed.PreferenceStore;
import unnamed.RealtimeState;
import unnamed.RecentListDialogFragment;
import unnamed.RecentListener;
import unnamed.SearchTextWatcher;
import unnamed.StationDao;
import unnamed.StationDropdownAdapter;
import unnamed.StationItemClickListener;
import unnamed.StationRepository4;
import unnamed.StationViewModel;
import unnamed.SubwayUtils;
import unnamed.SwitchProvider;
import unnamed.TaskRunnable;
import unnamed.TimetableCache;
import unnamed.VersionCodes;
import unnamed.ViewBinder;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelSupplier;
import unnamed.ViewModelScopes;
import unnamed.ViewModelTask;

/**
 * Dialog fragments shown from this screen call back through these listener interfaces, passing
 * their tag string, so each callback first checks the tag of the dialog it expects.
 */
public final class MainActivity extends BaseActivity implements DialogButtonListener, RecentListener, BookmarkListener, FacilitySelectListener {
    public static final int defaultCode;
    /**
     * Created in loadAdMobBanner and destroyed in onDestroy; it stays null until a banner has been
     * requested.
     */
    public AdView adView;
    public ExitAdDialog interstitialAd;
    public boolean isRouteDialogOpen;
    public boolean isResumedFromRoute;
    /**
     * Preference wrapper read through getPref; its prefs field is used directly for the map
     * position, notice, weather and permission keys.
     */
    public PreferenceStore pref;
    /**
     * Every station lookup here casts this repository to StationDao before calling it.
     */
    public StationRepository4 metroDao;
    /**
     * Supplies the link menus, link notice, service status and emergency notice that onCreate and
     * onPrepareOptionsMenu read.
     */
    public RealtimeState sessionData;
    /**
     * Data URI of the launching intent; when it is set, onCreate does not show the emergency
     * notice.
     */
    public Uri launchUri;
    /**
     * Holds the value of pref.isNormalOrder() taken in onPause. It stays null until the first
     * pause, so onResume does nothing before then.
     */
    public Boolean lastNetworkAvailable;
    /**
     * Wraps the binding provider so the layout is inflated on the first getBinding call and reused
     * afterwards.
     */
    public final LazyBinding bindingLazy;
    public final ViewModelDelegate viewModelLazy;
    /**
     * Registered with the back-press dispatcher as the last step of onCreate.
     */
    public final BackPressedHandler backPressedCallback;
    public final boolean isBackEnabled;

    static {
        defaultCode = 0;
    }

    /**
     * Only builds the lazy holders; no view is inflated and no view model is resolved until
     * getBinding or getViewModel is first called.
     */
    public MainActivity() {
        super(0);
        SwitchProvider bindingProvider = new SwitchProvider(this, 22);
        this.bindingLazy = new LazyBinding(bindingProvider);
        ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 0);
        // The delegate is keyed by the StationViewModel class and resolves the instance on the
        // first getViewModel call, using the three suppliers built from this activity.
        this.viewModelLazy = new ViewModelDelegate(ClassRefs.of(StationViewModel.class), new ViewModelSupplier(this, 1), factoryProducer, new ViewModelSupplier(this, 2));
        this.backPressedCallback = new BackPressedHandler(this, 0);
        this.isBackEnabled = true;
    }

    /**
     * The client id and listener are set, and both views made visible, before loadAd, so the load
     * result has a listener to reach. The lifecycle observer ties the ad view to this activity's
     * lifecycle.
     */
    public final void loadAdFit() {
        getBinding().adFitView.setClientId(getString(R.string.adfit_unit_id));
        getBinding().adFitView.setAdListener(new PayloadHolder(this, 15));
        getLifecycle().addObserver(new LifecycleBinder(this, 5));
        getBinding().adFitView.setVisibility(View.VISIBLE);
        getBinding().adFitLayout.setVisibility(View.VISIBLE);
        getBinding().adFitView.loadAd();
    }

    /**
     * Builds a request with a single keyword and attaches the listener and visibility before
     * loadAd, in the same order as loadAdFit.
     */
    public final void loadNativeAd() {
        AdLoadRequestBuilder adRequestBuilder = (AdLoadRequestBuilder) new AdLoadRequestBuilder(0).addKeyword("android_studio:ad_template");
        AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
        getBinding().adManagerView.setAdListener(new AdEventListener(this, 1));
        getBinding().adManagerView.setVisibility(View.VISIBLE);
        getBinding().adManagerView.loadAd(adRequest);
    }

    /**
     * Acts only on callbacks tagged "BookmarkListDialog". A bookmark with start "A" and empty
     * transit and arrival just moves the map focus to A. As soon as transit or arrival is set, all
     * three names are resolved and RouteActivity is opened.
     */
    public final void onBookmarkClick(View dialog, BookmarkEntity bookmark, final String tag) {
        dialog.getClass();
        bookmark.getClass();
        if (KtHelpers.areEqual(tag, "BookmarkListDialog")) {
            // Without transit and arrival the bookmark only points at a station on the map
            int defaultBoolean = 0;
            // The flag stays 0 when a transit station is present; it becomes 1 only when both
            // transit and arrival are null or empty.
            if (bookmark.getTransitStation() == null || bookmark.getTransitStation().length() == 0) {
                defaultBoolean = bookmark.getArrivalStation() == null || bookmark.getArrivalStation().length() == 0 ? 1 : 0;
            }
            if (defaultBoolean != 0) {
                // A null start becomes an empty name, and the map region is derived from the
                // stored region code. When no map station matches, the click does nothing.
                StationMapEntity mapStation = ((StationDao) getMetroDao()).findMapStation(bookmark.getStartStation() != null ? bookmark.getStartStation() : "", SubwayUtils.toMapRegion(getPref().getRegionCode()));
                if (mapStation != null) {
                    final float x = mapStation.getX();
                    final float y = mapStation.getY();
                    final PointF pointF = new PointF(x, y);
                    // The focus point is pushed into the view model instead of the map view, so
                    // whatever observes focusPoint does the actual move.
                    getViewModel().focusPoint.update(pointF);
                }
            } else {
                StationRepository4 metroDao = getMetroDao();
                String text = bookmark.getStartStation() != null ? bookmark.getStartStation() : "";
                // Each name is looked up on its own, with null names sent as empty strings. The
                // results go into the intent without a null check.
                final StationEntity stationEntity = ((StationDao) metroDao).findStation(text);
                StationRepository4 metroDao2 = getMetroDao();
                String text2 = bookmark.getTransitStation() != null ? bookmark.getTransitStation() : "";
                final StationEntity stationEntity2 = ((StationDao) metroDao2).findStation(text2);
                StationRepository4 metroDao3 = getMetroDao();
                String text3 = bookmark.getArrivalStation() != null ? bookmark.getArrivalStation() : "";
                final StationEntity stationEntity3 = ((StationDao) metroDao3).findStation(text3);
                // Uses the same three extra keys that openRouteFromSelection uses, so
                // RouteActivity gets the same shape of data from both paths.
                Intent intent = new Intent(getApplicationContext(), RouteActivity.class);
                intent.putExtra("start_station", stationEntity);
                intent.putExtra("transit_station", stationEntity2);
                intent.putExtra("arrival_station", stationEntity3);
                startActivity(intent);
            }
        }
    }

    /**
     * Maps the clicked view's id to a facility category string and hands it to a view-model task.
     * An id not in the list yields an empty category, which is still passed on.
     */
    public final void onFacilityClick(View clickedView) {
        clickedView.getClass();
        String category;
        switch (clickedView.getId()) {
            case R.id.bicycle_storage:
                category = "자전거보관소";
                break;
            case R.id.breastfeeding_room:
                category = "수유방";
                break;
            case R.id.facilities_disable:
                category = "장애인편의시설";
                break;
            case R.id.issuing_unmanned_civil_complaint:
                category = "무인민원발급";
                break;
            case R.id.lost_found_center:
                category = "유실물센터";
                break;
            case R.id.storage:
                category = "물품보관소";
                break;
            case R.id.tourist_information_center:
                category = "관광안내소";
                break;
            case R.id.transfer_parking:
                category = "환승주차장";
                break;
            default:
                category = "";
                break;
        }
        StationViewModel viewModel = getViewModel();
        // The click returns at once; the lookup runs as a coroutine in the view model's scope.
        KtHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ViewModelTask(viewModel, category, null, 17), 3);
    }

    /**
     * Same logic as onBookmarkClick, but accepts only callbacks tagged "RecentListDialog". An
     * entry with only a start station moves the map focus; any transit or arrival station opens
     * RouteActivity.
     */
    public final void onRecentClick(View dialog, BookmarkEntity bookmark, final String tag) {
        dialog.getClass();
        bookmark.getClass();
        if (KtHelpers.areEqual(tag, "RecentListDialog")) {
            // Without transit and arrival the entry only points at a station on the map
            int defaultBoolean = 0;
            // As in onBookmarkClick, the flag becomes 1 only when transit and arrival are both
            // null or empty.
            if (bookmark.getTransitStation() == null || bookmark.getTransitStation().length() == 0) {
                defaultBoolean = bookmark.getArrivalStation() == null || bookmark.getArrivalStation().length() == 0 ? 1 : 0;
            }
            if (defaultBoolean != 0) {
                // Falls back to an empty name for a null start and does nothing when the station
                // has no map entry.
                StationMapEntity mapStation = ((StationDao) getMetroDao()).findMapStation(bookmark.getStartStation() != null ? bookmark.getStartStation() : "", SubwayUtils.toMapRegion(getPref().getRegionCode()));
                if (mapStation != null) {
                    final float x = mapStation.getX();
                    final float y = mapStation.getY();
                    final PointF pointF = new PointF(x, y);
                    getViewModel().focusPoint.update(pointF);
                }
            } else {
                StationRepository4 metroDao = getMetroDao();
                String text = bookmark.getStartStation() != null ? bookmark.getStartStation() : "";
                // Start, transit and arrival are each resolved by name and passed to RouteActivity
                // as they come back, including when a lookup finds nothing.
                final StationEntity stationEntity = ((StationDao) metroDao).findStation(text);
                StationRepository4 metroDao2 = getMetroDao();
                String text2 = bookmark.getTransitStation() != null ? bookmark.getTransitStation() : "";
                final StationEntity stationEntity2 = ((StationDao) metroDao2).findStation(text2);
                StationRepository4 metroDao3 = getMetroDao();
                String text3 = bookmark.getArrivalStation() != null ? bookmark.getArrivalStation() : "";
                final StationEntity stationEntity3 = ((StationDao) metroDao3).findStation(text3);
                Intent intent = new Intent(getApplicationContext(), RouteActivity.class);
                intent.putExtra("start_station", stationEntity);
                intent.putExtra("transit_station", stationEntity2);
                intent.putExtra("arrival_station", stationEntity3);
                startActivity(intent);
            }
        }
    }

    /**
     * A non-null station fills the card: line highlight, names, line badge colour, and previous
     * and next neighbours with click targets. Null cancels any running realtime job and hides the
     * card.
     */
    public final void showStationInfo(StationEntity selected) {
        if (selected != null) {
            // The two posted runnables run only when the card is not already showing, so picking
            // another station while the card is open does not repeat them. The second one waits
            // 250 ms, after the first has had a chance to run on the map view.
            if (getBinding().content.stationInfo.cardLayout.getVisibility() != View.VISIBLE) {
                CenterRunnable showCard = new CenterRunnable(this, 0);
                getBinding().content.mapView.post(showCard);

                View containerRunnable = getBinding().content.stationInfo.cardLayout;
                CenterRunnable showInfo = new CenterRunnable(this, 1);
                containerRunnable.postDelayed(showInfo, 250L);
            }

            // Each row's line_item_layout carries a StationEntity as its tag. The row whose
            // station id matches gets the highlight background and sets the line name and colour;
            // every other row's background is cleared with resource 0.
            ViewGroup container = getBinding().content.stationInfo.lineListLayout;
            int next;
            for (int i = 0; i < container.getChildCount(); i = next) {
                next = i + 1;
                View child = container.getChildAt(i);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                View itemView = child.findViewById(R.id.line_item_layout);
                Object item = itemView.getTag();
                // Assumes every row's tag is a StationEntity; any other tag type throws a
                // ClassCastException here.
                StationEntity stationItem = (StationEntity) item;
                if (KtHelpers.areEqual(selected.getStationId(), stationItem.getStationId())) {
                    itemView.setBackgroundResource(R.drawable.shape_teal100_rect_r10);
                    getBinding().content.stationInfo.lineNameText.setText(SubwayUtils.getLineName(this, selected.getLineCode()));
                    int color = SubwayUtils.getLineColor(selected.getLineCode());
                    getBinding().content.stationInfo.lineNameText.setTextColor(getColor(color));
                } else {
                    itemView.setBackgroundResource(0);
                }
            }

            ((NavButtons) getBinding().content.stationInfo.stationHeader).stationNameText.setText(selected.getName());
            ((NavButtons) getBinding().content.stationInfo.stationHeader).subNameText.setVisibility(View.GONE);

            // Both display-language strings are rendered in the default locale, so they are equal
            // only when the device language is Korean. Any other language shows the foreign name
            // as sub text.
            String currentLanguage = Locale.getDefault().getDisplayLanguage();
            Locale koreanLocale = Locale.KOREA;
            if (!KtHelpers.areEqual(currentLanguage, koreanLocale.getDisplayLanguage())) {
                ((NavButtons) getBinding().content.stationInfo.stationHeader).subNameText.setVisibility(View.VISIBLE);
                String vStart = selected.getForeignName();
                ((NavButtons) getBinding().content.stationInfo.stationHeader).subNameText.setText(vStart);
            } else {
                // In Korean the sub name is shown only when it is not blank, wrapped in
                // parentheses; a sub name "X" becomes "(X)". When it is blank, the view stays
                // hidden by the GONE set just above.
                String vName = selected.getSubName();
                if (vName != null && !StringsKt.isBlank(vName)) {
                    ((NavButtons) getBinding().content.stationInfo.stationHeader).subNameText.setVisibility(View.VISIBLE);
                    String vEnd = "(" + selected.getSubName() + ")";
                    ((NavButtons) getBinding().content.stationInfo.stationHeader).subNameText.setText(vEnd);
                }
            }

            int lineColor = SubwayUtils.getLineColor(selected.getLineCode());
            Drawable background = ((NavButtons) getBinding().content.stationInfo.stationHeader).lineBadge.getBackground();
            background.setTint(getColor(lineColor));

            // Only the first of several comma separated neighbour stations is looked up
            String dep1 = selected.getPrevStations() != null ? selected.getPrevStations() : "";
            if (StringsKt.contains(dep1, ",", false)) {
                // indexOf finds the first comma, so "A,B,C" becomes "A" for the lookup. The full
                // list is still passed to formatStationNames below, so the label can show every
                // neighbour while the click target is only the first.
                dep1 = dep1.substring(0, StringsKt.indexOf(dep1, ",", 0, false));
            }

            String dep2 = selected.getNextStations() != null ? selected.getNextStations() : "";
            if (StringsKt.contains(dep2, ",", false)) {
                dep2 = dep2.substring(0, StringsKt.indexOf(dep2, ",", 0, false));
            }

            // The ListRef holders are handed to the click listeners further down, so the swap
            // below changes which station each side opens.
            ListRef vStart2 = new ListRef();
            StationRepository4 dao = getMetroDao();
            String code = getPref().getRegionCode();
            // The lookup uses the stored region code, while the label text below is formatted with
            // the station's own region.
            vStart2.value = ((StationDao) dao).findStationInRegion(dep1, code);

            String depName1 = selected.getPrevStations();
            if (depName1 == null) depName1 = "";
            String depText1 = SubwayUtils.formatStationNames(getMetroDao(), depName1, selected.getRegion());

            ListRef vEnd2 = new ListRef();
            StationRepository4 metroDao2 = getMetroDao();
            String arrCode = getPref().getRegionCode();
            vEnd2.value = ((StationDao) metroDao2).findStationInRegion(dep2, arrCode);

            String arrName = selected.getNextStations();
            if (arrName == null) arrName = "";
            String arrText = SubwayUtils.formatStationNames(getMetroDao(), arrName, selected.getRegion());

            // Reversed order swaps the previous and next side
            if (!getPref().isNormalOrder()) {
                // The click targets and the Korean texts are swapped. The foreign sub-texts below
                // follow the same swapped order.
                StationEntity tempStation = (StationEntity) vStart2.value;
                // Only the holder contents and the two label strings are exchanged; dep1 and dep2
                // themselves are not used again.
                vStart2.value = vEnd2.value;
                vEnd2.value = tempStation;
                String tempText = arrText;
                arrText = depText1;
                depText1 = tempText;
            }

            ((TextView) ((NavButtons) getBinding().content.stationInfo.stationHeader).prevStationText).setText(depText1);

            // The sub text is built from the raw neighbour list, not from the swapped labels, so
            // the order flag is read again to pick the side that matches the label above it.
            if (!KtHelpers.areEqual(Locale.getDefault().getDisplayLanguage(), koreanLocale.getDisplayLanguage())) {
                String prevNames = getPref().isNormalOrder() ? selected.getPrevStations() : selected.getNextStations();
                String startStationName = SubwayUtils.getKoreanStationNames((StationDao) getMetroDao(), prevNames == null ? "" : prevNames, getPref().getRegionCode());
                ((TextView) ((NavButtons) getBinding().content.stationInfo.stationHeader).prevStationSubText).setVisibility(View.VISIBLE);
                ((TextView) ((NavButtons) getBinding().content.stationInfo.stationHeader).prevStationSubText).setText(startStationName);
            }

            ((NavButtons) getBinding().content.stationInfo.stationHeader).prevStationLayout.setOnClickListener(new ArrivalClickListener(this, vStart2, 0));
            ((NavButtons) getBinding().content.stationInfo.stationHeader).nextStationText.setText(arrText);

            // Mirrors the previous-side block: in reversed order the next side reads the
            // previous-station list.
            if (!KtHelpers.areEqual(Locale.getDefault().getDisplayLanguage(), koreanLocale.getDisplayLanguage())) {
                String nextNames = getPref().isNormalOrder() ? selected.getNextStations() : selected.getPrevStations();
                String arrivalStationName = SubwayUtils.getKoreanStationNames((StationDao) getMetroDao(), nextNames != null ? nextNames : "", getPref().getRegionCode());
                ((TextView) ((NavButtons) getBinding().content.stationInfo.stationHeader).nextStationSubText).setVisibility(View.VISIBLE);
                ((TextView) ((NavButtons) getBinding().content.stationInfo.stationHeader).nextStationSubText).setText(arrivalStationName);
            }

            ((LinearLayout) ((NavButtons) getBinding().content.stationInfo.stationHeader).nextStationLayout).setOnClickListener(new ArrivalClickListener(this, vEnd2, 1));
            // The detail section is collapsed each time a station is shown, so a new station
            // starts with a compact card.
            getBinding().content.stationInfo.detailLayout.setVisibility(View.GONE);
            return;
        }

        // The job may be null if realtime loading never started. Cancelling it keeps updates from
        // arriving for a card that is being hidden.
        Job job = getViewModel().realtimeJob;
        if (job != null) {
            job.cancel(null);
        }
        getBinding().content.stationInfo.cardLayout.setVisibility(View.GONE);
    }

    /**
     * Arrival codes "0" to "5" map to fixed strings: codes 0–2 use one colour and codes 3–5
     * another. Any other code, or a null code, shows the arrival message in red with spaces
     * removed, so a message "3 min" is shown as "3min".
     */
    public final void bindArrivalStatus(RealtimeSeoulSubwayData source, TextView timeText, TextView statusText) {
        String expressText = source.getArrivalCode();
        String statusDesc = "";
        SpannableStringBuilder arrivalTime;
        if (expressText != null) {
            switch (expressText) {
                case "0":
                    arrivalTime = HtmlText.colored(getColor(R.color.colorLightBlue700), getString(R.string.approach));
                    break;
                case "1":
                    arrivalTime = HtmlText.colored(getColor(R.color.colorLightBlue700), getString(R.string.arrive));
                    break;
                case "2":
                    arrivalTime = HtmlText.colored(getColor(R.color.colorLightBlue700), getString(R.string.start));
                    break;
                case "3":
                    arrivalTime = HtmlText.colored(getColor(R.color.colorPurple500), getString(R.string.previous_start));
                    break;
                case "4":
                    arrivalTime = HtmlText.colored(getColor(R.color.colorPurple500), getString(R.string.previous_approach));
                    break;
                case "5":
                    arrivalTime = HtmlText.colored(getColor(R.color.colorPurple500), getString(R.string.previous_arrive));
                    break;
                default:
                    arrivalTime = HtmlText.colored(getColor(R.color.colorRed500), StringsKt.replace(String.valueOf(source.getArrivalMessage()), " ", "", false));
                    break;
            }
        } else {
            arrivalTime = HtmlText.colored(getColor(R.color.colorRed500), StringsKt.replace(String.valueOf(source.getArrivalMessage()), " ", "", false));
        }

        // For line id "1008" the raw arrival message is always shown, replacing the code-based
        // text built above.
        if (KtHelpers.areEqual(source.getLineId(), "1008")) {
            timeText.setText(HtmlText.colored(getColor(R.color.colorRed500), StringsKt.replace(String.valueOf(source.getArrivalMessage()), " ", "", false)));
        } else {
            timeText.setText(arrivalTime);
        }

        String destinationFormat = getString(R.string.subway_to_format);
        // The destination is filled into the subway_to_format string resource. Arrays.copyOf only
        // wraps the single argument as the varargs array.
        String destinationText = String.format(destinationFormat, Arrays.copyOf(new Object[]{source.getDestination()}, 1));
        // A status is built only for train types other than the one compared here. A non-null type
        // is copied, and for non-Korean display the two values checked are replaced by the
        // localised express_simple string.
        if (!KtHelpers.areEqual(source.getTrainType(), "일반")) {
            String express = source.getTrainType();
            if (express != null) {
                statusDesc = express;
            }
            String defaultLocale = Locale.getDefault().getDisplayLanguage();
            String koreanLanguage4 = Locale.KOREA.getDisplayLanguage();
            if (!KtHelpers.areEqual(defaultLocale, koreanLanguage4) && (statusDesc.equals("급행") || statusDesc.equals("특급"))) {
                statusDesc = getString(R.string.express_simple);
            }
        }

        // With no status, only the destination is shown. Otherwise the destination and a red
        // status are joined with one space.
        if (statusDesc.length() == 0) {
            statusText.setText(HtmlText.colored(getColor(R.color.colorTextPrimary), destinationText));
            return;
        }

        statusText.setText(HtmlText.concat(HtmlText.colored(getColor(R.color.colorTextPrimary), destinationText), " ", HtmlText.colored(getColor(R.color.colorRed500), statusDesc)));
    }

    /**
     * Blue only when both a start and an arrival station are chosen, because
     * openRouteFromSelection needs both; transit is optional. Otherwise the button is tinted grey.
     */
    public final void updateRouteButtonTint() {
        int colorRes = R.color.colorLightBlue500;
        StationEntity start = getViewModel().startStation;
        int tintColor = (start != null && getViewModel().arrivalStation != null) ? colorRes : R.color.colorGrey300;
        getBinding().content.startRouteButton.setIconTint(ChipColors.colorStateList(this, tintColor));
    }

    /**
     * Fills a timetable row: red "HH:MM" plus a minutes-until tag, then the destination or
     * direction with the train type. Hour 5 and minute 7 format as "05:07".
     */
    public final void bindTimetableItem(Calendar timeStamp, StationTimeEntity entity, TextView timeText, TextView statusText) {
        String timer = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(entity.getHour()), Integer.valueOf(entity.getMinute())}, 2));
        String insScName = entity.getDestination();
        String locale = Locale.getDefault().getDisplayLanguage();
        String koreanLanguage = Locale.KOREA.getDisplayLanguage();
        if (!KtHelpers.areEqual(locale, koreanLanguage)) {
            // The selected station's region is used for the name lookup, with "Se" as the fallback
            // when there is no selection or no region. The destination is replaced by its foreign
            // name only when the lookup finds a station.
            StationEntity current = (StationEntity) getViewModel().selectedStation.getValue();
            String region;
            if (current == null || (region = current.getRegion()) == null) {
                region = "Se";
            }
            StationEntity station = ((StationDao) getMetroDao()).findStationByName(insScName != null ? insScName : "", region);
            if (station != null) {
                insScName = station.getForeignName();
            }
        }
        // A non-empty direction name replaces the destination, including any foreign name set
        // above. For non-Korean display, the three circular-route values are mapped to string
        // resources.
        if (entity.getDirectionName().length() != 0) {
            insScName = entity.getDirectionName();
            String locale2 = Locale.getDefault().getDisplayLanguage();
            String koreanLanguage2 = Locale.KOREA.getDisplayLanguage();
            if (!KtHelpers.areEqual(locale2, koreanLanguage2) && insScName != null) {
                switch (insScName) {
                    case "내선순환":
                        insScName = getString(R.string.inner_circle_line);
                        break;
                    case "외선순환":
                        insScName = getString(R.string.outer_circle_line);
                        break;
                    case "응암순환":
                        insScName = getString(R.string.eungam_loop);
                        break;
                }
            }
        }
        String insScName2 = getString(R.string.subway_to_format, insScName);
        int insHour = entity.getHour();
        int insMin = entity.getMinute();
        int currentHour = timeStamp.get(Calendar.HOUR_OF_DAY);
        int currentMinute = timeStamp.get(Calendar.MINUTE);
        ArrayList timetableCache = TimetableCache.ENTRIES;
        // Trains after midnight belong to the previous service day
        if (currentHour < 3) {
            currentHour += 24;
        }
        // Minutes until departure, as the train's minutes of day minus the current minutes of day.
        // An entry 14:05 checked at 13:50 gives 845 − 830 = 15. An entry with hour 24 and minute
        // 30 checked at 00:10 gives 1470 − 1450 = 20, because the current hour was shifted to 24.
        int calculatedMin = (insHour * 60) + insMin - ((currentHour * 60) + currentMinute);
        String overflowTag = "";
        // A positive difference gives "N" plus minute_after and zero gives the now string. A
        // negative difference, meaning the train has left, leaves the tag empty, so only the time
        // is shown.
        if (calculatedMin > 0) {
            overflowTag = calculatedMin + getString(R.string.minute_after);
        } else if (calculatedMin == 0) {
            overflowTag = getString(R.string.now);
        }
        // Parentheses are added only around a non-empty tag, so past trains show no empty "()".
        if (overflowTag.length() > 0) {
            overflowTag = "(" + overflowTag + ")";
        }
        // The time is bold red, and the tag follows in red at 0.9 scale.
        timeText.setText(HtmlText.concat(HtmlText.bold(HtmlText.colored(getColor(R.color.colorRed500), timer)), HtmlText.scaled(0.9f, HtmlText.colored(getColor(R.color.colorRed500), overflowTag))));

        String defaultExpressAttr = entity.getTrainType();
        String locale3 = Locale.getDefault().getDisplayLanguage();
        String koreanLanguage3 = Locale.KOREA.getDisplayLanguage();
        // Unlike the realtime path, the replacement also requires isExpress() to be true.
        if (!KtHelpers.areEqual(locale3, koreanLanguage3) && entity.isExpress() && (KtHelpers.areEqual(defaultExpressAttr, "급행") || KtHelpers.areEqual(defaultExpressAttr, "특급"))) {
            defaultExpressAttr = getString(R.string.express_simple);
        }
        statusText.setText(HtmlText.concat(HtmlText.colored(getColor(R.color.colorTextPrimary), insScName2), " ", HtmlText.colored(getColor(R.color.colorRed500), defaultExpressAttr)));
    }

    /**
     * Both start and arrival are required; transit may be null and is passed as it is.
     */
    public final void openRouteFromSelection() {
        if (getViewModel().startStation == null || getViewModel().arrivalStation == null) {
            return;
        }

        Intent intent = new Intent(getApplicationContext(), RouteActivity.class);
        intent.putExtra("start_station", getViewModel().startStation);
        intent.putExtra("transit_station", getViewModel().transitStation);
        intent.putExtra("arrival_station", getViewModel().arrivalStation);
        startActivity(intent);
    }

    @Override
    public final void onDialogButtonClick(String tag, View view) {
        // Only the confirm button of "DenyPermissionDialog" opens the app's details settings page,
        // addressed by a package: URI built from this app's package name.
        if (KtHelpers.areEqual(tag, "DenyPermissionDialog") && view.getId() == R.id.btn_confirm) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity guards against devices with no handler for the settings action,
            // where startActivity would throw.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * The whole body sits in a try block so checked exceptions, such as the one getPackageInfo
     * declares, are rethrown through sneakyThrow without being declared.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The first getBinding call inflates the layout, so this must come before any view is
            // touched.
            setContentView(getBinding().root);

            Uri intentData = getIntent().getData();
            if (intentData != null) {
                // Stored for the end of onCreate, where a non-null URI keeps the emergency notice
                // from being shown.
                this.launchUri = intentData;
            }

            // The region code reaches the view model before the observers are attached below.
            getViewModel().regionCode.update(getPref().getRegionCode());
            if (Build.VERSION.SDK_INT >= 26) {
                int flags = 9488;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            } else {
                int flags = 9472;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }

            getWindow().setStatusBarColor(getColor(R.color.colorWhiteTransparentAcc));
            Toolbar toolbar = getBinding().content.toolbar;
            setSupportActionBar(toolbar);
            // The empty title leaves the toolbar free for the search box.
            setTitle("");
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
            }

            // The drawer toggle is synced by hand: its position is 1 when the drawer is open and 0
            // when it is closed.
            DrawerToggle toggle = new DrawerToggle(this, getBinding().drawerLayout, getBinding().content.toolbar);
            DrawerLayout drawerLayout = toggle.drawerLayout;
            boolean isDrawerOpen = drawerLayout.isDrawerOpen(8388611);
            float offset = isDrawerOpen ? 1.0f : 0.0f;
            toggle.setPosition(offset);

            // The open state is read again to pick the matching content description: the close
            // text while open, the open text while closed.
            isDrawerOpen = drawerLayout.isDrawerOpen(8388611);
            int resId = isDrawerOpen ? toggle.closeDescription : toggle.openDescription;
            boolean indicatorEnabled = toggle.indicatorEnabled;
            DialogHolder toolbarHolder = toggle.delegate;
            if (!indicatorEnabled) {
                toolbarHolder.getClass();
            }

            Toolbar toolbar2 = (Toolbar) toolbarHolder.toolbar;
            toolbar2.setNavigationIcon(toggle.navigationIcon);
            toolbarHolder.setNavigationDescription(resId);
            // Adding the toggle as a drawer listener keeps its position updated as the drawer
            // slides.
            getBinding().drawerLayout.addDrawerListener(toggle);

            // The dropdown starts with an empty list. A threshold of 1 shows suggestions after the
            // first typed character, and item click, editor action, text change and the clear
            // button each get their own handler.
            StationDropdownAdapter adapter = new StationDropdownAdapter(this, EmptyList2.EMPTY);
            getBinding().content.searchEdit.setAdapter(adapter);
            int threshold = 1;
            getBinding().content.searchEdit.setThreshold(threshold);
            getBinding().content.searchEdit.setOnItemClickListener(new StationItemClickListener(this, 0));
            getBinding().content.searchEdit.setOnEditorActionListener(new EditorActionHandler(this, 1));
            SearchTextWatcher watcher = new SearchTextWatcher(this);
            getBinding().content.searchEdit.addTextChangedListener(watcher);
            MainActivityClickListener clearListener = new MainActivityClickListener(this, 25);
            getBinding().content.searchClearButton.setOnClickListener(clearListener);

            // Insets are applied to the content root and to the drawer header's menu layout, which
            // is laid out on its own.
            BundleFactory.applyInsets(getBinding().content.root);

            View headerView = getBinding().drawer.getHeaderView(0);
            View menuLayout = headerView.findViewById(R.id.menu_layout);
            BundleFactory.applyInsets(menuLayout);

            ImageButton btnClose = headerView.findViewById(R.id.close_draw_btn);
            MainActivityClickListener closeListener = new MainActivityClickListener(this, 0);
            btnClose.setOnClickListener(closeListener);

            Button btnLastSubwayNoti = headerView.findViewById(R.id.last_subway_noti_btn);
            MainActivityClickListener noti1Listener = new MainActivityClickListener(this, 1);
            btnLastSubwayNoti.setOnClickListener(noti1Listener);

            Button btnLostCenter = headerView.findViewById(R.id.lost_center_btn);
            MainActivityClickListener lostListener = new MainActivityClickListener(this, 2);
            btnLostCenter.setOnClickListener(lostListener);

            Button btnNoticeBoard = headerView.findViewById(R.id.notice_board_btn);
            MainActivityClickListener noticeListener = new MainActivityClickListener(this, 3);
            btnNoticeBoard.setOnClickListener(noticeListener);

            Button btnSetting = headerView.findViewById(R.id.setting_btn);
            MainActivityClickListener settingListener = new MainActivityClickListener(this, 4);
            btnSetting.setOnClickListener(settingListener);

            ViewGroup linkMenuLayout = (LinearLayout) headerView.findViewById(R.id.link_menu_layout);
            RealtimeState realtimeState = getSessionData();
            // Only active link menus are inflated. Each row's content layout is tagged with its
            // LinkMenu, so one shared listener can tell the rows apart.
            ArrayList linkMenuList = realtimeState.linkMenus;

            if (linkMenuList != null) {
                Iterator iterator = linkMenuList.iterator();
                while (iterator.hasNext()) {
                    Object linkMenuObj = iterator.next();
                    LinkMenu menu = (LinkMenu) linkMenuObj;
                    if (!menu.getActive()) {
                        continue;
                    }
                    View itemView = getLayoutInflater().inflate(R.layout.layout_link_menu_item, null, false);
                    // Views are looked up by hand. A missing content_layout, summary or title id
                    // is reported with its resource name, and the return then ends onCreate, so
                    // none of the later setup runs.
                    View contentLayout = (LinearLayout) ViewBinder.findChild(itemView, R.id.content_layout);
                    int missingId;
                    if (contentLayout != null) {
                        TextView summary = (TextView) ViewBinder.findChild(itemView, R.id.summary);
                        if (summary != null) {
                            TextView title = (TextView) ViewBinder.findChild(itemView, R.id.title);
                            if (title != null) {
                                LinearLayout result = (LinearLayout) itemView;
                                title.setText(menu.getTitle());
                                summary.setText(menu.getContents());
                                contentLayout.setTag(menu);
                                MainActivityClickListener listener = new MainActivityClickListener(this, 23);
                                contentLayout.setOnClickListener(listener);
                                linkMenuLayout.addView(result);
                                continue;
                            }
                            missingId = R.id.title;
                        } else {
                            missingId = R.id.summary;
                        }
                    } else {
                        missingId = R.id.content_layout;
                    }
                    Failures.missingView("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    return;
                }
            }

            // Posted so the task runs after the header has been laid out.
            headerView.post(new TaskRunnable(5, this, headerView));

            // Pan limit and minimum scale type are set before the image listener and touch
            // handling are attached.
            getBinding().content.mapView.setPanLimit(3);
            getBinding().content.mapView.setMinimumScaleType(2);
            getBinding().content.mapView.setOnImageEventListener(new MapImageEventListener(this));

            GestureDetector gestureDetector = new GestureDetector(this, new MapGestureListener(this));
            // Touch events on the map are routed through the gesture detector built just above.
            getBinding().content.mapView.setOnTouchListener(new MapTouchListener(this, gestureDetector));
            CenterRunnable centerRunnable = new CenterRunnable(this, 2);
            // Posted so the centring runs after the map view has been laid out.
            getBinding().content.mapView.post(centerRunnable);

            MaterialButton toMyLocationButton = (MaterialButton) getBinding().content.routeMenu.myLocationButton;
            // Each route-menu button gets its own listener index (5 to 14 here, with 13 used by
            // the search button below), and no index is shared between these buttons.
            MainActivityClickListener myLocationListener = new MainActivityClickListener(this, 5);
            toMyLocationButton.setOnClickListener(myLocationListener);

            MaterialButton toStationButton = (MaterialButton) getBinding().content.routeMenu.stationButton;
            MainActivityClickListener stationListener = new MainActivityClickListener(this, 6);
            toStationButton.setOnClickListener(stationListener);

            MaterialButton toFreeWifiButton = (MaterialButton) getBinding().content.routeMenu.freeWifiButton;
            MainActivityClickListener freeWifiListener = new MainActivityClickListener(this, 7);
            toFreeWifiButton.setOnClickListener(freeWifiListener);

            MaterialButton toMcDonaldsButton = (MaterialButton) getBinding().content.routeMenu.mcDonaldsButton;
            MainActivityClickListener mcDonaldsListener = new MainActivityClickListener(this, 8);
            toMcDonaldsButton.setOnClickListener(mcDonaldsListener);

            MaterialButton toSubwayReviewButton = (MaterialButton) getBinding().content.routeMenu.subwayReviewButton;
            MainActivityClickListener reviewListener = new MainActivityClickListener(this, 9);
            toSubwayReviewButton.setOnClickListener(reviewListener);

            MaterialButton toElevatorButton = (MaterialButton) getBinding().content.routeMenu.elevatorButton;
            MainActivityClickListener elevatorListener = new MainActivityClickListener(this, 10);
            toElevatorButton.setOnClickListener(elevatorListener);

            MaterialButton toStationFacilitiesButton = (MaterialButton) getBinding().content.routeMenu.stationFacilitiesButton;
            MainActivityClickListener facilitiesListener = new MainActivityClickListener(this, 11);
            toStationFacilitiesButton.setOnClickListener(facilitiesListener);

            MaterialButton toTransferButton = (MaterialButton) getBinding().content.routeMenu.transferButton;
            MainActivityClickListener transferListener = new MainActivityClickListener(this, 12);
            toTransferButton.setOnClickListener(transferListener);

            MaterialButton toStationDiagramButton = (MaterialButton) getBinding().content.routeMenu.stationDiagramButton;
            MainActivityClickListener diagramListener = new MainActivityClickListener(this, 14);
            toStationDiagramButton.setOnClickListener(diagramListener);

            MaterialButton searchStationButton = (MaterialButton) getBinding().content.stationInfo.searchStationButton;
            MainActivityClickListener searchListener = new MainActivityClickListener(this, 13);
            searchStationButton.setOnClickListener(searchListener);

            Chip favoriteButton = (Chip) getBinding().content.stationInfo.favoriteChip;
            // The chip's checked state is taken from the view model's realtimeMode, so it matches
            // the state held there.
            boolean isFavorite = getViewModel().realtimeMode;
            favoriteButton.setChecked(isFavorite);
            Chip favoriteListener = (Chip) getBinding().content.stationInfo.favoriteChip;
            MainActivityClickListener favoriteFlag = new MainActivityClickListener(this, 15);
            favoriteListener.setOnClickListener(favoriteFlag);

            ImageButton searchInfoCloseButton = (ImageButton) getBinding().content.stationInfo.closeButton;
            MainActivityClickListener closeSearchListener = new MainActivityClickListener(this, 22);
            searchInfoCloseButton.setOnClickListener(closeSearchListener);

            LinkNotice linkNotice = getSessionData().linkNotice;
            // Title, title click and close click are set whenever a notice exists; only the
            // visibility depends on the checks below.
            if (linkNotice != null) {
                // The notice bar is shown only before its fire time
                Date fireTime = linkNotice.getFireTime();
                // Expired is 0 only when the fire time is set and still in the future; a null fire
                // time counts as expired.
                int expired = fireTime != null && Calendar.getInstance().getTimeInMillis() < fireTime.getTime() ? 0 : 1;
                String currentNoticeId = getSessionData().linkNoticeId;
                String closedNoticeId = getPref().prefs.getString("close_link_notice_id", "");
                // The bar is shown only when this notice id differs from the one stored when the
                // bar was closed; a null stored id is treated as an empty string.
                if (!KtHelpers.areEqual(currentNoticeId, closedNoticeId == null ? "" : closedNoticeId) && expired == 0) {
                    getBinding().content.noticeLayout.setVisibility(View.VISIBLE);
                }

                getBinding().content.noticeTitleText.setText(linkNotice.getTitle());
                getBinding().content.noticeTitleText.setOnClickListener(new ConfirmClickListener(6, this, linkNotice));
                MainActivityClickListener closeNoticeListener = new MainActivityClickListener(this, 26);
                getBinding().content.noticeCloseButton.setOnClickListener(closeNoticeListener);
            }

            // Starts with the card hidden and cancels any realtime job that is already running.
            showStationInfo(null);

            MainActivityClickListener myLocationRowListener = new MainActivityClickListener(this, 19);
            getBinding().content.myLocationRow.setOnClickListener(myLocationRowListener);

            MainActivityClickListener bookmarkRowListener = new MainActivityClickListener(this, 20);
            getBinding().content.searchBookmarkRow.setOnClickListener(bookmarkRowListener);

            MainActivityClickListener startRouteRowListener = new MainActivityClickListener(this, 21);
            getBinding().content.startRouteRow.setOnClickListener(startRouteRowListener);

            // Sets the first tint from whatever stations the view model already holds.
            updateRouteButtonTint();

            MainActivityClickListener startRouteButtonListener = new MainActivityClickListener(this, 17);
            getBinding().content.startRouteButton.setOnClickListener(startRouteButtonListener);

            MainActivityClickListener realtimeButtonListener = new MainActivityClickListener(this, 18);
            getBinding().content.realtimeButton.setOnClickListener(realtimeButtonListener);

            MainActivityClickListener promotionButtonListener = new MainActivityClickListener(this, 16);
            getBinding().content.promotionButton.setOnClickListener(promotionButtonListener);

            // Weather is requested only on a Korean network between 5 and 23 o'clock
            weather:
            {
                // The show_weather setting is on unless it has been stored as false.
                boolean showWeather = getPref().prefs.getBoolean("show_weather", true);
                if (showWeather) {
                    ServiceStatus serviceStatus = getSessionData().serviceStatus;
                    String versionText;
                    if (serviceStatus == null || (versionText = serviceStatus.getAppVersion()) == null) {
                        versionText = "";
                    }
                    // The server's app version and the installed version name are both parsed with
                    // VersionCodes. The weather check runs only when the installed version is not
                    // above the server's.
                    long minVersion = VersionCodes.parse(versionText);

                    PackageManager packageManager = getPackageManager();
                    String packageName = getPackageName();
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    String currentVersionName = String.valueOf(packageInfo.versionName);
                    long currentVersion = VersionCodes.parse(currentVersionName);

                    boolean shouldCheckWeather = currentVersion <= minVersion;
                    if (shouldCheckWeather) {
                        try {
                            Object object = getSystemService("phone");
                            TelephonyManager telephonyManager = (TelephonyManager) object;
                            Logger3 loggerWeather = LogHolder.logger;
                            // This first country lookup is discarded; the comparison below calls
                            // it again and ignores case.
                            telephonyManager.getNetworkCountryIso();
                            Object[] arrayWeather = new Object[0];
                            loggerWeather.getClass();
                            Logger3.debug(arrayWeather);

                            String countryKr = Locale.KOREA.getCountry();
                            boolean isKrNetwork = StringsKt.equals(telephonyManager.getNetworkCountryIso(), countryKr, true);
                            if (!isKrNetwork) {
                                break weather;
                            }
                            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                            // Allowed hours are 5 to 22, so 05:00 passes and 23:00 does not.
                            if (5 > hour || hour >= 23) {
                                break weather;
                            }
                        } catch (Exception e) {
                            Logger3 loggerScreen = LogHolder.logger;
                            loggerScreen.getClass();
                            Logger3.error();
                            break weather;
                        }
                        StationViewModel viewModel = getViewModel();
                        // Launched in the view model's scope; the result is delivered through the
                        // observers registered below.
                        KtHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LoadTimetableCoroutine(viewModel, null, 2), 3);
                    }
                }
            }

            StationViewModel vm = getViewModel();
            ObservableValue lc = vm.toastEvent;
            final MainActivityUpdater lambda = new MainActivityUpdater(this, 0);
            LiveDataObserver observer = new LiveDataObserver(lambda, 3);
            // Each view-model value gets an updater with its own index, registered with this
            // activity as owner. The indices 0 to 12 are each used once.
            lc.observe(this, observer);

            ObservableValue lc2 = getViewModel().weatherInfo;
            MainActivityUpdater lambda2 = new MainActivityUpdater(this, 4);
            LiveDataObserver observer2 = new LiveDataObserver(lambda2, 3);
            lc2.observe(this, observer2);

            ObservableValue lc3 = getViewModel().realtimeArrivals;
            MainActivityUpdater lambda3 = new MainActivityUpdater(this, 5);
            LiveDataObserver observer3 = new LiveDataObserver(lambda3, 3);
            lc3.observe(this, observer3);

            ObservableValue lc4 = getViewModel().stationTimes;
            MainActivityUpdater lambda4 = new MainActivityUpdater(this, 6);
            LiveDataObserver observer4 = new LiveDataObserver(lambda4, 3);
            lc4.observe(this, observer4);

            ObservableValue lc5 = getViewModel().selectedStation;
            MainActivityUpdater lambda5 = new MainActivityUpdater(this, 7);
            LiveDataObserver observer5 = new LiveDataObserver(lambda5, 3);
            lc5.observe(this, observer5);

            ObservableValue lc6 = getViewModel().exitInfo;
            MainActivityUpdater lambda6 = new MainActivityUpdater(this, 8);
            LiveDataObserver observer6 = new LiveDataObserver(lambda6, 3);
            lc6.observe(this, observer6);

            ObservableValue lc7 = getViewModel().wcPoints;
            MainActivityUpdater lambda7 = new MainActivityUpdater(this, 9);
            LiveDataObserver observer7 = new LiveDataObserver(lambda7, 3);
            lc7.observe(this, observer7);

            ObservableValue lc8 = getViewModel().facilityPoints;
            MainActivityUpdater lambda8 = new MainActivityUpdater(this, 10);
            LiveDataObserver observer8 = new LiveDataObserver(lambda8, 3);
            lc8.observe(this, observer8);

            ObservableValue lc9 = getViewModel().lastTrainInfo;
            MainActivityUpdater lambda9 = new MainActivityUpdater(this, 11);
            LiveDataObserver observer9 = new LiveDataObserver(lambda9, 3);
            lc9.observe(this, observer9);

            ObservableValue lc10 = getViewModel().mapStations;
            MainActivityUpdater lambda10 = new MainActivityUpdater(this, 12);
            LiveDataObserver observer10 = new LiveDataObserver(lambda10, 3);
            lc10.observe(this, observer10);

            ObservableValue lc11 = getViewModel().loadingState;
            MainActivityUpdater lambda11 = new MainActivityUpdater(this, 1);
            LiveDataObserver observer11 = new LiveDataObserver(lambda11, 3);
            lc11.observe(this, observer11);

            ObservableValue lc12 = getViewModel().searchResults;
            MainActivityUpdater lambda12 = new MainActivityUpdater(this, 2);
            LiveDataObserver observer12 = new LiveDataObserver(lambda12, 3);
            lc12.observe(this, observer12);

            ObservableValue lc13 = getViewModel().routeResult;
            MainActivityUpdater lambda13 = new MainActivityUpdater(this, 3);
            LiveDataObserver observer13 = new LiveDataObserver(lambda13, 3);
            lc13.observe(this, observer13);

            // Runs the listener on each global layout pass of the main frame.
            getBinding().mainFrame.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 6));

            String permissionCheckKey = "permission_check";
            SharedPreferences sharedPref = getPref().prefs;
            // The flag is stored before the dialog is shown, so the permission dialog appears on
            // the first launch only, even if it is dismissed.
            boolean permissionChecked = sharedPref.getBoolean(permissionCheckKey, false);
            if (!permissionChecked) {
                getPref().prefs.edit().putBoolean(permissionCheckKey, true).apply();
                PermissionCheckDialogFragment permissionDialog = new PermissionCheckDialogFragment();
                permissionDialog.show(getSupportFragmentManager(), "PermissionCheckDialog");
            } else {
                // The emergency notice is considered only on later launches that were not started
                // with a data URI.
                Uri uri = launchUri;
                if (uri == null) {
                    ENotice eNotice = getSessionData().emergencyNotice;
                    if (eNotice != null) {
                        SharedPreferences noticePrefs = getPref().prefs;
                        // Both keys default to 0 when nothing has been stored yet.
                        long lastShownCheck = noticePrefs.getLong("enotice_not_show_check_date", 0L);
                        long lastShownId = getPref().prefs.getLong("enotice_not_show_id", 0L);
                        Date updateTime = eNotice.getUpdateTime();
                        Number checkId;
                        // checkId is a Long when there is an update time and an Integer 0
                        // otherwise.
                        if (updateTime != null) {
                            checkId = updateTime.getTime();
                        } else {
                            checkId = 0;
                        }
                        // A notice already seen is shown again only after seven days
                        long sevenDaysMillis = 604800000L;
                        // The instanceof test fails for the Integer, so a notice without an update
                        // time always counts as unseen. A notice whose time equals the stored id
                        // stays hidden when it was last shown 3 days ago and is shown again after
                        // 8 days.
                        boolean shouldShowNotice = !(checkId instanceof Long && lastShownId == checkId.longValue()
                                && System.currentTimeMillis() <= lastShownCheck + sevenDaysMillis);

                        if (shouldShowNotice) {
                            // The check time and notice id are saved before the dialog is shown,
                            // which restarts the seven-day window.
                            long newCheckTime = System.currentTimeMillis();
                            getPref().prefs.edit().putLong("enotice_not_show_check_date", newCheckTime).apply();
                            Date updateTime2 = eNotice.getUpdateTime();
                            long update = updateTime2 != null ? updateTime2.getTime() : 0L;
                            getPref().prefs.edit().putLong("enotice_not_show_id", update).apply();

                            String title = eNotice.getTitle();
                            if (title == null) {
                                title = "";
                            }

                            String contents = eNotice.getContents();
                            if (contents == null) {
                                contents = "";
                            }

                            // Null title and contents were replaced by empty strings above, so the
                            // dialog always gets non-null text.
                            new AlertDialogFragment(title, contents, getString(R.string.confirm))
                                    .show(getSupportFragmentManager(), "EmergencyNoticeDialog");
                        } else {
                            Logger3 loggerNotice = LogHolder.logger;
                            Object[] arrayNotice = new Object[0];
                            loggerNotice.getClass();
                            Logger3.debug(arrayNotice);
                        }
                    }
                }
            }

            // Registered with this activity as owner, so the callback follows its lifecycle.
            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        } catch (Throwable throwable) {
            // The returned value is never used, because sneakyThrow always throws; the throw
            // keyword only satisfies Java's flow rules.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.getClass();
        MenuInflater inflater = getMenuInflater();
        // Returning true shows the inflated menu; onPrepareOptionsMenu then sets the update item's
        // visibility.
        inflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Destroys the banner, then saves the map scale and, when a centre exists, its x and y for the
     * next launch. When the centre is null, only the scale is saved.
     */
    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
        float currentScale = getBinding().content.mapView.getScale();
        getPref().prefs.edit().putFloat("last_map_scale", currentScale).apply();
        PointF center = getBinding().content.mapView.getCenter();
        if (center != null) {
            PreferenceStore store = getPref();
            float centerX = center.x;
            store.prefs.edit().putFloat("last_map_x", centerX).apply();

            PreferenceStore store2 = getPref();
            float centerY = center.y;
            store2.prefs.edit().putFloat("last_map_y", centerY).apply();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        switch (item.getItemId()) {
            // The dialog tags used here match the tags that onRecentClick and onBookmarkClick
            // check, so their callbacks are accepted.
            case R.id.action_show_facilities:
                FacilitiesDialogFragment dialog = new FacilitiesDialogFragment();
                dialog.show(getSupportFragmentManager(), "SelectFacilitiesDialog");
                return true;

            case R.id.action_lately_search:
                PreferenceStore pref = getPref();
                // The recent and bookmark dialogs are both given the stored region code through
                // their region field before being shown.
                String lastAccessTime = pref.getRegionCode();
                RecentListDialogFragment listDialog = new RecentListDialogFragment();
                listDialog.region = lastAccessTime;
                listDialog.show(getSupportFragmentManager(), "RecentListDialog");
                return true;

            case R.id.action_bookmark_search:
                String lastBookmarkTime = getPref().getRegionCode();
                BookmarkListDialogFragment bookmarkListDialog = new BookmarkListDialogFragment();
                bookmarkListDialog.region = lastBookmarkTime;
                bookmarkListDialog.show(getSupportFragmentManager(), "BookmarkListDialog");
                return true;

            // Opens the app's store page through a market URI. An exception, for example when no
            // app handles the URI, is logged and the item still counts as handled.
            case R.id.action_update:
                try {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    Uri marketUri = Uri.parse("market://details?id=com.dormeno.subway");
                    marketIntent.setData(marketUri);
                    startActivity(marketIntent);
                } catch (Exception e) {
                    Logger3 logger = LogHolder.logger;
                    logger.getClass();
                    Logger3.error();
                }
                return true;

            case R.id.action_show_toilet:
                StationViewModel viewModel = getViewModel();
                // Starts a view-model coroutine in the view model's scope; the same coroutine
                // class is used for the weather request with a different last argument.
                KtHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LoadTimetableCoroutine(viewModel, null, 0), 3);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Snapshot of the order flag, compared in onResume to see whether it changed while the
        // screen was away.
        lastNetworkAvailable = getPref().isNormalOrder();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Wrapped for the same reason as onCreate: getPackageInfo declares a checked exception.
        try {
            menu.getClass();
            ServiceStatus serviceStatus = getSessionData().serviceStatus;
            String version;
            if (serviceStatus == null || (version = serviceStatus.getAppVersion()) == null) {
                version = "";
            }
            long onlineVersion = VersionCodes.parse(version);

            PackageManager packageManager = getPackageManager();
            String packageName = getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String versionName = String.valueOf(packageInfo.versionName);
            long currentVersion = VersionCodes.parse(versionName);

            MenuItem updateItem = menu.findItem(R.id.action_update);
            if (updateItem != null) {
                // The update item is visible only when the server's version parses to a larger
                // number than the installed version.
                boolean needUpdate = onlineVersion > currentVersion;
                updateItem.setVisible(needUpdate);
            }

            boolean baseCheck = super.onPrepareOptionsMenu(menu);
            return baseCheck;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String[] permissionList = permissions;
        permissionList.getClass();
        int[] resultList = grantResults;
        resultList.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int locationCode = 1;
        // Only request code 1 is handled. The location request runs only when every permission in
        // PermissionUtils.PERMISSIONS was granted; a partial grant does nothing.
        if (requestCode == locationCode) {
            String[] locationPermissions = PermissionUtils.PERMISSIONS;
            if (PermissionUtils.hasAll(this, locationPermissions)) {
                getViewModel().requestLocation(this);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume no snapshot exists yet, so the method returns early.
        Boolean lastNetwork = lastNetworkAvailable;
        if (lastNetwork == null) {
            return;
        }
        boolean isSameNetwork = KtHelpers.areEqual(lastNetwork, getPref().isNormalOrder());
        // A change in the order flag since onPause clears the chosen route, because the card and
        // neighbour sides were built for the old order.
        if (!isSameNetwork) {
            resetRouteState();
        }
    }

    /**
     * Clears the start, transit and arrival stations and hides the route menu and the card. Map
     * markers and the focus point are reset only once the map is ready. The tint is updated last,
     * so the route button turns grey.
     */
    public final void resetRouteState() {
        getViewModel().startStation = null;
        getViewModel().transitStation = null;
        getViewModel().arrivalStation = null;
        getBinding().content.routeMenu.routeLayout.setVisibility(View.GONE);
        getBinding().content.stationInfo.cardLayout.setVisibility(View.GONE);
        if (getBinding().content.mapView.isReady()) {
            getBinding().content.mapView.setStartStationPoint(null);
            getBinding().content.mapView.setTransitStationPoint(null);
            getBinding().content.mapView.setArrivalStationPoint(null);
            getBinding().content.mapView.setWcPointList(null);
            getBinding().content.mapView.setFacilitiesPointList(null);
            StationViewModel viewModel = getViewModel();
            PointF zeroPoint = new PointF(0.0f, 0.0f);
            // The focus point is reset to (0, 0) through the view model, not on the map view
            // directly.
            viewModel.focusPoint.update(zeroPoint);
        }
        updateRouteButtonTint();
    }

    /**
     * The first call inflates the binding through the lazy holder; later calls return the same
     * instance.
     */
    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) bindingLazy.getValue();
    }

    /**
     * Throws through throwUninitialized when the field was never assigned. The throw null line is
     * never reached; it only ends the branch for Java's return rule.
     */
    public final StationRepository4 getMetroDao() {
        StationRepository4 repository = metroDao;
        if (repository != null) {
            return repository;
        } else {
            KtHelpers.throwUninitialized("metroDao");
            throw null;
        }
    }

    /**
     * Same pattern as getMetroDao: an unassigned pref throws at its first use.
     */
    public final PreferenceStore getPref() {
        PreferenceStore store = pref;
        if (store != null) {
            return store;
        } else {
            KtHelpers.throwUninitialized("pref");
            throw null;
        }
    }

    /**
     * Same pattern: an unassigned sessionData throws at its first use, which in onCreate is the
     * link-menu setup.
     */
    public final RealtimeState getSessionData() {
        RealtimeState state = sessionData;
        if (state != null) {
            return state;
        } else {
            KtHelpers.throwUninitialized("sessionData");
            throw null;
        }
    }

    /**
     * Resolves the view model through the delegate on the first call and returns the same instance
     * afterwards.
     */
    public final StationViewModel getViewModel() {
        return (StationViewModel) viewModelLazy.getValue();
    }

    public final void loadAdMobBanner() {
        (adView = new AdView(this)).setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The ad size is taken from the container before the view is added to it. The listener is
        // attached and the container made visible before loadAd.
        BannerAdView2 bannerView = adView;
        if (bannerView != null) {
            bannerView.setAdSize(getAdSize(getBinding().adContainer));
        }
        getBinding().adContainer.addView(adView);
        AdLoadRequestBuilder adRequestBuilder = (AdLoadRequestBuilder) new AdLoadRequestBuilder(0).addKeyword("android_studio:ad_template");
        AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
        BannerAdView2 bannerView2 = adView;
        if (bannerView2 != null) {
            bannerView2.setAdListener(new AdEventListener(this, 0));
        }
        getBinding().adContainer.setVisibility(View.VISIBLE);
        BannerAdView2 bannerView3 = adView;
        if (bannerView3 != null) {
            bannerView3.loadAd(adRequest);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

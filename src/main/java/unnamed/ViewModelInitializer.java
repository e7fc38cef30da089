package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.WorkContinuation;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.naver.maps.map.MapView;
import com.dormeno.subway.R;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.ui.route.RouteActivity;
import com.dormeno.subway.ui.set.SettingActivity;
import com.dormeno.subway.ui.time.TimetableActivity;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;
import com.dormeno.subway.view.MetroMapView;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of several actions picked by type, each on a target of a fixed class. A target of the
 * wrong class fails with ClassCastException.
 */
public final class ViewModelInitializer implements Producer {
    public final int type;
    public final Object target;

    public ViewModelInitializer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Binding cases inflate a layout and return its binding object. Case 4 returns the Callable's
     * result, and case 5 returns the unit value. Case 10 returns the target. Any type without a
     * case, including negative values, is handled as a WorkContinuation.
     */
    @Override
    public final Object invoke() {
        try {
            kotlin.Unit done = UnitValue.INSTANCE;
            Object value = this.target;
            // Cases that break out of the switch fall through to the return of value below.
            switch (this.type) {
                case 0: {
                    Activity activity = (RealtimeAppWidgetConfigureActivity) value;
                    int defaultValue = RealtimeAppWidgetConfigureActivity.defaultValue;
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    // The layout is inflated with no parent and not attached. The caller must
                    // attach the root view itself.
                    View view = layoutInflater.inflate(R.layout.realtime_app_widget_configure, null, false);
                    int missingId;
                    // missingId is set before each lookup, so breaking out of this block reports
                    // the ID of the first view that was absent.
                    missingView: {
                        missingId = R.id.add_widget;
                        MaterialButton addWidget = (MaterialButton) BindingViews.find(view, R.id.add_widget);
                        if (addWidget == null) break missingView;
                        missingId = R.id.app_bar;
                        // Some views are looked up only to require that they exist. The layout
                        // must still contain them even though the binding doesn't keep them.
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.choose_region;
                        AutoCompleteTextView chooseRegion = (AutoCompleteTextView) BindingViews.find(view, R.id.choose_region);
                        if (chooseRegion == null) break missingView;
                        missingId = R.id.choose_region_layout;
                        if ((TextInputLayout) BindingViews.find(view, R.id.choose_region_layout) == null) break missingView;
                        missingId = R.id.station_edit;
                        AutoCompleteTextView stationEdit = (AutoCompleteTextView) BindingViews.find(view, R.id.station_edit);
                        if (stationEdit == null) break missingView;
                        missingId = R.id.station_layout;
                        if ((MaterialCardView) BindingViews.find(view, R.id.station_layout) == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        // The root cast must match the layout's root type, or it fails with
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new RealtimeWidgetConfigureBinding(root, addWidget, chooseRegion, stationEdit, toolbar);
                    }
                    // The message names the ID as a resource name, looked up through the inflated
                    // view's resources.
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                case 1: {
                    Activity activity = (RealtimeListActivity) value;
                    int defaultValue = RealtimeListActivity.DEFAULT_VIEW_TYPE;
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_realtime_list, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        missingId = R.id.app_bar;
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.change_view_btn;
                        MaterialButton changeViewBtn = (MaterialButton) BindingViews.find(view, R.id.change_view_btn);
                        if (changeViewBtn == null) break missingView;
                        missingId = R.id.count_progressbar;
                        CircularProgressIndicator countProgressbar = (CircularProgressIndicator) BindingViews.find(view, R.id.count_progressbar);
                        if (countProgressbar == null) break missingView;
                        missingId = R.id.header_layout;
                        if ((LinearLayout) BindingViews.find(view, R.id.header_layout) == null) break missingView;
                        missingId = R.id.lines_alert;
                        if ((TextView) BindingViews.find(view, R.id.lines_alert) == null) break missingView;
                        missingId = R.id.lines_layout;
                        ChipGroup linesLayout = (ChipGroup) BindingViews.find(view, R.id.lines_layout);
                        if (linesLayout == null) break missingView;
                        missingId = R.id.list_view;
                        RecyclerView listView = (RecyclerView) BindingViews.find(view, R.id.list_view);
                        if (listView == null) break missingView;
                        missingId = R.id.metro_map_view;
                        MetroMapView metroMapView = (MetroMapView) BindingViews.find(view, R.id.metro_map_view);
                        if (metroMapView == null) break missingView;
                        missingId = R.id.refresh_btn;
                        MaterialButton refreshBtn = (MaterialButton) BindingViews.find(view, R.id.refresh_btn);
                        if (refreshBtn == null) break missingView;
                        missingId = R.id.refresh_progressbar;
                        CircularProgressIndicator refreshProgressbar = (CircularProgressIndicator) BindingViews.find(view, R.id.refresh_progressbar);
                        if (refreshProgressbar == null) break missingView;
                        missingId = R.id.scroll_lines_layout;
                        HorizontalScrollView scrollLinesLayout = (HorizontalScrollView) BindingViews.find(view, R.id.scroll_lines_layout);
                        if (scrollLinesLayout == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        missingId = R.id.zoom_in_btn;
                        MaterialButton zoomInBtn = (MaterialButton) BindingViews.find(view, R.id.zoom_in_btn);
                        if (zoomInBtn == null) break missingView;
                        missingId = R.id.zoom_layout;
                        LinearLayout zoomLayout = (LinearLayout) BindingViews.find(view, R.id.zoom_layout);
                        if (zoomLayout == null) break missingView;
                        missingId = R.id.zoom_out_btn;
                        MaterialButton zoomOutBtn = (MaterialButton) BindingViews.find(view, R.id.zoom_out_btn);
                        if (zoomOutBtn == null) break missingView;
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new RealtimeBinding(root, adDivider, adLayout, adView,
                                adaptiveAdFrame, adfitView, changeViewBtn, countProgressbar,
                                linesLayout, listView, metroMapView, refreshBtn,
                                refreshProgressbar, scrollLinesLayout, toolbar, zoomInBtn,
                                zoomLayout, zoomOutBtn);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                case 4:
                    // A checked exception from call leaves unchanged through the catch below.
                    return ((Callable) value).call();
                case 5:
                    ((Runnable) value).run();
                    // The Runnable has no result, so the unit value is returned in its place.
                    return done;
                case 6: {
                    Activity activity = (RouteActivity) value;
                    int defaultRequestCode = RouteActivity.DEFAULT_REQUEST_CODE;
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_route, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        missingId = R.id.app_bar;
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.loading_bar;
                        if ((CircularProgressIndicator) BindingViews.find(view, R.id.loading_bar) == null) break missingView;
                        missingId = R.id.loading_layout;
                        FrameLayout loadingLayout = (FrameLayout) BindingViews.find(view, R.id.loading_layout);
                        if (loadingLayout == null) break missingView;
                        missingId = R.id.nav_host_fragment;
                        if ((FragmentContainerView) BindingViews.find(view, R.id.nav_host_fragment) == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new ActivityRouteBinding(root, adDivider, adLayout, adView, adaptiveAdFrame,
                                adfitView, loadingLayout, toolbar);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                case 7: {
                    Activity activity = (RouteAppWidgetConfigureActivity) value;
                    int defaultValue = RouteAppWidgetConfigureActivity.defaultValue;
                    View view = activity.getLayoutInflater()
                            .inflate(R.layout.route_app_widget_configure, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.add_widget;
                        MaterialButton addWidget = (MaterialButton) BindingViews.find(view, R.id.add_widget);
                        if (addWidget == null) break missingView;
                        missingId = R.id.app_bar;
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.choose_region;
                        AutoCompleteTextView chooseRegion = (AutoCompleteTextView) BindingViews.find(view, R.id.choose_region);
                        if (chooseRegion == null) break missingView;
                        missingId = R.id.choose_region_layout;
                        if ((TextInputLayout) BindingViews.find(view, R.id.choose_region_layout) == null) break missingView;
                        missingId = R.id.end_station_edit;
                        AutoCompleteTextView endStationEdit = (AutoCompleteTextView) BindingViews.find(view, R.id.end_station_edit);
                        if (endStationEdit == null) break missingView;
                        missingId = R.id.end_station_layout;
                        if ((MaterialCardView) BindingViews.find(view, R.id.end_station_layout) == null) break missingView;
                        missingId = R.id.start_station_edit;
                        AutoCompleteTextView startStationEdit = (AutoCompleteTextView) BindingViews.find(view, R.id.start_station_edit);
                        if (startStationEdit == null) break missingView;
                        missingId = R.id.start_station_layout;
                        if ((MaterialCardView) BindingViews.find(view, R.id.start_station_layout) == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new RouteBinding(root, addWidget, chooseRegion, endStationEdit, startStationEdit, toolbar);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                case 8:
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) value);
                case 9: {
                    SavedStateRegistryOwner holder = (SavedStateRegistryOwner) value;
                    // The observer is given the holder itself, and the unit value is returned.
                    holder.getLifecycle().addObserver(new Recreator(holder));
                    return done;
                }
                // Returns the target unchanged.
                case 10:
                    break;
                case 12: {
                    Activity activity = (SettingActivity) value;
                    int defaultSettingValue = SettingActivity.DEFAULT_VALUE;
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_setting, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        missingId = R.id.admin_btn;
                        MaterialButton adminBtn = (MaterialButton) BindingViews.find(view, R.id.admin_btn);
                        if (adminBtn == null) break missingView;
                        missingId = R.id.admin_layout;
                        LinearLayout adminLayout = (LinearLayout) BindingViews.find(view, R.id.admin_layout);
                        if (adminLayout == null) break missingView;
                        missingId = R.id.admin_pw_edit;
                        EditText adminPwEdit = (EditText) BindingViews.find(view, R.id.admin_pw_edit);
                        if (adminPwEdit == null) break missingView;
                        missingId = R.id.app_bar;
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.en_lang_btn;
                        MaterialRadioButton enLangBtn = (MaterialRadioButton) BindingViews.find(view, R.id.en_lang_btn);
                        if (enLangBtn == null) break missingView;
                        missingId = R.id.ko_lang_btn;
                        MaterialRadioButton koLangBtn = (MaterialRadioButton) BindingViews.find(view, R.id.ko_lang_btn);
                        if (koLangBtn == null) break missingView;
                        missingId = R.id.lang_radio_group;
                        RadioGroup langRadioGroup = (RadioGroup) BindingViews.find(view, R.id.lang_radio_group);
                        if (langRadioGroup == null) break missingView;
                        missingId = R.id.lang_sel_label;
                        if ((TextView) BindingViews.find(view, R.id.lang_sel_label) == null) break missingView;
                        missingId = R.id.map_provider_label;
                        if ((TextView) BindingViews.find(view, R.id.map_provider_label) == null) break missingView;
                        missingId = R.id.map_provider_summary;
                        if ((TextView) BindingViews.find(view, R.id.map_provider_summary) == null) break missingView;
                        missingId = R.id.privacy_label;
                        TextView privacyLabel = (TextView) BindingViews.find(view, R.id.privacy_label);
                        if (privacyLabel == null) break missingView;
                        missingId = R.id.show_weather_switch;
                        SwitchMaterial showWeatherSwitch = (SwitchMaterial) BindingViews.find(view, R.id.show_weather_switch);
                        if (showWeatherSwitch == null) break missingView;
                        missingId = R.id.station_indicator_layout;
                        View stationIndicatorView = BindingViews.find(view, R.id.station_indicator_layout);
                        if (stationIndicatorView == null) break missingView;
                        // The included layout is found by its own ID and then bound from that
                        // view. Missing views inside it are reported by StationNameBinding, not
                        // here.
                        StationNameBinding stationIndicator = StationNameBinding.bind(stationIndicatorView);
                        missingId = R.id.system_lang_btn;
                        MaterialRadioButton systemLangBtn = (MaterialRadioButton) BindingViews.find(view, R.id.system_lang_btn);
                        if (systemLangBtn == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        missingId = R.id.up_down_position_switch;
                        SwitchMaterial upDownPositionSwitch = (SwitchMaterial) BindingViews.find(view, R.id.up_down_position_switch);
                        if (upDownPositionSwitch == null) break missingView;
                        missingId = R.id.walk_speed_label;
                        TextView walkSpeedLabel = (TextView) BindingViews.find(view, R.id.walk_speed_label);
                        if (walkSpeedLabel == null) break missingView;
                        missingId = R.id.walk_speed_slider;
                        Slider walkSpeedSlider = (Slider) BindingViews.find(view, R.id.walk_speed_slider);
                        if (walkSpeedSlider == null) break missingView;
                        // This layout's root is a LinearLayout, unlike the ConstraintLayout roots
                        // of the other screens.
                        LinearLayout root = (LinearLayout) view;
                        return new ActivitySettingBinding(root, adDivider, adLayout, adView,
                                adaptiveAdFrame, adfitView, adminBtn, adminLayout, adminPwEdit,
                                enLangBtn, koLangBtn, langRadioGroup, privacyLabel,
                                showWeatherSwitch, stationIndicator, systemLangBtn, toolbar,
                                upDownPositionSwitch, walkSpeedLabel, walkSpeedSlider);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                case 13: {
                    Activity activity = (StationInfoActivity) value;
                    int defaultIndex = StationInfoActivity.DEFAULT_INDEX;
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_station_info, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        missingId = R.id.around_place_btn;
                        Chip aroundPlaceBtn = (Chip) BindingViews.find(view, R.id.around_place_btn);
                        if (aroundPlaceBtn == null) break missingView;
                        missingId = R.id.back_btn;
                        FloatingActionButton backBtn = (FloatingActionButton) BindingViews.find(view, R.id.back_btn);
                        if (backBtn == null) break missingView;
                        missingId = R.id.back_btn_layout;
                        RelativeLayout backBtnLayout = (RelativeLayout) BindingViews.find(view, R.id.back_btn_layout);
                        if (backBtnLayout == null) break missingView;
                        missingId = R.id.bottom_sheet_layout;
                        View bottomSheet = BindingViews.find(view, R.id.bottom_sheet_layout);
                        if (bottomSheet == null) break missingView;
                        // Views inside the bottom sheet are reported against the sheet itself
                        int missingSheetId;
                        missingSheetView: {
                            missingSheetId = R.id.address_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.address_label) == null) break missingSheetView;
                            missingSheetId = R.id.address_txt;
                            TextView addressTxt = (TextView) BindingViews.find(bottomSheet, R.id.address_txt);
                            if (addressTxt == null) break missingSheetView;
                            missingSheetId = R.id.exit_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.exit_label) == null) break missingSheetView;
                            missingSheetId = R.id.exit_txt;
                            TextView exitTxt = (TextView) BindingViews.find(bottomSheet, R.id.exit_txt);
                            if (exitTxt == null) break missingSheetView;
                            missingSheetId = R.id.facilities_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.facilities_label) == null) break missingSheetView;
                            missingSheetId = R.id.facilities_txt;
                            TextView facilitiesTxt = (TextView) BindingViews.find(bottomSheet, R.id.facilities_txt);
                            if (facilitiesTxt == null) break missingSheetView;
                            missingSheetId = R.id.facility_info_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.facility_info_label) == null) break missingSheetView;
                            missingSheetId = R.id.facility_info_txt;
                            TextView facilityInfoTxt = (TextView) BindingViews.find(bottomSheet, R.id.facility_info_txt);
                            if (facilityInfoTxt == null) break missingSheetView;
                            missingSheetId = R.id.info_layout;
                            if ((LinearLayout) BindingViews.find(bottomSheet, R.id.info_layout) == null) break missingSheetView;
                            missingSheetId = R.id.lines_layout;
                            ChipGroup linesLayout = (ChipGroup) BindingViews.find(bottomSheet, R.id.lines_layout);
                            if (linesLayout == null) break missingSheetView;
                            missingSheetId = R.id.phone_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.phone_label) == null) break missingSheetView;
                            missingSheetId = R.id.phone_txt;
                            TextView phoneTxt = (TextView) BindingViews.find(bottomSheet, R.id.phone_txt);
                            if (phoneTxt == null) break missingSheetView;
                            missingSheetId = R.id.timetable_btn;
                            FloatingActionButton timetableBtn = (FloatingActionButton) BindingViews.find(bottomSheet, R.id.timetable_btn);
                            if (timetableBtn == null) break missingSheetView;
                            ConstraintLayout sheetRoot = (ConstraintLayout) bottomSheet;
                            StationBottomSheetBinding sheet = new StationBottomSheetBinding();
                            sheet.root = sheetRoot;
                            sheet.addressTxt = addressTxt;
                            sheet.exitTxt = exitTxt;
                            sheet.facilitiesTxt = facilitiesTxt;
                            sheet.facilityInfoTxt = facilityInfoTxt;
                            sheet.linesLayout = linesLayout;
                            sheet.phoneTxt = phoneTxt;
                            sheet.timetableBtn = timetableBtn;
                            // Views outside the sheet are looked up only once the whole sheet is
                            // complete. A miss here sets missingId and leaves both blocks, so it
                            // is reported against the outer view.
                            missingId = R.id.coord_layout;
                            CoordinatorLayout coordLayout = (CoordinatorLayout) BindingViews.find(view, R.id.coord_layout);
                            if (coordLayout == null) break missingView;
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = R.id.map_btn;
                            Chip mapBtn = (Chip) BindingViews.find(view, R.id.map_btn);
                            if (mapBtn == null) break missingView;
                            missingId = R.id.map_view;
                            MapView mapView = (MapView) BindingViews.find(view, R.id.map_view);
                            if (mapView == null) break missingView;
                            return new ActivityStationInfoBinding(root, adDivider, adLayout, adView,
                                    adaptiveAdFrame, adfitView, aroundPlaceBtn, backBtn, backBtnLayout,
                                    sheet, coordLayout, mapBtn, mapView);
                        }
                        // Views missing from the sheet are named through the sheet's resources,
                        // using missingSheetId.
                        ViewChecks.fail("Missing required view with ID: "
                                .concat(bottomSheet.getResources().getResourceName(missingSheetId)));
                        return null;
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                case 14: {
                    Activity activity = (TimeAppWidgetConfigureActivity) value;
                    int noWidgetId = TimeAppWidgetConfigureActivity.NO_WIDGET_ID;
                    View view = activity.getLayoutInflater()
                            .inflate(R.layout.time_app_widget_configure, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.add_widget;
                        MaterialButton addWidget = (MaterialButton) BindingViews.find(view, R.id.add_widget);
                        if (addWidget == null) break missingView;
                        missingId = R.id.app_bar;
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.choose_region;
                        AutoCompleteTextView chooseRegion = (AutoCompleteTextView) BindingViews.find(view, R.id.choose_region);
                        if (chooseRegion == null) break missingView;
                        missingId = R.id.choose_region_layout;
                        if ((TextInputLayout) BindingViews.find(view, R.id.choose_region_layout) == null) break missingView;
                        missingId = R.id.station_edit;
                        AutoCompleteTextView stationEdit = (AutoCompleteTextView) BindingViews.find(view, R.id.station_edit);
                        if (stationEdit == null) break missingView;
                        missingId = R.id.station_layout;
                        if ((MaterialCardView) BindingViews.find(view, R.id.station_layout) == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new WidgetConfigBinding(root, addWidget, chooseRegion, stationEdit, toolbar);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                case 15: {
                    Activity activity = (TimetableActivity) value;
                    int defaultValue = TimetableActivity.DEFAULT_VALUE;
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_timetable, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        missingId = R.id.app_bar;
                        AppBarLayout appBar = (AppBarLayout) BindingViews.find(view, R.id.app_bar);
                        if (appBar == null) break missingView;
                        missingId = R.id.line_layout;
                        if ((HorizontalScrollView) BindingViews.find(view, R.id.line_layout) == null) break missingView;
                        missingId = R.id.lines_layout;
                        ChipGroup linesLayout = (ChipGroup) BindingViews.find(view, R.id.lines_layout);
                        if (linesLayout == null) break missingView;
                        missingId = R.id.station_name_layout;
                        View stationNameView = BindingViews.find(view, R.id.station_name_layout);
                        if (stationNameView == null) break missingView;
                        // As in the settings screen, the included station-name layout is bound
                        // from its own root view.
                        StationNameBinding stationName = StationNameBinding.bind(stationNameView);
                        missingId = R.id.time_list;
                        RecyclerView timeList = (RecyclerView) BindingViews.find(view, R.id.time_list);
                        if (timeList == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        missingId = R.id.week_tab_layout;
                        TabLayout weekTabLayout = (TabLayout) BindingViews.find(view, R.id.week_tab_layout);
                        if (weekTabLayout == null) break missingView;
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new TimetableBinding(root, adDivider, adLayout, adView,
                                adaptiveAdFrame, adfitView, appBar, linesLayout, stationName,
                                timeList, toolbar, weekTabLayout);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                default: {
                    // Enqueues a work chain (the library's continuation checks it for cycles,
                    // writes it in one transaction and schedules it).
                    ((WorkContinuation) value).enqueue();
                    return done;
                }
            }
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original object is thrown. The return
        // type lets callers write "throw rethrow(x)" so the compiler sees the path end.
        throw (T) thrown;
    }
}

/*
 * Gives the last-train alert screen typed references to its toolbar, ad banner, alarm switch and
 * button, the start and end station inputs, and the tab row with its pager.
 */
package com.dormeno.subway.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dormeno.subway.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/**
 * Binding of activity_last_subway_alert (DataBindingUtil.setContentView in LastSubwayAlertActivity).
 */
public class ActivityLastSubwayAlertBinding extends PlainDataBinding {
    public final Toolbar toolbar;
    public final AdView adView;
    public final SwitchMaterial alarmSwitch;
    /**
     * Typed as View, so callers can set listeners but need a cast for widget-specific calls.
     */
    public final View setAlarmButton;
    public final AutoCompleteTextView startStationInput;
    public final AutoCompleteTextView endStationInput;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Every field is final and filled here from root, so the binding reflects the views present
     * when it is built; switching to another root means building a new binding.
     */
    public ActivityLastSubwayAlertBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = ViewLookup.findView(root, R.id.toolbar);
        adView = ViewLookup.findView(root, R.id.adView);
        alarmSwitch = ViewLookup.findView(root, R.id.alarm_switch);
        setAlarmButton = ViewLookup.findView(root, R.id.set_alarm_button);
        startStationInput = ViewLookup.findView(root, R.id.start_station_input);
        endStationInput = ViewLookup.findView(root, R.id.end_station_input);
        tabLayout = ViewLookup.findView(root, R.id.tab_layout);
        viewPager = ViewLookup.findView(root, R.id.view_pager);
    }
}

/*
 * Holds the views of the station route screen: toolbar, ad banner, route text, tabs and pager. The
 * constructor passes the component and root to the superclass, then looks up each view once by its
 * R.id under the root and keeps it in a final field, so callers read the views without further
 * lookups.
 */
package app.metro.core.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dormeno.subway.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/**
 * Binding of activity_station_route (DataBindingUtil.setContentView in StationRouteActivity).
 */
public class ActivityStationRouteBinding extends PlainDataBinding {
    public final Toolbar toolbar;
    public final AdView adView;
    public final TextView routeText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityStationRouteBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = ViewLookup.findView(root, R.id.toolbar);
        adView = ViewLookup.findView(root, R.id.adView);
        routeText = ViewLookup.findView(root, R.id.route_text);
        tabLayout = ViewLookup.findView(root, R.id.tab_layout);
        viewPager = ViewLookup.findView(root, R.id.view_pager);
    }
}

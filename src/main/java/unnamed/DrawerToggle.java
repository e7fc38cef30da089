package unnamed;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dormeno.subway.R;

/**
 * The main screen's drawer toggle (the library's ActionBarDrawerToggle on the toolbar: its
 * navigation icon opens and closes the drawer), with the state MainActivity reads when it syncs
 * the icon itself: the drawer, the two descriptions, the indicator flag, the toolbar holder and
 * the arrow drawable.
 */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public final DrawerLayout drawerLayout;
    public final int openDescription;
    public final int closeDescription;
    public final boolean indicatorEnabled;
    public final DialogHolder delegate;
    public final DrawerArrowDrawable navigationIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout = drawerLayout;
        this.openDescription = R.string.navigation_drawer_open;
        this.closeDescription = R.string.navigation_drawer_close;
        this.indicatorEnabled = isDrawerIndicatorEnabled();
        this.delegate = new DialogHolder(toolbar);
        this.navigationIcon = getDrawerArrowDrawable();
    }

    /** Turns the arrow: 0 is the closed (menu) icon, 1 the open (back arrow) one. */
    public void setPosition(float position) {
        if (position == 1.0f) {
            navigationIcon.setVerticalMirror(true);
        } else if (position == 0.0f) {
            navigationIcon.setVerticalMirror(false);
        }
        navigationIcon.setProgress(position);
    }
}

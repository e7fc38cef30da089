/*
 * Shows a screen with one banner ad. On creation it sets the layout, builds a single ad request
 * carrying a request-agent tag and mediation extras that turn native banners off, loads that
 * request into the layout's AdView, and shows a long toast. The options menu comes from a menu
 * resource: the settings item is consumed with no action, and every other item falls through to
 * the superclass.
 */
package com.dormeno.subway.ui.myad;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dormeno.subway.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdMainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ad_main);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").addNetworkExtrasBundle(FacebookAdapter.class, new FacebookExtras().setNativeBanner(false).build()).build();
        ((AdView) findViewById(R.id.adView)).loadAd(adRequest);
        Toast.makeText(this, "Test ads are being shown. To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.", Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_ad_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Returning true marks the settings item as handled, so the superclass never sees it and
        // nothing else happens.
        if (menuItem.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

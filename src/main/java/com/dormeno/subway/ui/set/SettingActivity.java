/*
 * Settings screen that shows and edits stored preferences, and can restart the app after a
 * language change. onCreate first calls initComponent, which runs super.onCreate and attaches
 * saved state to the lazily created component manager. It then sets the lazily built binding as
 * content and sets up the toolbar. When launched with the change_lang extra, it shows a
 * confirmation dialog whose answer comes back through onDialogButtonClick. It also wires the
 * walk-speed slider, language radio group, weather and theme switches and option rows to their
 * listeners. Three banner loaders build ads differently; onDestroy releases the code-built banner
 * and clears the manager's saved state.
 */
package com.dormeno.subway.ui.set;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.dormeno.subway.R;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityComponentManager;
import unnamed.ActivitySettingBinding;
import unnamed.RealtimeState;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.PreferenceStore;
import unnamed.BannerAdListener;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.ComponentManagerHolder;
import unnamed.ConfirmDialogFragment;
import unnamed.ActivityInjector;
import unnamed.DialogButtonListener;
import unnamed.GlobalLayoutListener;
import unnamed.LanguageCheckedListener;
import unnamed.LifecycleObserverAdapter;
import unnamed.LineUtils;
import unnamed.Providers;
import unnamed.SettingAdListener;
import unnamed.SettingClickListener;
import unnamed.SwitchCheckedListener;
import unnamed.SynchronizedLazy;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelProviderFactory;
import unnamed.WalkSpeedChangeListener;

/**
 * Adds functionality to settings.
 */

public final class SettingActivity extends BaseActivity implements DialogButtonListener, ComponentManagerHolder {
    public static final int DEFAULT_VALUE;
    /**
     * Created at most once by componentManager(); volatile so a thread that sees it non-null also
     * sees the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock;

    public boolean injected;

    /**
     * Builds the view binding on first getBinding call, which onCreate makes when setting the
     * content view.
     */
    public final SynchronizedLazy bindingLazy;

    /**
     * getPref throws while this is null, so it must be set before onCreate reads any preference.
     */
    public PreferenceStore pref;

    public RealtimeState contextHolder;

    public int adType;

    /**
     * Only loadAdMobBanner assigns this; onDestroy destroys it only when it was created.
     */
    public AdView bannerView;

    public boolean adInitialized;

    public boolean adRequested;

    public final boolean adEnabled;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Builds an AdMob banner in code. It sets the unit id and adaptive size and adds the view to
     * the container, then attaches the listener before loadAd, so no load event is missed.
     */
    public final void loadAdMobBanner(){
        AdView adView = new AdView((Context) this);
        this.bannerView = adView;
        // The Mobile Ads SDK needs the unit id and size on the view before loadAd is called.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdView adView2 = this.bannerView;
        if (adView2 != null) {
            adView2.setAdSize(getAdaptiveAdSize(getBinding().adContainer));
        }
        getBinding().adContainer.addView((View) this.bannerView);
        AdRequest adRequest = new AdRequest(
                (AdRequestBuilder) new AdRequestBuilder(0).setRequestAgent("android_studio:ad_template"));
        AdView adView3 = this.bannerView;
        if (adView3 != null) {
            adView3.setAdListener(new SettingAdListener(this, 0));
        }
        getBinding().adContainer.setVisibility(View.VISIBLE);
        AdView adView4 = this.bannerView;
        if (adView4 != null) {
            adView4.loadAd(adRequest);
        }
    }

    /**
     * The AdFit view gets its client id and listener, and a lifecycle observer is registered on
     * this activity. The view and its container are then made visible before the load starts.
     */
    public final void loadAdFitBanner() {
        getBinding().adfitView.setClientId(getString(R.string.adfit_unit_id));
        getBinding().adfitView.setAdListener(new BannerAdListener(this, 29));
        getLifecycle().addObserver(new LifecycleObserverAdapter(this, 8));
        getBinding().adfitView.setVisibility(View.VISIBLE);
        getBinding().adfitContainer.setVisibility(View.VISIBLE);
        getBinding().adfitView.loadAd();
    }

    /**
     * Reuses the AdView already declared in the layout, so unit id and size are not set here; only
     * the listener and request are supplied.
     */
    public final void loadLayoutBanner(){
        AdRequest adRequest = new AdRequest(
                (AdRequestBuilder) new AdRequestBuilder(0).setRequestAgent("android_studio:ad_template"));
        getBinding().adView.setAdListener(new SettingAdListener(this, 1));
        getBinding().adView.setVisibility(View.VISIBLE);
        getBinding().adView.loadAd(adRequest);
    }

    public SettingActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener runs when the activity's context becomes available, which happens inside
        // super.onCreate, before the rest of onCreate runs.
        this.addOnContextAvailableListener(new ActivityInjector(this, 12));
        this.bindingLazy = new SynchronizedLazy(new ViewModelInitializer(this, 12));
        this.adEnabled = true;
    }

    public final void initComponent(final Bundle bundle) {
        // super.onCreate must come first: it fires the context-available listener, and only after
        // it is saved state attached to the component manager.
        super.onCreate(bundle);
        this.componentManager().attachSavedState();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final void onDialogButtonClick(final String tag, final View view) {
        // Restarts the app from its launch intent once the language change is confirmed
        if (Checks.areEqual(tag, "ChangeLangDialog") && view.getId() == R.id.btn_confirm) {
            final Context context = this.getApplicationContext();
            final PackageManager packageManager = context.getPackageManager();
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // which is why the flags are added only to a non-null intent.
            final Intent launchIntent = packageManager
                    .getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
            if (launchIntent != null) {
                // CLEAR_TASK together with NEW_TASK wipes the existing task and starts the
                // launcher activity fresh. NEW_TASK is also needed because the intent is started
                // from the application context.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(launchIntent);
        }
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass so view models created for this activity
        // go through Providers.
        return Providers.getActivityFactory((BaseActivity) this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.initComponent(bundle);
        this.setContentView(this.getBinding().root);
        this.setSupportActionBar(this.getBinding().toolbar);
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.setTitle((CharSequence)this.getString(R.string.action_setting));
        // The dialog tag here must match the tag that onDialogButtonClick checks, or the confirm
        // button would not trigger the restart.
        if (this.getIntent().getBooleanExtra("change_lang", false)) {
            ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment(this.getString(R.string.alert),
                    this.getString(R.string.app_restart_change_language),
                    this.getString(R.string.no), this.getString(R.string.yes));
            final androidx.fragment.app.FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            confirmDialog.show(supportFragmentManager, "ChangeLangDialog");
        }
        this.getBinding().optionRow0.setOnClickListener(new SettingClickListener(this, 0));
        // Range 1.0 to 2.0 with step 0.5 allows only 1.0, 1.5 and 2.0. A stored walk_speed off
        // that grid would be rejected by the slider when set below.
        this.getBinding().sliderWalkSpeed.setValueFrom(1.0f);
        this.getBinding().sliderWalkSpeed.setValueTo(2.0f);
        this.getBinding().sliderWalkSpeed.setStepSize(0.5f);
        this.getBinding().sliderWalkSpeed.addOnChangeListener(new WalkSpeedChangeListener(this));
        // The listener is already attached, so it is also told about this programmatic value.
        this.getBinding().sliderWalkSpeed.setValue(this.getPref().prefs.getFloat("walk_speed", 1.0f));
        // Stored values 0, 1 and 2 each check one radio button, and any other value leaves none
        // checked. The group listener is attached afterwards, so this initial check does not reach
        // it.
        switch (this.getPref().prefs.getInt("choose_language", 0)) {
            case 0 -> getBinding().rbLanguage0.setChecked(true);
            case 1 -> getBinding().rbLanguage1.setChecked(true);
            case 2 -> getBinding().rbLanguage2.setChecked(true);
        }
        this.getBinding().rgLanguage.setOnCheckedChangeListener(new LanguageCheckedListener(this));
        this.getBinding().swShowWeather.setOnCheckedChangeListener(new SwitchCheckedListener(this, 0));
        // The listener is attached first; it fires only if the stored value differs from the
        // switch's current state, which defaults to true when unset.
        this.getBinding().swShowWeather.setChecked(this.getPref().prefs.getBoolean("show_weather", true));
        this.updateStationPreview();
        // The theme switch is on exactly when the stored theme is not the default one.
        this.getBinding().swAppTheme.setChecked(this.getPref().isDefaultTheme() ^ true);
        this.getBinding().swAppTheme.setOnCheckedChangeListener(new SwitchCheckedListener(this, 1));
        this.getBinding().swAppTheme.setChecked(this.getPref().isDefaultTheme() ^ true);
        this.getBinding().optionRow1.setOnClickListener(new SettingClickListener(this, 1));
        this.getBinding().optionRow2.setOnClickListener(new SettingClickListener(this, 2));
        this.getBinding().content.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 9));
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, and saved state is cleared after it.
        if (this.bannerView != null) {
            this.bannerView.destroy();
        }
        super.onDestroy();
        componentManager().clearSavedState();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        int homeId = android.R.id.home;
        // The toolbar up arrow behaves like the system back action.
        if (itemId == homeId) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each creating a manager.
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((BaseActivity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final ActivitySettingBinding getBinding() {
        return (ActivitySettingBinding) this.bindingLazy.getValue();
    }

    public final PreferenceStore getPref() {
        PreferenceStore preferences = this.pref;
        if (preferences == null) {
            Checks.throwUninitialized("pref");
            throw null;
        }
        return preferences;
    }

    public final void updateStationPreview(){
        // Line 1 sample whose neighbouring stations swap sides with the theme setting
        int colorRes = LineUtils.getLineColorRes("1");
        // The badge background is tinted with the color resource that LineUtils maps to line "1".
        Drawable background = getBinding().stationPreview.lineBadge.getBackground();
        background.setTint(this.getColor(colorRes));
        // The current station text is the same in both branches; only the previous and next labels
        // trade places between the default and other theme.
        if (this.getPref().isDefaultTheme()) {
            getBinding().stationPreview.tvCurrentStation.setText("\uc11c\uc6b8\uc5ed");
            getBinding().stationPreview.tvPrevStation.setText("\uc2dc\uccad");
            ((TextView) getBinding().stationPreview.tvNextStation).setText("\ub0a8\uc601");
            return;
        }
        getBinding().stationPreview.tvCurrentStation.setText("\uc11c\uc6b8\uc5ed");
        getBinding().stationPreview.tvPrevStation.setText("\ub0a8\uc601");
        ((TextView) getBinding().stationPreview.tvNextStation).setText("\uc2dc\uccad");
    }
}

/*
 * Binds the settings screen. The data binding constructor finds the ad views, the admin button,
 * field and layout, the language radio buttons and group, two switches, the privacy and walk-speed
 * labels, and the walk-speed slider by id. It also binds the included station header through
 * StationNameBinding.bind. The main constructor then stores each view under a field name that
 * often differs from its id. For example, up_down_position_switch is kept as swAppTheme, and the
 * three option rows carry the numbers their click listeners use.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * Binding of activity_setting (ViewModelInitializer case 12, and the data binding mapper).
 */
public class ActivitySettingBinding extends PlainDataBinding {
    public final LinearLayout root;
    /**
     * content is the root LinearLayout under a second name.
     */
    public final LinearLayout content;
    /** adView */
    public final AdView adView;
    /** adaptive_ad_frame */
    public final FrameLayout adContainer;
    /** adfitView */
    public final BannerAdView adfitView;
    /** ad_layout */
    public final RelativeLayout adfitContainer;
    /** privacy_label (SettingClickListener 0) */
    public final TextView optionRow0;
    /** admin_btn (SettingClickListener 1) */
    public final MaterialButton optionRow1;
    /** walk_speed_label (SettingClickListener 2) */
    public final TextView optionRow2;
    /**
     * adminLayout and adminPwEdit are the admin_layout and admin_pw_edit views, held as found.
     */
    public final LinearLayout adminLayout;
    public final EditText adminPwEdit;
    /** system_lang_btn */
    public final MaterialRadioButton rbLanguage0;
    /** ko_lang_btn */
    public final MaterialRadioButton rbLanguage1;
    /** en_lang_btn */
    public final MaterialRadioButton rbLanguage2;
    /** lang_radio_group */
    public final RadioGroup rgLanguage;
    /** show_weather_switch */
    public final SwitchMaterial swShowWeather;
    /** up_down_position_switch */
    public final SwitchMaterial swAppTheme;
    /** station_indicator_layout (the station header preview) */
    public final StationNameBinding stationPreview;
    /**
     * Holds the toolbar found at the toolbar id.
     */
    public final MaterialToolbar toolbar;
    /** walk_speed_slider */
    public final Slider sliderWalkSpeed;

    /**
     * The arguments come in the lookup order of the data binding constructor, which is not the
     * field order. For example, enLangBtn comes before koLangBtn and systemLangBtn comes much
     * later. Reordering the arguments without changing the assignments would put the wrong views
     * under the field names. adDivider is accepted but not stored.
     */
    public ActivitySettingBinding(LinearLayout root, View adDivider, RelativeLayout adLayout, AdView adView,
            FrameLayout adaptiveAdFrame, BannerAdView adfitView, MaterialButton adminBtn,
            LinearLayout adminLayout, EditText adminPwEdit, MaterialRadioButton enLangBtn,
            MaterialRadioButton koLangBtn, RadioGroup langRadioGroup, TextView privacyLabel,
            SwitchMaterial showWeatherSwitch, StationNameBinding stationIndicator,
            MaterialRadioButton systemLangBtn, MaterialToolbar toolbar, SwitchMaterial upDownPositionSwitch,
            TextView walkSpeedLabel, Slider walkSpeedSlider) {
        // The base class gets null as its first argument and the root view as the binding's root.
        super(null, root);
        this.root = root;
        this.content = root;
        this.adView = adView;
        this.adContainer = adaptiveAdFrame;
        this.adfitView = adfitView;
        this.adfitContainer = adLayout;
        // The row number in each field name matches the SettingClickListener kind in its field
        // comment. privacy_label is row 0, admin_btn row 1 and walk_speed_label row 2.
        this.optionRow0 = privacyLabel;
        this.optionRow1 = adminBtn;
        this.optionRow2 = walkSpeedLabel;
        this.adminLayout = adminLayout;
        this.adminPwEdit = adminPwEdit;
        // The index follows the field names, not the argument order: system is 0, ko is 1 and en
        // is 2. Code that picks a button by index relies on this mapping.
        this.rbLanguage0 = systemLangBtn;
        this.rbLanguage1 = koLangBtn;
        this.rbLanguage2 = enLangBtn;
        this.rgLanguage = langRadioGroup;
        this.swShowWeather = showWeatherSwitch;
        // swAppTheme holds the up_down_position_switch view. Code using this field acts on that
        // switch.
        this.swAppTheme = upDownPositionSwitch;
        this.stationPreview = stationIndicator;
        this.toolbar = toolbar;
        this.sliderWalkSpeed = walkSpeedSlider;
    }

    /**
     * The component argument is unused, and root must be a LinearLayout or the cast throws
     * ClassCastException. The station header is bound through StationNameBinding.bind before the
     * main constructor runs. The other views are passed straight from ViewLookup.findView.
     */
    public ActivitySettingBinding(DataBindingComponent component, View root) {
        this((LinearLayout) root, ViewLookup.findView(root, R.id.ad_divider),
                ViewLookup.findView(root, R.id.ad_layout), ViewLookup.findView(root, R.id.adView),
                ViewLookup.findView(root, R.id.adaptive_ad_frame), ViewLookup.findView(root, R.id.adfitView),
                ViewLookup.findView(root, R.id.admin_btn), ViewLookup.findView(root, R.id.admin_layout),
                ViewLookup.findView(root, R.id.admin_pw_edit), ViewLookup.findView(root, R.id.en_lang_btn),
                ViewLookup.findView(root, R.id.ko_lang_btn), ViewLookup.findView(root, R.id.lang_radio_group),
                ViewLookup.findView(root, R.id.privacy_label), ViewLookup.findView(root, R.id.show_weather_switch),
                StationNameBinding.bind(ViewLookup.findView(root, R.id.station_indicator_layout)),
                ViewLookup.findView(root, R.id.system_lang_btn), ViewLookup.findView(root, R.id.toolbar),
                ViewLookup.findView(root, R.id.up_down_position_switch),
                ViewLookup.findView(root, R.id.walk_speed_label), ViewLookup.findView(root, R.id.walk_speed_slider));
    }
}

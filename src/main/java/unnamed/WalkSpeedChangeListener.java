package unnamed;

import com.dormeno.subway.ui.set.SettingActivity;
import com.google.android.material.slider.Slider;

/**
 * The walking-speed slider of the settings screen: each value (1.0 to 2.0) is stored as
 * walk_speed, which the route finder divides transfer walking times by.
 */
public final class WalkSpeedChangeListener implements Slider.OnChangeListener {
    public final SettingActivity activity;

    public WalkSpeedChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        activity.getPref().prefs.edit().putFloat("walk_speed", value).apply();
    }
}

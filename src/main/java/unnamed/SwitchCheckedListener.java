package unnamed;

import android.widget.CompoundButton;

import com.dormeno.subway.ui.set.SettingActivity;

/**
 * The switches of the settings screen: kind 0 stores show_weather; kind 1 (checked = the up and
 * down sides swapped) stores the station order and redraws the station header preview.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final int kind;

    public SwitchCheckedListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 0) {
            activity.getPref().prefs.edit().putBoolean("show_weather", isChecked).apply();
        } else {
            activity.getPref().setNormalOrder(!isChecked);
            activity.updateStationPreview();
        }
    }
}

package unnamed;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.dormeno.subway.R;
import com.dormeno.subway.ui.set.SettingActivity;

/**
 * The language buttons of the settings screen: 0 follows the system, 1 Korean, 2 English. The
 * choice is stored as choose_language and applied as the app's locale; the settings screen then
 * opens again with change_lang, which asks to restart the app.
 */
public final class LanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingActivity activity;

    public LanguageCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int language;
        LocaleListCompat locales;
        if (checkedId == R.id.ko_lang_btn) {
            language = 1;
            locales = LocaleListCompat.forLanguageTags("ko");
        } else if (checkedId == R.id.en_lang_btn) {
            language = 2;
            locales = LocaleListCompat.forLanguageTags("en");
        } else {
            language = 0;
            locales = LocaleListCompat.getEmptyLocaleList();
        }
        activity.getPref().prefs.edit().putInt("choose_language", language).apply();
        AppCompatDelegate.setApplicationLocales(locales);
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("change_lang", true);
        activity.finish();
        activity.startActivity(intent);
    }
}

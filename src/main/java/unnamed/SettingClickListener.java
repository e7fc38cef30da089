package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dormeno.subway.R;
import com.dormeno.subway.ui.admin.AdminIntroActivity;
import com.dormeno.subway.ui.set.SettingActivity;
import com.dormeno.subway.ui.webview.WebViewActivity;

/**
 * The rows of the settings screen: kind 0 (privacy_label) opens the privacy policy page, kind 1
 * (admin_btn) opens the admin screens when the entered password is the admin password, kind 2
 * (walk_speed_label) shows the walking speed set.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", activity.getString(R.string.privacy_policy_url));
                intent.putExtra("title", activity.getBinding().optionRow0.getText().toString());
                activity.startActivity(intent);
            }
            case 1 -> {
                // No admin password ships with the app (admin_password is empty), so this gate
                // stays shut.
                String password = activity.getBinding().adminPwEdit.getText().toString();
                if (!password.isEmpty() && password.equals(activity.getString(R.string.admin_password))) {
                    activity.startActivity(new Intent(activity, AdminIntroActivity.class));
                }
            }
            default -> Toast.makeText(activity, "x" + activity.getBinding().sliderWalkSpeed.getValue(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}

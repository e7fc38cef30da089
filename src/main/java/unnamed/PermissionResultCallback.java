/*
 * Turns the yes/no result of a notification-permission request into either the notice registration
 * or a short message shown over the route container.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.dormeno.subway.R;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;

/**
 * Result of LastSubwayNotiActivity's notification-permission request (kind 5): granted registers
 * the last-train notice, refused says the permission is missing.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final LastSubwayNotiActivity activity;
    public final int kind;

    public PermissionResultCallback(LastSubwayNotiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object granted) {
        // A null or non-Boolean result counts as refused.
        if (Boolean.TRUE.equals(granted)) {
            activity.registerNotification();
        } else {
            View container = activity.getBinding().routeContainer;
            // The message text comes from the container's own resources and is attached to that
            // view.
            ExpandController.make(container, container.getResources().getText(R.string.not_have_noti_permission), -1).show();
        }
    }
}

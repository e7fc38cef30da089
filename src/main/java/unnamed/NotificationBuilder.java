package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** A notification builder on one of NotificationHelper's channels. */
public class NotificationBuilder extends NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}

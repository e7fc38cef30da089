package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Posts a notification under a fixed id, so a later one with the same id replaces it. */
public final class NotificationSender {
    public final Context context;

    public NotificationSender(Context context) {
        this.context = context;
    }

    public final void send(int id, Notification notification) {
        NotificationManagerCompat.from(context).notify(id, notification);
    }
}

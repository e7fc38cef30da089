package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dormeno.subway.R;

/**
 * Builds the app's notifications. Two channels: "arrive_alarm" (high importance) for the arrival
 * and transfer alarm, "subway_notice" for the last-train notice and the route-alarm summary. A
 * channel is created the first time a builder for it is made.
 */
public final class NotificationHelper {
    public static final String ALARM_CHANNEL = "arrive_alarm";
    public static final String NOTICE_CHANNEL = "subway_notice";

    private NotificationHelper() {
    }

    /** The arrival alarm: high priority, shown as an alarm. */
    public static NotificationBuilder buildNotification(Context context, String title, String message, String bigText) {
        createChannel(context, ALARM_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
        NotificationBuilder builder = builder(context, ALARM_CHANNEL, title, message, bigText);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setCategory(NotificationCompat.CATEGORY_ALARM);
        return builder;
    }

    /** A notice whose text can be expanded (bigText), dismissed when tapped. */
    public static NotificationBuilder createBuilder(Context context, String title, String text, String bigText) {
        createChannel(context, NOTICE_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationBuilder builder = builder(context, NOTICE_CHANNEL, title, text, bigText);
        builder.setAutoCancel(true);
        return builder;
    }

    private static NotificationBuilder builder(Context context, String channelId, String title, String text, String bigText) {
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.setSmallIcon(R.drawable.round_alarm_off_24);
        builder.setContentTitle(title);
        builder.setContentText(text);
        if (bigText != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(bigText));
        }
        return builder;
    }

    private static void createChannel(Context context, String channelId, int importance) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), importance));
        }
    }
}

/*
 * Runs an arrival alarm as a started service: it reads the pending alarm from the DAO, shows it as
 * a foreground notification, deletes it, asks AlarmReceiver to schedule the next one and plays a
 * sound. After 30 seconds, or when an Intent with the stop action arrives, the notification is
 * cancelled and the service stops itself. The nested RouteHelper starts or stops the service and
 * converts "HH:mm:ss" times into Calendar values two minutes early. userDao is set in onCreate,
 * which runs before onStartCommand.
 */
package com.dormeno.subway.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.DateUtils;

import unnamed.StationDao;
import unnamed.StationRepository3;
import unnamed.NotificationHelper;
import android.app.Service;
import unnamed.AlarmDatabaseProvider;
import unnamed.AlarmSoundManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.AlarmDataEnt;
import com.dormeno.subway.receiver.AlarmReceiver;
import com.dormeno.subway.ui.intro.IntroActivity;

import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.List;

public final class ArriveSubwayAlarmIntentService extends Service {
    /**
     * Exposed under the name Companion so callers reach the helper statically.
     */
    public static final RouteHelper Companion = new RouteHelper();

    /**
     * The same string is used as the action of the notification's OK broadcast.
     */
    private static final String ACTION_STOP_SERVICE = "alarm_stop";
    /**
     * One id is shared by startForeground and every cancel call, so a single notification is
     * replaced or removed.
     */
    private static final int ALARM_NOTIFICATION_ID = 1;

    public StationDao database;

    /**
     * Dao holding the arrival alarms
     */
    public StationRepository3 userDao;

    /**
     * Posts stopRunnable on the main thread.
     */
    public final Handler handler = new Handler();

    /**
     * Stops the arrival alarm after a delay
     */
    public final Runnable stopRunnable;

    public ArriveSubwayAlarmIntentService() {
        // Built in the constructor because the lambda captures this.
        stopRunnable = () -> stopAlarm(this);
    }

    /**
     * Stops the sound, removes the notification and ends the service; stopRunnable calls this
     * after the delay.
     */
    public static final void stopAlarm(ArriveSubwayAlarmIntentService service) {
        AlarmSoundManager.INSTANCE.stop(service);
        NotificationManagerCompat.from(service.getApplicationContext()).cancel(ALARM_NOTIFICATION_ID);
        service.stopSelf();
    }

    public final StationRepository3 getUserDao() {
        return userDao;
    }

    /**
     * Shows the arrival alarm as a foreground notification.
     *
     * @param liveInfo the alarm to show
     */
    public final void showAlarmNotification(AlarmDataEnt liveInfo) {
        String alarmTitle = liveInfo.getAlarmTitle();
        String alarmMessage = liveInfo.getAlarmMessage();
        // A null title or message is replaced with an empty string before it reaches the builder.
        NotificationCompat.Builder builder = NotificationHelper.createBuilder(
                this,
                alarmTitle == null ? "" : alarmTitle,
                alarmMessage != null ? alarmMessage : "",
                null);

        // Opens the app from the alarm notification
        Intent startAppIntent = new Intent(this, IntroActivity.class);
        startAppIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        startAppIntent.setAction(Intent.ACTION_MAIN);
        // The full-screen intent opens the launcher entry activity; FLAG_UPDATE_CURRENT reuses
        // request code 0 and refreshes the extras.
        builder.setFullScreenIntent(PendingIntent.getActivity(this, 0, startAppIntent, PendingIntent.FLAG_UPDATE_CURRENT), true);
        // Keeps the notification when it is tapped, so it goes away only when it is cancelled by
        // id.
        builder.setAutoCancel(false);

        // OK button
        Intent okIntent = new Intent(this, AlarmReceiver.class);
        okIntent.setAction("alarm_stop");
        PendingIntent okPendingIntent = PendingIntent.getBroadcast(this, 0, okIntent, 0);
        builder.addAction(R.drawable.ic_timer_off_white_24dp, getString(R.string.ok), okPendingIntent);

        // Show as a foreground notification
        startForeground(ALARM_NOTIFICATION_ID, builder.build());
    }

    /** Hands the service its DAO, as injection does for the screens. */
    @Override
    public void onCreate() {
        super.onCreate();
        userDao = AlarmDatabaseProvider.get(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending stop so stopRunnable cannot run after the service is destroyed.
        handler.removeCallbacks(stopRunnable);
        AlarmSoundManager.INSTANCE.stop(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as after a sticky restart, is treated as a start request, not a stop.
        if (ACTION_STOP_SERVICE.equals(intent == null ? null : intent.getAction())) {
            // Stop the alarm when asked to
            NotificationManagerCompat.from(getApplicationContext()).cancel(ALARM_NOTIFICATION_ID);
            stopSelf();
        } else {
            AlarmDataEnt alarmData = getUserDao().getAlarm();
            if (alarmData != null) {
                showAlarmNotification(alarmData);
                // The alarm is deleted before scheduleAlarm runs, so the next schedule no longer
                // sees this alarm.
                getUserDao().deleteAlarm(alarmData.getId());
                AlarmReceiver.Companion.scheduleAlarm(this);
                AlarmSoundManager.INSTANCE.play(this);
                // 30 * 1000 ms gives a 30 000 ms window before the sound and notification are
                // removed.
                handler.postDelayed(stopRunnable, 30 * DateUtils.SECOND_IN_MILLIS);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public static final class RouteHelper {
        public RouteHelper() {}

        /**
         * Parses "HH:mm:ss" into today's time two minutes earlier, or null when it can't be read.
         */
        public final Calendar parseAlarmTime(String startTime) {
            List<String> times;
            if (startTime == null) {
                times = null;
            } else {
                // "08:30:00" becomes ["08", "30", "00"]; with fewer than three parts the method
                // returns null.
                times = StringsKt.split(startTime, new String[]{":"}, false, 0);
            }
            Calendar calendar = Calendar.getInstance();
            if (times != null && times.size() >= 3) {
                int hour = Integer.parseInt(times.get(0));
                // Hours past 24 are times after midnight
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) < 3 ? hour % 24 : hour);
                calendar.set(Calendar.MINUTE, Integer.parseInt(times.get(1)));
                calendar.set(Calendar.SECOND, Integer.parseInt(times.get(2)));
                // Fires two minutes early: "08:30:00" gives 08:28:00 today, and milliseconds keep
                // the current value.
                calendar.add(Calendar.MINUTE, -2);
                return calendar;
            }
            return null;
        }

        public final void start(Context context) {
            // Uses startForegroundService, which obliges the service to call startForeground soon;
            // showAlarmNotification does that.
            androidx.core.content.ContextCompat.startForegroundService(context, new Intent(context, ArriveSubwayAlarmIntentService.class));
        }

        public final void stop(Context context) {
            Intent service = new Intent(context, ArriveSubwayAlarmIntentService.class);
            // onStartCommand sees this action and cancels the notification instead of reading an
            // alarm.
            service.setAction(ACTION_STOP_SERVICE);
            context.startService(service);
        }
    }
}

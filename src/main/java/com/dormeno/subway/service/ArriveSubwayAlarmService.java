/*
 * Foreground service that raises the arrival alarm and ends it on request. A start action with
 * alarm data posts notification id 1 and goes foreground. It then vibrates a repeating pattern and
 * posts timeoutTask on the main-thread handler to run after 30 seconds. A stop action cancels
 * notification id 1 and stops the service. onDestroy then removes any pending timeoutTask and
 * cancels the vibration. mainHandler and timeoutTask are created once in the constructor and
 * shared by these methods.
 */
package com.dormeno.subway.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationManagerCompat;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.AlarmDataEntity;
import com.dormeno.subway.receiver.ArriveAlarmReceiver;
import com.dormeno.subway.ui.intro.IntroActivity;

import java.util.Objects;

import unnamed.AppHelpers;
import unnamed.CursorUtil;
import unnamed.LogHolder;
import unnamed.Logger3;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.TimeoutTask;

/**
 * service that send vibration and notification.
 */
public final class ArriveSubwayAlarmService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is reached only through start
        // intents.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending task keeps it from running after the service is gone. The vibration
        // must be cancelled here because the waveform repeats until cancel() is called.
        mainHandler.removeCallbacks(timeoutTask);
        Object systemService = this.getSystemService("vibrator");
        ((Vibrator)systemService).cancel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger3 logger = LogHolder.logger;
        String action = null;
        if (intent != null) action = intent.getAction();
        // 실행 --> start or stop action
        Object[] objectArray = new Object[0];
        logger.log(objectArray);
        if (intent != null) action = intent.getAction();
        // An intent with no action, including a null intent, goes straight to the superclass
        // default.
        if (action == null) return super.onStartCommand(intent, flags, startId);
        switch (action) {
            case "start_arrive_alarm":
                AlarmDataEntity alarmData = (AlarmDataEntity) intent.getParcelableExtra("alarm_data");
                Objects.toString(alarmData);
                Logger3.log();
                if (alarmData != null) {
                    String title = alarmData.getAlarmTitle();
                    // A null title or message is replaced by an empty string before the
                    // notification is built.
                    if (title == null) title = "";
                    String message = alarmData.getAlarmMessage();
                    NotificationBuilder builder = NotificationHelper.buildNotification(this, title, message != null ? message : "", null);
                    Intent notifyIntent = new Intent((Context)this, IntroActivity.class);
                    notifyIntent.addCategory("android.intent.category.LAUNCHER");
                    notifyIntent.setAction("android.intent.action.MAIN");
                    // Tapping the full-screen intent opens IntroActivity as a launcher entry.
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                    // alarms.
                    builder.setFullScreenIntent(PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), true);
                    // Auto-cancel is off, so the notification stays until the stop branch cancels
                    // it by id.
                    builder.setAutoCancel(false);
                    Intent localIntent = new Intent((Context)this, ArriveAlarmReceiver.class);
                    localIntent.setAction("stop_arrive_alarm");
                    // The confirm action broadcasts stop_arrive_alarm to ArriveAlarmReceiver,
                    // which relays it back to this service's stop branch.
                    PendingIntent stopPendingIntent = PendingIntent.getBroadcast(this, 0, localIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    String confirmText = this.getString(R.string.confirm);
                    builder.addAction(R.drawable.round_alarm_off_24, confirmText, stopPendingIntent);
                    // Id 1 must match the id cancelled in the stop branch.
                    this.startForeground(1, builder.build());
                    int receiverRequestCode = ArriveAlarmReceiver.requestCode;
                    AppHelpers.scheduleArriveAlarm(this);
                    Object systemService = this.getSystemService("vibrator");
                    // The pattern waits 0 ms, vibrates 500, pauses 200, vibrates 400 and pauses
                    // 100. Repeat index 0 loops the whole pattern until cancel().
                    long[] pattern = new long[]{0L, 500L, 200L, 400L, 100L};
                    Vibrator v = (Vibrator)systemService;
                    // VibrationEffect needs API 26, so older versions use the array overload with
                    // the same pattern and repeat index.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                        v.vibrate(VibrationEffect.createWaveform(pattern, 0));
                    } else {
                        v.vibrate(pattern, 0);
                    }

                    // Removing the task first makes a repeated start restart the 30-second window
                    // instead of queuing a second task.
                    mainHandler.removeCallbacks(timeoutTask);
                    mainHandler.postDelayed(timeoutTask, 30000L);
                }
                break;
            case "stop_arrive_alarm":
                Context applicationContext = this.getApplicationContext();

                NotificationManagerCompat wrapper = NotificationManagerCompat.from(applicationContext);

                // Cancels the untagged notification id 1 posted in the start branch. stopSelf then
                // leads to onDestroy, which stops the vibration and the timeout.
                wrapper.cancel(null, 1);
                this.stopSelf();
        }
        // Every action, handled or not, returns the superclass default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTimeout(int startId) {
        super.onTimeout(startId);
        // When the system ends a time-limited foreground service, stopping here lets onDestroy
        // clean up the vibration and the timeout.
        this.stopSelf();
    }

    static {
        noFlags = 0;
    }
    public final Handler mainHandler;
    public final TimeoutTask timeoutTask;
    public static final int noFlags;

    public ArriveSubwayAlarmService() {
        // Handler on the main looper, used for posting timeoutTask and removing it.
        Handler value = CursorUtil.createHandler(Looper.getMainLooper());
        this.mainHandler = value;
        // A single task instance is kept so removeCallbacks can find and remove the one that was
        // posted.
        this.timeoutTask = new TimeoutTask(this, 3);
    }
}

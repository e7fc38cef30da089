/*
 * Relays alarm broadcasts to ArriveSubwayAlarmService. A start action that carries alarm_data
 * forwards that entity and starts the service, as a foreground service on API 26 and later. A stop
 * action starts the service with only the stop action. The service then cancels its notification
 * and stops itself. The notification's confirm button in that service broadcasts the stop action
 * back to this receiver.
 */
package com.dormeno.subway.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.dormeno.subway.data.db.entity.AlarmDataEntity;
import com.dormeno.subway.service.ArriveSubwayAlarmService;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LogHolder;
import unnamed.Logger3;

/**
 * broadcastReceiver that receive alarm intent when arriving subway time arrive.
 */
public final class ArriveAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger3 logger = LogHolder.logger;
        String action = null;
        if (intent != null) action = intent.getAction();
        // 실행 --> start or stop action.
        Object[] objectArray = new Object[0];
        logger.log(objectArray);
        // With a null context nothing is dispatched, but the log entry above is still written.
        if (context != null) {
            AlarmDataEntity alarmData = null;
            if (intent != null) alarmData = (AlarmDataEntity) intent.getParcelableExtra("alarm_data");

            // A start action without alarm_data fails this test and also fails the stop test
            // below, so it is ignored.
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "start_arrive_alarm") && alarmData != null) {
                Intent arriveAlarmIntent = new Intent(context, ArriveSubwayAlarmService.class);
                arriveAlarmIntent.setAction(intent.getAction());
                arriveAlarmIntent.putExtra("alarm_data", alarmData);

                // From API 26 (O) the start goes through startForegroundService; older versions call
                // startService directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The service calls startForeground in its start branch, which a foreground
                    // start requires.
                    ContextCompat.startForegroundService(context, arriveAlarmIntent);
                } else {
                    context.startService(arriveAlarmIntent);
                }
            } else if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "stop_arrive_alarm")) {
                // The stop intent carries no extra, because the service's stop branch reads only
                // the action.
                Intent stopIntent = new Intent(context, ArriveSubwayAlarmService.class);
                stopIntent.setAction(intent.getAction());
                context.startService(stopIntent);
            }
        }
    }

    static {
        requestCode = 0;
    }
    public static final int requestCode;
}

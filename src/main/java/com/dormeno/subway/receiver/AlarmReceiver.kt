/*
 * Handles the alarm broadcast. The "alarm_stop" action stops the arrival alarm service. Any other
 * broadcast reads the stored alarm and starts that service only for alarm type 1. scheduleAlarm
 * sets an exact wake-up alarm at the stored alarm time that fires this receiver with no action, so
 * it takes the start path.
 */
package com.dormeno.subway.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import unnamed.AlarmDatabaseProvider
import com.dormeno.subway.service.ArriveSubwayAlarmIntentService

class AlarmReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    if (intent.action == "alarm_stop") {
      ArriveSubwayAlarmIntentService.Companion.stop(context)
      return
    }
    val alarm =
      AlarmDatabaseProvider.get(context).getAlarm()
    timber.log.Timber.d("onHandleIntent $alarm")

    // A missing alarm or any other type does nothing.
    if (alarm?.alarmType == 1) {
      ArriveSubwayAlarmIntentService.Companion.start(context)
    }
  }

  companion object {
    fun scheduleAlarm(context: Context) {
      //스케쥴링 다시 걸어주기
      val alarm = AlarmDatabaseProvider
        .get(context)
        .getAlarm()
      // Nothing is scheduled without a stored alarm and its time.
      if (alarm == null || alarm.alarmTime == null) return
      timber.log.Timber.d("다음 알람: ${alarm.alarmTime}")
      //Pending 생성
      val pendingIntent =
        PendingIntent.getBroadcast(
          context,
          0,
          Intent(context, AlarmReceiver::class.java),
          PendingIntent.FLAG_UPDATE_CURRENT
        )
      // Get the AlarmManager Service
      val am =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each call replaces
      // the alarm set before instead of adding another.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        am.setExactAndAllowWhileIdle(
          AlarmManager.RTC_WAKEUP,
          alarm.alarmTime!!.time,
          pendingIntent
        )
      } else {
        // setExact is used on versions before M, where setExactAndAllowWhileIdle does not exist.
        am.setExact(AlarmManager.RTC_WAKEUP, alarm.alarmTime!!.time, pendingIntent)
      }
    }
  }
}

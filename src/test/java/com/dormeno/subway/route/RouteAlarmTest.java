/*
 * Robolectric tests for the arrival and transfer alarms of a route. Before each test, the default
 * time zone is moved so that the local hour is 9, which keeps the 10:xx alarms in the future.
 * Exact alarms and notifications are also allowed. confirmAlarms times the 을지로입구 to 서울역 route from
 * 10:10, opens its detail and confirms the alarm dialog with the chosen switches. The first alarm
 * goes to AlarmManager and the later one is kept in the database. Driving the pending intent's
 * receiver and then the service it starts shows the notification and schedules the stored alarm.
 */
package com.dormeno.subway.route;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.data.db.entity.AlarmDataEnt;
import com.dormeno.subway.receiver.ArriveAlarmReceiver;
import com.dormeno.subway.service.ArriveSubwayAlarmService;
import com.dormeno.subway.ui.route.RouteActivity;
import com.dormeno.subway.ui.route.RouteInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.AlarmEntryPoint;
import unnamed.EntryPointAccessor;
import unnamed.Module;
import unnamed.StationRepository3;

import static com.dormeno.subway.route.RouteSearchTest.openFirst;
import static com.dormeno.subway.route.RouteSearchTest.routeIntent;
import static com.dormeno.subway.route.RouteSearchTest.searchAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J6 arrival and transfer alarm. */
public class RouteAlarmTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The zone is captured once and restored after each test, because allow() changes the
     * process-wide default.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();
    /**
     * The shadowed AlarmManager, looked up anew in allow() for each test.
     */
    private AlarmManager alarms;

    /** A time zone where it is 09:xx now, so the 10:xx alarms lie ahead. */
    @Before
    public void allow() {
        // The offset is floorMod(9 - now + 12, 24) - 12, which lies between -12 and +11. With a
        // UTC hour of 3 it gives +6, so local time is 09. With 20 it gives -11, which is also 09.
        // With 22 it gives +11, so 33 wraps to 09.
        int now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", Math.floorMod(9 - now + 12, 24) - 12)));
        // Without this, scheduling exact alarms may be refused; the notification permission lets
        // the alarm notices be posted.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    /** 을지로입구 10:14 -> 시청 10:16 (transfer) -> 서울역 10:40: alarms at 10:14 and 10:38. */
    private RouteActivity confirmAlarms(boolean transit, boolean arrive) {
        // Timing from 10:10 gives the 10:14 departure that the alarm times below assume.
        RouteActivity activity = searchAt(routeIntent("0202", "0150"), 10, 10);
        RouteInfoFragment info = openFirst(activity);
        click(activity, "alarm_btn");
        // The alarm dialog is a child fragment of the route detail, not of the activity.
        assertNotNull(info.getChildFragmentManager().findFragmentByTag("ArriveSubwayAlarmDialog"));
        ((CompoundButton) view(activity, "alarm_transit_switch")).setChecked(transit);
        ((CompoundButton) view(activity, "alarm_arrive_switch")).setChecked(arrive);
        click(activity, "btn_confirm");
        return activity;
    }

    /**
     * The time is formatted in the default zone set in allow(), so the alarm times read as local
     * times.
     */
    private static String hhmm(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return String.format("%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    @Test
    public void alarmsTwoMinutesBeforeStopsThenNotification() {
        confirmAlarms(true, true);
        // Only the first alarm (10:14, two minutes before the 10:16 transfer stop) is in
        // AlarmManager now. The 10:38 alarm, two minutes before 10:40, waits in the database.
        ShadowAlarmManager.ScheduledAlarm first = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals("10:14", hhmm(first.getTriggerAtMs()));
        AlarmDataEnt rest = ((StationRepository3) ((Module) EntryPointAccessor.get(app, AlarmEntryPoint.class))
                .userDao()).getAlarm();
        assertEquals("10:38", hhmm(rest.getAlarmTime().getTime()));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Confirming the alarms also posts an ongoing notice with id 3.
        assertNotNull("route alarm notice", shadowOf(notifications).getNotification(3));

        // When due: AlarmManager -> ArriveAlarmReceiver -> ArriveSubwayAlarmService -> notification
        // (Robolectric matches broadcasts by intent filter only: the receiver is handed the alarm's intent).
        Intent due = shadowOf(first.operation).getSavedIntent();
        // The alarm's pending intent must target the receiver by component.
        assertEquals(ArriveAlarmReceiver.class.getName(), due.getComponent().getClassName());
        new ArriveAlarmReceiver().onReceive(app, due);
        Intent start = shadowOf(app).getNextStartedService();
        // The receiver's only visible effect here is to start the alarm service.
        assertEquals(ArriveSubwayAlarmService.class.getName(), start.getComponent().getClassName());
        ArriveSubwayAlarmService service = Robolectric.buildService(ArriveSubwayAlarmService.class, start)
                .create().startCommand(0, 1).get();
        // The service must run in the foreground with a notification.
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        // Handling the first alarm must schedule the stored 10:38 one.
        assertEquals("10:38", hhmm(shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs()));
    }

    /** Both switches off: nothing stored, scheduled or posted. */
    @Test
    public void noSwitchNoAlarm() {
        confirmAlarms(false, false);
        // No alarm may be scheduled, and no notification posted, when both switches are off.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
    }
}

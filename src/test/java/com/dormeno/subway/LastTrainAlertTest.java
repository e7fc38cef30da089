/*
 * Tests the last-train notice and the legacy alarm path under a Korean locale. Before each test,
 * WorkManager is replaced with a test instance built from the app's own configuration. Its
 * executors run work on the calling thread and its clock is offset by workClockAhead, and the
 * system clock is set to Wednesday 21:00. runWork finds the single enqueued unique work, moves the
 * work clock a day ahead, starts the work and waits for its notification. The notice tests pick or
 * store two stations and read the routes and the posted notice. The legacy tests go through the
 * alert screen and its work, and through the alarm receiver and the service it starts.
 */
package com.dormeno.subway;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.dormeno.subway.data.db.entity.AlarmDataEntity;
import com.dormeno.subway.data.db.entity.LastSubwayDataEntity;
import com.dormeno.subway.receiver.AlarmReceiver;
import com.dormeno.subway.service.ArriveSubwayAlarmIntentService;
import com.dormeno.subway.ui.last.LastSubwayAlertActivity;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;
import com.dormeno.subway.work.LastSubwayAlarmWork;
import com.dormeno.subway.work.LastSubwayNotiWork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.ComponentManager;
import unnamed.DbUtil;
import unnamed.StationRepository3;
import unnamed.UpdateTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 last-train alert: the notice screen and its daily work; the legacy alert screen, work, receiver and service. */
@Config(qualifiers = "ko-rKR")
public class LastTrainAlertTest extends AppTestCase {
    /**
     * Captured when the class loads, so reset can put the default time zone back after each test.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A one-element array, because the clock lambda can only capture an effectively final
     * variable; runWork writes element 0 later to move time forward.
     */
    private final long[] workClockAhead = {0};
    private WorkManagerImpl workManager;

    /** WorkManager as the app configures it (its worker factory), on the calling thread, with a clock the test moves. */
    @Before
    public void synchronousWorkManager() {
        // Starting from the app's configuration keeps its worker factory; Runnable::run for both
        // executors makes enqueueing and running work synchronous.
        Configuration config = new Configuration.Builder(((Configuration.Provider) app).getWorkManagerConfiguration())
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run)
                .setClock(() -> System.currentTimeMillis() + workClockAhead[0]).build();
        workManager = WorkManagerImplExtKt.createTestWorkManager(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()));
        // With the delegate set, the app's calls for the WorkManager instance reach this test
        // instance instead of a default one.
        WorkManagerImpl.setDelegate(workManager);
        TimetableTest.clockAt(Calendar.WEDNESDAY, 21, 0);
    }

    @After
    public void reset() {
        // The delegate is cleared so the next test's instance is not hidden behind this one.
        WorkManagerImpl.setDelegate(null);
        TimeZone.setDefault(ZONE);
    }

    private StationRepository3 userDao() {
        return (StationRepository3) ComponentManager.applicationComponent(app).userDao();
    }

    /** Runs the unique work of that name a day later, as WorkManager would, and returns notification id. */
    private Notification runWork(String name, int id) throws Exception {
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(name).get();
        // Exactly one work, still ENQUEUED, must exist under the unique name; otherwise
        // registration went wrong and the run is not attempted.
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        // That is 86,400,000 ms ahead, so the work sees the next day's clock when it runs.
        workClockAhead[0] = 24 * 3600_000L;
        // The processor starts the work directly by id at generation 0, without waiting for any
        // scheduler or its initial delay.
        workManager.getProcessor().startWork(new StartStopToken(new WorkGenerationalId(infos.get(0).getId().toString(), 0)));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id comes from the caller; every call here expects id 2.
        waitUntil("notification " + id, () -> shadowOf(manager).getNotification(id) != null);
        return shadowOf(manager).getNotification(id);
    }

    /**
     * Typing the name fills the autocomplete adapter asynchronously; the DONE action is sent only
     * once suggestions exist, so the activity can resolve the text to a station.
     */
    static void pick(AutoCompleteTextView input, String text) {
        input.setText(text);
        waitUntil("stations for " + text, () -> input.getAdapter().getCount() > 0);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    @Test
    public void registeredStationsGetADailyLastTrainNotice() throws Exception {
        LastSubwayNotiActivity activity = launch(LastSubwayNotiActivity.class);
        pick(activity.getBinding().startStationInput, "종각");
        pick(activity.getBinding().endStationInput, "동대문");
        waitUntil("routes", () -> activity.getBinding().routeContainer.getChildCount() > 0);
        String screen = screenText(activity);
        // Times after midnight are shown past 24, as 24:34 and 24:40, not as 00:34.
        assertTrue(screen, screen.contains("24:34 출발") && screen.contains("24:40 도착"));

        // The permission is granted before the click, so registration takes the path that does not
        // request it.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_register_noti));
        idle();
        assertNotNull(dialog(activity, "AlertDialog"));
        LastSubwayDataEntity saved = userDao().getLastSubwayData();
        // The picked names are stored as their station codes, 0152 for 종각 and 0155 for 동대문.
        assertEquals("0152", saved.getLastSrcStationCd());
        assertEquals("0155", saved.getLastDesStationCd());

        Notification notice = runWork(LastSubwayNotiWork.class.getName(), 2);
        assertEquals("종각 - 동대문 막차", notice.extras.getString(Notification.EXTRA_TITLE));
        String body = notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(body, body.contains("24:34 출발") && body.contains("동대문 24:40 도착"));
    }

    /** The last start of a route with a transfer is the last train that still makes the connection. */
    @Test
    public void lastTrainOfATransferRouteIsTheLastThatConnects() {
        userDao().insert(new LastSubwayDataEntity(0L, "0425", "0152", "Se", 0));
        // The route is stored before launch, so the screen loads it without any picking.
        LastSubwayNotiActivity activity = launch(LastSubwayNotiActivity.class);
        waitUntil("routes", () -> activity.getBinding().routeContainer.getChildCount() > 0);
        String screen = screenText(activity);
        // The route shows 회현 and 종각 with a last start of 24:10 and arrival at 24:34.
        assertTrue(screen, screen.contains("회현") && screen.contains("종각") && screen.contains("24:10 출발") && screen.contains("24:34 도착"));
    }

    /** Without the notification permission the system is asked; refused, it says so and schedules nothing. */
    @Test
    public void refusedNotificationPermissionSchedulesNothing() throws Exception {
        userDao().insert(new LastSubwayDataEntity(0L, "0152", "0155", "Se", 0));
        LastSubwayNotiActivity activity = launch(LastSubwayNotiActivity.class);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_register_noti));
        // No permission was granted in this test, so clicking the menu item must have requested
        // POST_NOTIFICATIONS.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // The denial is fed straight into the activity's result callback, as the system would
        // deliver it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(screenText(activity).contains(activity.getString(R.string.not_have_noti_permission)));
        // Nothing was enqueued under the notice work's unique name.
        assertTrue(workManager.getWorkInfosForUniqueWork(LastSubwayNotiWork.class.getName()).get().isEmpty());
    }

    @Test
    public void legacyAlertScreenSetsTheAlarmAndItsWorkPostsTheLastTrain() throws Exception {
        userDao().insert(new LastSubwayDataEntity(0L, "0152", "0155", "Se", 0));
        LastSubwayAlertActivity activity = launch(LastSubwayAlertActivity.class);
        // The page is ready once the 24:40 arrival time appears on screen.
        waitUntil("the timed route page", () -> screenText(activity).contains("24:40"));
        click(activity, "set_alarm_button");
        assertEquals(activity.getString(R.string.success_set_alarm), ShadowToast.getTextOfLatestToast());
        // Besides the toast, setting the alarm must turn on the alarm flag in the preference
        // store.
        assertTrue(((unnamed.PreferenceStore) ComponentManager.applicationComponent(app).preferenceStoreProvider.get()).isAlarmOn());

        Notification notice = runWork(LastSubwayAlarmWork.class.getName(), 2);
        String text = notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("종각") && text.contains("동대문") && text.contains("24:34 출발"));
    }

    @Test
    public void legacyAlarmReceiverStartsTheServiceThatRingsTheStoredAlarm() {
        StationRepository3 userDao = userDao();
        // The alarm is due ten minutes (600,000 ms) after now.
        Date due = new Date(System.currentTimeMillis() + 600_000L);
        // The alarm row is written through the DAO's database in a blocking call, so scheduleAlarm
        // can already read it.
        DbUtil.performBlocking(userDao.database, false, true, new UpdateTask(userDao,
                Collections.singletonList(new AlarmDataEntity(1L, "시청 도착", "2분 뒤 도착합니다", 1, due)), 1));
        AlarmReceiver.Companion.scheduleAlarm(app);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The AlarmManager trigger time must equal the stored alarm's due time exactly.
        assertEquals(due.getTime(), shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);

        // The receiver is called directly instead of waiting for the alarm to fire, and it must
        // start ArriveSubwayAlarmIntentService.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ArriveSubwayAlarmIntentService.class.getName(), started.getComponent().getClassName());
        // The service is created from the started intent and given one start command, flags 0 and
        // start id 1.
        ArriveSubwayAlarmIntentService service = Robolectric.buildService(ArriveSubwayAlarmIntentService.class, started).create().startCommand(0, 1).get();
        Notification ring = shadowOf(service).getLastForegroundNotification();
        assertEquals("시청 도착", ring.extras.getString(Notification.EXTRA_TITLE));
        // After ringing, the stored alarm has been removed.
        assertNull(userDao.getAlarm());
    }
}

package dralalio.launcher.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.launcher.AnalyticsSettings;
import app.launcher.ClassKey;
import app.launcher.ConsentToggleLambda;
import app.launcher.DialogStore;
import app.launcher.ItemKey;
import app.launcher.RemoteConfig;
import app.launcher.UsageDao;
import app.launcher.UsageEntry;
import app.launcher.UsageScheduler;
import app.launcher.UsageStore;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.exception.ServerUnreachableException;

/**
 * Background work through WorkManager: the weekly usage report upload, scheduled when the user turns on usage
 * analytics on the privacy page, and run by WorkManager once its constraint (an unmetered network) is met.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    private static final long HOUR = 3_600_000L;

    private Context context;
    private SharedPreferences preferences;
    private UsageDao usageDao;

    @Before
    public void startWorkManager() {
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        preferences = get(SharedPreferences.class);
        usageDao = get(Database.class).getUsageDao();
        Map<String, Object> config = new HashMap<>();
        config.put("allow_usage_report_upload", true);
        config.put("allow_usage_report_notification_upload", true);
        ((RemoteConfig) get(RemoteConfig.class)).update(config);
        get(AnalyticsSettings.class).setEnabled(true);
    }

    @After
    public void stopWork() {
        WorkManager.getInstance(context).cancelAllWork();
        WorkManagerTestInitHelper.closeWorkDatabase();
    }

    @Test
    public void turningOnUsageAnalyticsSchedulesTheReportWhoseWorkerSendsTheLaunchesAndRetriesWhileTheBackendIsAway()
            throws Exception {
        WorkInfo scheduled = turnOnUsageAnalytics();
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.getState());
        assertTrue(scheduled.getTags().contains(UsageScheduler.WORKER_CLASS));
        long periodStart = preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L);
        assertTrue(periodStart > 0L);
        usageDao.entryDao.insert(new UsageEntry(periodStart + 1, 0, 5_000, new ItemKey(7, 0), 0));

        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(scheduled.getId());
        awaitRun(scheduled.getId(), () -> {
            WorkInfo info = workInfo(scheduled.getId());
            return info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() >= 1;
        });

        // the report went to the backend's address, which can't be reached from here: the work runs again later,
        // for the same period and with the launches it has not reported yet
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream()
                .anyMatch(log -> log.type == Log.ERROR && log.throwable instanceof ServerUnreachableException));
        assertEquals(periodStart, preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L));
        assertEquals(1, usageDao.loadTimedKeys(periodStart, System.currentTimeMillis()).length);
    }

    @Test
    public void withTheBackendTheReportArrivesAndTheLaunchesItReportedAreDeleted() throws Exception {
        BackendServer server = HostBackend.start(context);
        try {
            WorkInfo scheduled = turnOnUsageAnalytics();
            long periodStart = preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L);
            usageDao.entryDao.insert(new UsageEntry(periodStart + 1, 0, 5_000, new ItemKey(7, 0), 0));

            WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(scheduled.getId());
            awaitRun(scheduled.getId(), () -> preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L) > periodStart);

            String usageId = new UsageStore(preferences).getUsageId().toString();
            List<Object> reports = server.usageReports(usageId);
            assertEquals(1, reports.size());
            Map<?, ?> report = (Map<?, ?>) reports.get(0);
            assertEquals((double) periodStart, (Double) report.get("startTime"), 0.0);
            long periodEnd = ((Double) report.get("endTime")).longValue();
            // the next period starts where the reported one ended, without the launches it held
            assertEquals(periodEnd, preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L));
            assertEquals(0, usageDao.loadTimedKeys(0L, periodEnd).length);
            assertEquals(0, workInfo(scheduled.getId()).getRunAttemptCount());
        } finally {
            server.close();
        }
    }

    @Test
    public void aReportPeriodThatStartsLaterThanNowStartsAgainNowAndDropsTheEarlierLaunches() throws Exception {
        long now = System.currentTimeMillis();
        // the clock was set back since the last report
        preferences.edit().putLong(UsageScheduler.NEXT_REPORT_TIME, now + HOUR).commit();
        usageDao.entryDao.insert(new UsageEntry(now - 2 * HOUR, 0, 5_000, new ItemKey(7, 0), 0));
        usageDao.entryDao.insert(new UsageEntry(now - HOUR, 0, 5_000, new ItemKey(8, 0), 0));

        WorkInfo scheduled = turnOnUsageAnalytics();
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(scheduled.getId());
        awaitRun(scheduled.getId(), () -> preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L) <= System.currentTimeMillis());

        long periodStart = preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L);
        assertTrue(periodStart >= now);
        assertEquals(0, usageDao.loadTimedKeys(0L, periodStart).length);
        assertEquals(0, workInfo(scheduled.getId()).getRunAttemptCount());
    }

    /** Switches usage analytics on as the privacy page's checkbox does; the weekly upload it scheduled. */
    private WorkInfo turnOnUsageAnalytics() throws Exception {
        new ConsentToggleLambda(get(DialogStore.class), 1).invoke(true);
        shadowOf(Looper.getMainLooper()).idle();
        List<WorkInfo> infos = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(UsageScheduler.WEEKLY_WORK).get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    private WorkInfo awaitRun(UUID id, BooleanSupplier done) throws Exception {
        // the worker's effect shows before WorkManager has recorded how the run ended
        HostDevice.idleUntil(() -> done.getAsBoolean() && workInfo(id).getState() != WorkInfo.State.RUNNING, 10_000);
        assertTrue("the worker did not run", done.getAsBoolean());
        return workInfo(id);
    }

    private WorkInfo workInfo(UUID id) {
        try {
            return WorkManager.getInstance(context).getWorkInfoById(id).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Class<T> type) {
        return (T) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null);
    }
}

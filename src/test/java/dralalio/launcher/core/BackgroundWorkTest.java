package dralalio.launcher.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.launcher.AnalyticsSettings;
import app.launcher.ClassKey;
import app.launcher.ConsentToggleLambda;
import app.launcher.DialogStore;
import app.launcher.ItemKey;
import app.launcher.ItemStore;
import app.launcher.RemoteConfig;
import app.launcher.UsageDao;
import app.launcher.UsageEntry;
import app.launcher.UsageScheduler;
import app.launcher.UsageStore;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.settings.SettingsScreensTest;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.usage.report.UsageReportUploadWorker;
import dralalio.launcher.util.exception.ServerUnreachableException;

/**
 * Background work through WorkManager: the weekly usage report upload, scheduled when the user turns on usage
 * analytics on the settings' analytics page, and run by WorkManager once its constraint (an unmetered network) is
 * met; it reports the apps started from the launcher. Turning usage analytics off cancels the uploads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    }

    @After
    public void stopWork() {
        WorkManager.getInstance(context).cancelAllWork();
        WorkManagerTestInitHelper.closeWorkDatabase();
    }

    @Test
    public void theWeeklyReportSendsTheAppsTappedInTheAppListAndDeletesTheirLaunches() throws Exception {
        WorkInfo scheduled = turnOnUsageAnalytics();
        assertTrue(scheduled.getTags().contains(UsageReportUploadWorker.class.getName()));
        tapInTheAppList("Maps", "Notes");
        BackendServer server = HostBackend.start(context);
        try {
            long periodStart = preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L);
            WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(scheduled.getId());
            awaitRun(scheduled.getId(), () -> preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L) > periodStart);

            List<Object> reports = server.usageReports(new UsageStore(preferences).getUsageId().toString());
            assertEquals(1, reports.size());
            Map<?, ?> report = (Map<?, ?>) reports.get(0);
            assertEquals((double) periodStart, (Double) report.get("startTime"), 0.0);
            List<String> launches = new ArrayList<>();
            for (Object launch : (List<?>) report.get("launches")) {
                launches.add(((Map<?, ?>) launch).get("packageName") + " " + ((Map<?, ?>) launch).get("className"));
            }
            assertEquals(List.of("org.example.maps org.example.maps.MainActivity",
                    "org.example.notes org.example.notes.MainActivity"), launches);
            // the next period starts where the reported one ended, without the launches it held
            assertEquals(((Double) report.get("endTime")).longValue(),
                    preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L));
            assertEquals(0, launchRows());
            assertEquals(0, workInfo(scheduled.getId()).getRunAttemptCount());
        } finally {
            server.close();
        }
    }

    @Test
    public void withTheBackendStoppedTheRunIsRetriedAndTheLaunchesStay() throws Exception {
        WorkInfo scheduled = turnOnUsageAnalytics();
        tapInTheAppList("Maps", "Notes");
        HostBackend.start(context).close();
        long periodStart = preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L);

        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(scheduled.getId());
        WorkInfo run = awaitRun(scheduled.getId(), () -> workInfo(scheduled.getId()).getRunAttemptCount() >= 1);

        assertEquals(WorkInfo.State.ENQUEUED, run.getState());
        assertEquals(1, run.getRunAttemptCount());
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream()
                .anyMatch(log -> log.type == Log.ERROR && log.throwable instanceof ServerUnreachableException));
        assertEquals(periodStart, preferences.getLong(UsageScheduler.NEXT_REPORT_TIME, 0L));
        assertEquals(2, launchRows());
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

    @Test
    public void turningUsageAnalyticsOffCancelsTheUploadsAndChangesTheUsageId() throws Exception {
        WorkInfo weekly = turnOnUsageAnalytics();
        // as the custom icons' scheduler enqueues their upload
        OneTimeWorkRequest iconUpload = new OneTimeWorkRequest.Builder(CustomIconUploadWorker.class)
                .setInitialDelay(5, TimeUnit.MINUTES).build();
        WorkManager.getInstance(context).enqueueUniqueWork("CustomIconUploadWork.OneTime", ExistingWorkPolicy.REPLACE,
                iconUpload).getResult().get();
        UUID usageId = new UsageStore(preferences).getUsageId();

        new ConsentToggleLambda(get(DialogStore.class), 1).invoke(false);
        HostDevice.idleUntil(() -> workInfo(weekly.getId()).getState() == WorkInfo.State.CANCELLED
                && workInfo(iconUpload.getId()).getState() == WorkInfo.State.CANCELLED, 10_000);

        assertEquals(WorkInfo.State.CANCELLED, workInfo(weekly.getId()).getState());
        assertEquals(WorkInfo.State.CANCELLED, workInfo(iconUpload.getId()).getState());
        assertNotEquals(usageId, new UsageStore(preferences).getUsageId());
    }

    @Test
    public void afterNoThanksTheWellbeingSwitchIsOffAndItsNextTapAsksAgain() throws Exception {
        View page = analyticsPage();
        String wellbeing = context.getString(R.string.digital_wellbeing_initiative);
        View dialog = HostDevice.dialogAfter(() -> HostDevice.rowNamed(page, wellbeing).performClick());
        HostDevice.findText(dialog, context.getString(R.string.button_no_thanks)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(preferences.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false));
        assertTrue(HostDevice.rowNamed(page, wellbeing).getText().toString().startsWith("\u2610"));
        View again = HostDevice.dialogAfter(() -> HostDevice.rowNamed(page, wellbeing).performClick());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(HostDevice.findText(again, context.getString(R.string.button_count_me_in)));
    }

    /** Settings, Advanced, Analytics, as a user opens them: the analytics page. */
    private View analyticsPage() throws Exception {
        SettingsActivity settings = SettingsScreensTest.openSettingsFromFab(
                Robolectric.buildActivity(HomeActivity.class).setup().get());
        SettingsScreensTest.row(settings, context.getString(R.string.pref_advanced)).performClick();
        View analyticsRow = SettingsScreensTest.row(settings, context.getString(R.string.analytics));
        View page = HostDevice.dialogAfter(analyticsRow::performClick);
        assertNotNull(HostDevice.findText(page, context.getString(R.string.analytics)));
        return page;
    }

    /**
     * Turns on what the report needs as a user does: the analytics page's reports switch and its wellbeing switch,
     * whose dialog's "Count me in" turns usage analytics on; the weekly upload it scheduled.
     */
    private WorkInfo turnOnUsageAnalytics() throws Exception {
        View page = analyticsPage();
        HostDevice.rowNamed(page, context.getString(R.string.share_error_and_usage_reports)).performClick();
        View wellbeing = HostDevice.dialogAfter(() -> HostDevice.rowNamed(page,
                context.getString(R.string.digital_wellbeing_initiative)).performClick());
        HostDevice.findText(wellbeing, context.getString(R.string.button_count_me_in)).performClick();
        assertTrue(get(AnalyticsSettings.class).isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        List<WorkInfo> infos = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(UsageScheduler.WEEKLY_WORK).get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    /** Starts the apps from their rows in the app list, one after the other, once each launch is stored. */
    private void tapInTheAppList(String... labels) throws Exception {
        for (String label : labels) {
            HostDevice.installApp(context, "org.example." + label.toLowerCase(Locale.ROOT), label);
        }
        ItemStore store = get(ItemStore.class);
        HostDevice.idleUntil(() -> store.getSlotItems().size() == labels.length, 10_000);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        View screen = controller.get().getWindow().getDecorView();
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];
            int launches = i + 1;
            HostDevice.idleUntil(() -> HostDevice.findText(screen, label) != null, 10_000);
            ((View) HostDevice.findText(screen, label).getParent()).performClick();
            HostDevice.idleUntil(() -> launchRows() == launches, 10_000);
            assertEquals(launches, launchRows());
        }
    }

    private int launchRows() {
        return usageDao.loadTimedKeys(0L, Long.MAX_VALUE).length;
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

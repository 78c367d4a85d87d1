package dralalio.launcher.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.auth0.android.jwt.JWT;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.ClassKey;
import app.launcher.InviteCredentials;
import app.launcher.UserDataRefreshScheduler;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.niagarald.UserDataManager;

/** The signed-in account's periodic refresh through WorkManager, scheduled when the app starts with an account. */
@RunWith(RobolectricTestRunner.class)
public class AccountRefreshWorkTest {
    private Context context;
    private BackendServer server;
    private UserDataManager userData;

    @Before
    public void startWorkManager() throws Exception {
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        server = HostBackend.start(context);
        HostBackend.setDeviceId(context, "ana-phone");
        userData = (UserDataManager) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(UserDataManager.class), null);
    }

    @After
    public void stopWork() {
        WorkManager.getInstance(context).cancelAllWork();
        WorkManagerTestInitHelper.closeWorkDatabase();
        server.close();
    }

    @Test
    public void theAppStartedWithAnAccountSchedulesTheRefreshWhichGivesTheAccountTheBackendsFreshToken()
            throws Exception {
        InviteCredentials account = HostBackend.signIn(context, server, "ana@example.org");
        startApp();
        WorkInfo scheduled = scheduledRefresh();
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.getState());
        // the backend's tokens tell their issue time in seconds
        Thread.sleep(1_100);

        run(scheduled);
        HostDevice.idleUntil(() -> !userData.getCurrentUser().key.equals(account.key), 10_000);

        InviteCredentials refreshed = userData.getCurrentUser();
        assertEquals("ana@example.org", refreshed.email);
        assertTrue(new JWT(refreshed.key).getIssuedAt().after(new JWT(account.key).getIssuedAt()));
    }

    @Test
    public void afterSigningOutTheNextRefreshEndsItsSchedule() throws Exception {
        HostBackend.signIn(context, server, "ana@example.org");
        startApp();
        WorkInfo scheduled = scheduledRefresh();
        HostBackend.signOut();

        run(scheduled);
        HostDevice.idleUntil(() -> scheduledRefresh().getState() == WorkInfo.State.CANCELLED, 10_000);

        assertEquals(WorkInfo.State.CANCELLED, scheduledRefresh().getState());
    }

    /** Android starts the app again (its process was ended). */
    private void startApp() {
        ((LauncherApplication) context).onCreate();
    }

    private void run(WorkInfo scheduled) throws Exception {
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        driver.setInitialDelayMet(scheduled.getId());
        driver.setAllConstraintsMet(scheduled.getId());
    }

    private WorkInfo scheduledRefresh() {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork(UserDataRefreshScheduler.PERIODIC_WORK).get();
            assertEquals(1, infos.size());
            return infos.get(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

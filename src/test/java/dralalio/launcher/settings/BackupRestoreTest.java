package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import app.launcher.BackupRestorer;
import app.launcher.ClassKey;
import app.launcher.InviteCredentials;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostMediaStore;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;

/** Settings backups: written to Downloads for the signed-in account, restored from the file the user picks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupRestoreTest {
    private static final String HIDE_STATUS_BAR = "dralalio.launcher.key.HIDE_STATUS_BAR";

    private Application app;
    private BackendServer server;
    private HostMediaStore downloads;
    private BackupRestorer restorer;
    private HomeActivity home;
    private SharedPreferences prefs;

    @Before
    public void openHome() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HostBackend.start(app);
        HostBackend.setDeviceId(app, "phone");
        downloads = HostMediaStore.install();
        restorer = (BackupRestorer) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(BackupRestorer.class), null);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void stopBackend() {
        server.close();
    }

    @Test
    public void restoringABackupBringsBackTheSettingsItSaved() throws Exception {
        HostBackend.signIn(app, server, "ana@example.org");
        prefs.edit().putBoolean(HIDE_STATUS_BAR, true).commit();

        Uri backup = createBackup();
        assertTrue(downloads.name(backup).endsWith(".nlb"));
        assertTrue(dialogTexts().contains(app.getString(R.string.backup_created, downloads.name(backup))));
        prefs.edit().putBoolean(HIDE_STATUS_BAR, false).commit();

        ProcessExit exit = (ProcessExit) restoreFrom(backup);

        assertEquals(0, exit.status);
        assertTrue(dialogTexts().contains(app.getString(R.string.restore_backup_complete)));
        ShadowAlarmManager.ScheduledAlarm relaunch = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(relaunch.operation).getSavedIntent().getComponent().getClassName());
        SharedPreferences afterRestart = app.getSharedPreferences(app.getPackageName() + "_preferences",
                Context.MODE_MULTI_PROCESS);
        assertTrue(afterRestart.getBoolean(HIDE_STATUS_BAR, false));
    }

    @Test
    public void aBackupOfANewerVersionAsksForTheAppToBeUpdated() throws Exception {
        InviteCredentials account = HostBackend.signIn(app, server, "ana@example.org");
        String info = "{\"version\":1300,\"timestamp\":1767225600000,\"ownerId\":\"" + account.id + "\"}";
        Uri newer = downloads.addDownload("NiagaraLauncherBackup-2027-01-01-000000.nlb", zip("backup_info.json", info));

        assertEquals(kotlin.Unit.INSTANCE, restoreFrom(newer));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.restore_backup_failed_title), shadowOf(dialog).getTitle().toString());
        assertTrue(dialogTexts().contains(app.getString(R.string.restore_backup_failed_invalid_version)));
        assertEquals(app.getString(R.string.update_prompt_positive),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void aBackupWhoseDatabaseIsDamagedIsNotRestored() throws Exception {
        InviteCredentials account = HostBackend.signIn(app, server, "ana@example.org");
        String info = "{\"version\":1201,\"timestamp\":1767225600000,\"ownerId\":\"" + account.id + "\"}";
        String settings = "<map><boolean name=\"" + HIDE_STATUS_BAR + "\" value=\"true\" /></map>";
        Uri damaged = downloads.addDownload("NiagaraLauncherBackup-2027-01-01-000000.nlb",
                zip("backup_info.json", info, "preferences.xml", settings, "launcher.db", "not a database"));

        assertEquals(kotlin.Unit.INSTANCE, restoreFrom(damaged));

        assertEquals(app.getString(R.string.restore_backup_failed_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS)
                .getBoolean(HIDE_STATUS_BAR, false));
    }

    @Test
    public void anotherAccountsBackupIsNotRestored() throws Exception {
        HostBackend.signIn(app, server, "ana@example.org");
        prefs.edit().putBoolean(HIDE_STATUS_BAR, true).commit();
        Uri backup = createBackup();
        prefs.edit().putBoolean(HIDE_STATUS_BAR, false).commit();
        HostBackend.signIn(app, server, "bo@example.org");

        assertEquals(kotlin.Unit.INSTANCE, restoreFrom(backup));

        assertTrue(dialogTexts().contains(app.getString(R.string.restore_backup_failed_other_account)));
        assertFalse(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS)
                .getBoolean(HIDE_STATUS_BAR, false));
    }

    @Test
    public void withoutASignedInAccountNoBackupIsSaved() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> restorer.createBackup(c));
        HostDevice.idleUntil(() -> false, 200);

        assertTrue(downloads.downloads().isEmpty());
        assertEquals(app.getString(R.string.error_something_went_wrong),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    private Uri createBackup() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> restorer.createBackup(c));
        HostDevice.idleUntil(() -> false, 200);
        List<Uri> saved = downloads.downloads();
        assertEquals(1, saved.size());
        return saved.get(0);
    }

    /**
     * The user asks for a restore and picks the file in the system's picker; what the restore ended with (its result,
     * or the ProcessExit when the app ended its process to start again).
     */
    private Object restoreFrom(Uri file) throws Exception {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new ExitGuard());
        try {
            CompletableFuture<Object> restoring = FutureKt.future(GlobalScope.INSTANCE, Dispatchers.getDefault(),
                    CoroutineStart.DEFAULT, (scope, c) -> {
                        try {
                            return restorer.restoreBackup(c);
                        } catch (FileNotFoundException e) {
                            throw new UncheckedIOException(e);
                        }
                    });
            HostDevice.idleUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null, 3000);
            ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
            assertNotNull(picker);
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
            HostDevice.idleUntil(restoring::isDone, 5000);
            HostDevice.idleUntil(() -> false, 200);
            try {
                return restoring.get(1, TimeUnit.SECONDS);
            } catch (ExecutionException e) {
                if (e.getCause() instanceof ProcessExit) {
                    return e.getCause();
                }
                throw e;
            }
        } finally {
            System.setSecurityManager(before);
        }
    }

    private List<String> dialogTexts() {
        return HostDevice.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
    }

    /** An archive of the entries given as name, content, name, content... */
    private static byte[] zip(String... namesAndContents) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndContents[i]));
                out.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The host ending the app's process (System.exit): the status it was asked to end with. */
    private static final class ProcessExit extends SecurityException {
        final int status;

        ProcessExit(int status) {
            this.status = status;
        }
    }

    /** Turns the app's exit into a ProcessExit, so that the test's process goes on. */
    private static final class ExitGuard extends SecurityManager {
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkPermission(Permission permission, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new ProcessExit(status);
        }
    }
}

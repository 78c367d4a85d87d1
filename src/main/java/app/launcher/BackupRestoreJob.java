/*
 * Restores the launcher from a zip backup stream as a coroutine body. It extracts every entry into
 * the restore directory and reads backup_info.json. It rejects a newer format or a different owner
 * than the signed-in user. It checks that the live database and preferences files exist and checks
 * the restored database. Then it overwrites preferences and fonts, closes an open database under
 * its write lock, deletes the WAL and shared-memory files, and copies the restored database over
 * the live one. Zip, I/O, parse and missing-file failures are wrapped in BackupException; any
 * other throwable propagates unchanged.
 */
package app.launcher;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.backup.BackupFileInfo;
import dralalio.launcher.niagarald.UserDataManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.Lock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import kotlinx.serialization.SerializationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.io.CloseableKt;

/**
 * Captures the repository and the stream; create builds a fresh copy for each continuation, so the
 * stream is shared between copies.
 */
public final class BackupRestoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupRepositoryImpl this$0;
    public final InputStream $stream;

    public BackupRestoreJob(BackupRepositoryImpl backupRepositoryImpl, InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.this$0 = backupRepositoryImpl;
        this.$stream = inputStream;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackupRestoreJob(this.this$0, this.$stream, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Always returns Unit, whatever the body returns.
        BackupRestoreJob job = (BackupRestoreJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // Rethrows if the coroutine was resumed with a failure; the body has no suspension
            // points, so it runs start to finish in one call.
            ResultKt.throwOnFailure($result);
            File restoreDir = BackupRepositoryImpl.getRestoreDir(this.this$0);
            InputStream inputStream = this.$stream;
            BackupFileInfo backupFileInfo;
            try {
                ZipInputStream zipIn = new ZipInputStream(inputStream);
                try {
                    // The canonical root is computed once and compared with each entry's canonical
                    // path, which has ".." segments resolved.
                    String restoreRoot = restoreDir.getCanonicalPath();
                    while (true) {
                        ZipEntry entry = zipIn.getNextEntry();
                        if (entry == null) {
                            break;
                        }
                        File outFile = new File(restoreDir, entry.getName());
                        // Reject entries that would be extracted outside of the restore directory
                        String outPath = outFile.getCanonicalPath();
                        // The separator suffix stops a sibling such as /data/restore2 from passing
                        // a prefix test against /data/restore; an entry "../x" resolves to
                        // /data/x, fails both tests and ends as a BackupException.
                        if (!outPath.equals(restoreRoot) && !outPath.startsWith(restoreRoot + File.separator)) {
                            throw new IOException("Zip entry outside of target directory");
                        }
                        if (entry.isDirectory()) {
                            // The mkdirs result is not checked; a failure shows up only when a
                            // file inside is opened.
                            outFile.mkdirs();
                        } else {
                            File parentDir = outFile.getParentFile();
                            if (parentDir != null) {
                                parentDir.mkdirs();
                            }
                            // Any existing file at this path is overwritten.
                            FileOutputStream fos = new FileOutputStream(outFile);
                            try {
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    // Reads the current entry in 8 KB chunks until read returns -1
                                    // at the entry's end.
                                    int count = zipIn.read(buffer);
                                    if (count < 0) {
                                        break;
                                    }
                                    fos.write(buffer, 0, count);
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    // Closes the output stream with the original throwable
                                    // attached as suppressed context before rethrowing.
                                    CloseableKt.closeFinally(fos, th);
                                    throw th2;
                                }
                            }
                            CloseableKt.closeFinally(fos, null);
                        }
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(zipIn, th);
                    throw th;
                }
                CloseableKt.closeFinally(zipIn, null);
            } catch (ZipException ze) {
                throw new BackupException(null, ze, null, 5);
            } catch (IOException ioe) {
                throw new BackupException(null, ioe, null, 5);
            }
            // The metadata file must come from the archive; if it is absent, readText fails with
            // FileNotFoundException, which is wrapped.
            File infoFile = new File(restoreDir, "backup_info.json");
            try {
                backupFileInfo = (BackupFileInfo) this.this$0.json.decodeFromString(BackupFileInfo.Companion.serializer(), FileUtils.readText(infoFile));
            } catch (SerializationException e) {
                throw new BackupException(null, e, null, 5);
            } catch (FileNotFoundException e2) {
                throw new BackupException(null, e2, null, 5);
            }
            // Format 1201 and older are accepted; for example 1202 is rejected as incompatible.
            if (backupFileInfo.version > 1201) {
                throw new BackupException(null, null, BackupErrorCode.RESTORE_INCOMPATIBLE_VERSION, 3);
            }
            InviteCredentials userId = ((UserDataManager) this.this$0.userDataManager).getCurrentUser();
            if (userId == null) {
                throw new BackupException("Not signed in to Niagarald", null, null, 6);
            }
            String currentUserId = userId.id.toString();
            // The owner id must equal the signed-in user's id as a string exactly.
            if (!Intrinsics.areEqual(backupFileInfo.ownerId, currentUserId)) {
                throw new BackupException(null, null, BackupErrorCode.RESTORE_WRONG_USER, 3);
            }
            File dbFile = BackupRepositoryImpl.getDatabaseFile(this.this$0);
            File pref = BackupRepositoryImpl.getPreferencesFile(this.this$0);
            // Both live targets must already exist; these checks run before any live file is
            // touched.
            if (!dbFile.exists()) {
                throw new BackupException("Database file doesn't exist", null, null, 6);
            }
            if (!pref.exists()) {
                throw new BackupException("Preferences file doesn't exist", null, null, 6);
            }
            // The restored database is checked before preferences, fonts or the live database are
            // overwritten.
            BackupRepositoryImpl.checkDatabaseIntegrity(this.this$0, new File(restoreDir, "launcher.db"));
            BackupRepositoryImpl.copyFile(new File(restoreDir, "preferences.xml"), pref, true);
            File fonts = ((FontManager) this.this$0.fontManager).fontsDir;
            // The fonts directory is deleted first; if the archive has no fonts folder it is left
            // deleted.
            FileUtils.deleteDirectory(fonts);
            File restoredFonts = new File(restoreDir, "fonts");
            if (restoredFonts.exists()) {
                FileUtils.copyDirectory(restoredFonts, fonts);
            }
            ContextHolder $this$withWriteLockBlocking$iv = this.this$0.database;
            SupportSQLiteDatabase supportDatabase = $this$withWriteLockBlocking$iv.database;
            // Only an open database is closed, and the write lock keeps other lock users out while
            // it closes.
            if (Intrinsics.areEqual(supportDatabase != null ? Boolean.valueOf(supportDatabase.isOpen()) : null, Boolean.TRUE)) {
                Lock it = $this$withWriteLockBlocking$iv.lock.writeLock();
                it.lock();
                try {
                    $this$withWriteLockBlocking$iv.openDatabase().close();
                } finally {
                    it.unlock();
                }
            }
            File wal = new File(DialogFactory2.appendSuffix(dbFile.getPath(), "-wal"));
            File shm = new File(DialogFactory2.appendSuffix(dbFile.getPath(), "-shm"));
            // Stale journal files are removed so SQLite does not pair the old WAL with the new
            // database file.
            if (wal.exists()) {
                wal.delete();
            }
            if (shm.exists()) {
                shm.delete();
            }
            File launcherDb = new File(restoreDir, "launcher.db");
            // The live database is replaced last, after every check has passed.
            BackupRepositoryImpl.copyFile(launcherDb, dbFile, true);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so it never throws ClassCastException; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Exports and imports the launcher's backup by running a BackupWriter or BackupRestoreJob on the
 * IO dispatcher. Static helpers take the repository as an argument and resolve the live database
 * file, the default preferences XML and scratch directories in the cache. getBackupDir and
 * getRestoreDir empty and recreate their directory on every call, so a second call discards
 * whatever an earlier caller put there. The remaining helpers wrap SQLite, file-copy and zip work,
 * turning SQL, copy and security failures into BackupException.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.savesystem.Database;
import kotlinx.serialization.json.Json;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class BackupRepositoryImpl implements BackupSource {

    public static final BackupRepositoryCompanion Companion = new BackupRepositoryCompanion();
    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final FontManager fontManager;
    public final Json json;
    public final CallbackState userDataManager;

    /**
     * Arguments are stored unchanged, but under other names: storage becomes fontManager, logger
     * becomes json and notifier becomes userDataManager.
     */
    public BackupRepositoryImpl(
            Context context,
            SharedPreferences preferences,
            Database database,
            FontManager storage,
            Json logger,
            CallbackState notifier
    ) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.fontManager = storage;
        this.json = logger;
        this.userDataManager = notifier;
    }

    /**
     * The path comes from the open writable database rather than from a file name, so the File
     * returned is the one SQLite is actually using. A null path ends in IllegalStateException, not
     * BackupException.
     */
    public static final File getDatabaseFile(BackupRepositoryImpl repository) {
        String dbPath = repository.database.getHelper().getWritableDatabase().getPath();
        if (dbPath == null) {
            throw new IllegalStateException("Database path is null".toString());
        }
        return new File(dbPath);
    }

    /**
     * API 24 and later go through DeviceStorageUtil; older versions read ApplicationInfo.dataDir.
     */
    public static final File getPreferencesFile(BackupRepositoryImpl repository) {
        Object lock = ContextLocks.lock;
        File dataDir;
        if (Build.VERSION.SDK_INT >= 24) {
            dataDir = DeviceStorageUtil.getDataDirectory(repository.context);
        } else {
            String dataDirStr = repository.context.getApplicationInfo().dataDir;
            dataDir = dataDirStr != null ? new File(dataDirStr) : null;
        }
        // If dataDir is null, File(File, String) uses the child string on its own, giving a
        // relative path.
        return new File(dataDir, "shared_prefs/dralalio.launcher_preferences.xml");
    }

    public static final File getBackupDir(BackupRepositoryImpl repository) throws BackupException {
        try {
            File dir = new File(repository.context.getCacheDir(), "backup");
            // Clearing first means files left from an earlier run cannot end up in a new backup.
            FileUtils.clearDirectory(dir);
            dir.mkdir();
            // deleteOnExit only registers deletion for when the VM exits, and deleting a directory
            // succeeds only if it is empty by then.
            dir.deleteOnExit();
            return dir;
        } catch (SecurityException e) {
            // Only SecurityException is caught and wrapped here.
            throw new BackupException((String) null, e, (BackupErrorCode) null, 5);
        }
    }

    /** An empty directory in the cache that a backup is unpacked into. */
    public static final File getRestoreDir(BackupRepositoryImpl repository) throws BackupException {
        try {
            File dir = new File(repository.context.getCacheDir(), "restore");
            // These are the same steps as getBackupDir, but under "restore", so an export and an
            // import use separate directories.
            FileUtils.clearDirectory(dir);
            dir.mkdir();
            dir.deleteOnExit();
            return dir;
        } catch (SecurityException e) {
            throw new BackupException((String) null, e, (BackupErrorCode) null, 5);
        }
    }

    /** Writes a backup (backup_info.json, the database, the settings, the fonts) as a zip to the stream, on the IO threads. */
    @Override
    public Object exportData(OutputStream output, Continuation<? super Unit> continuation) {
        // Passing the caller's continuation makes this a suspending call, and switching to
        // Dispatchers.IO keeps the file and database work off the calling thread.
        return BuildersKt.withContext(Dispatchers.getIO(), new BackupWriter(this, output, null), continuation);
    }

    /** Restores the backup zip read from the stream over the database, the settings and the fonts, on the IO threads. */
    @Override
    public Object importData(InputStream input, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new BackupRestoreJob(this, input, null), continuation);
    }

    public static final void checkDatabaseIntegrity(BackupRepositoryImpl repository, File file) throws BackupException {
        try {
            // Flag 1 is SQLiteDatabase.OPEN_READONLY, so checking a candidate file does not write
            // to it.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, 1);
            try {
                boolean integrityOk = db.isDatabaseIntegrityOk();
                if (!integrityOk) {
                    throw new BackupException("Database integrity check failed", (Throwable) null, (BackupErrorCode) null, 6);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    MemberProvider.closeFinally(db, th);
                }
            }
            MemberProvider.closeFinally(db, null);
        } catch (SQLException e) {
            throw new BackupException((String) null, e, (BackupErrorCode) null, 5);
        }
    }

    /**
     * The overwrite flag is passed straight to FileUtils.copy, and an IOException is wrapped in
     * BackupException.
     */
    public static void copyFile(File source, File target, boolean overwrite) throws BackupException {
        try {
            FileUtils.copy(source, target, overwrite);
        } catch (IOException cause) {
            throw new BackupException((String) null, cause, (BackupErrorCode) null, 5);
        }
    }

    /**
     * Walks the tree recursively, naming each entry by its path under the directory passed in
     * first, with no entry for that directory itself. For example, backup/fonts/a.ttf with a null
     * prefix yields the entries "fonts/" then "fonts/a.ttf". When listFiles returns null (not a
     * directory, or an I/O error), nothing is written.
     */
    public static void zipDirectory(File file, ZipOutputStream zipOutputStream, String prefix) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                String entryName = prefix != null ? prefix + File.separator + child.getName() : child.getName();
                if (child.isDirectory()) {
                    // The directory entry's name is built by MessageUtils.appendSeparator. Zip
                    // readers treat names ending in "/" as directories, and File.separator is "/"
                    // on Android.
                    ZipEntry dirEntry = new ZipEntry(MessageUtils.appendSeparator(entryName, File.separator));
                    dirEntry.setTime(child.lastModified());
                    dirEntry.setSize(child.length());
                    zipOutputStream.putNextEntry(dirEntry);
                    zipOutputStream.closeEntry();
                    zipDirectory(child, zipOutputStream, entryName);
                } else {
                    ZipEntry fileEntry = new ZipEntry(entryName);
                    fileEntry.setTime(child.lastModified());
                    fileEntry.setSize(child.length());
                    zipOutputStream.putNextEntry(fileEntry);
                    FileInputStream fileInputStream = new FileInputStream(child);
                    try {
                        byte[] buffer = new byte[8192];
                        int read = fileInputStream.read(buffer);
                        // read returns -1 at end of file, so the loop stops only then.
                        while (read >= 0) {
                            zipOutputStream.write(buffer, 0, read);
                            read = fileInputStream.read(buffer);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            MemberProvider.closeFinally(fileInputStream, th);
                        }
                    }
                    MemberProvider.closeFinally(fileInputStream, null);
                    // The entry is closed after the input stream, so the next putNextEntry starts
                    // cleanly.
                    zipOutputStream.closeEntry();
                }
            }
        }
    }
}

/*
 * Builds a launcher backup in a coroutine and streams it to the given output as a zip. The
 * repository supplies the backup directory, database, preferences, font manager and JSON encoder.
 * invokeSuspend fills the directory with an info file, a database copy, a preferences copy and any
 * fonts, then zips the whole directory into output. Failures surface as BackupException, and the
 * zip stream is closed on both success and failure.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.backup.BackupFileInfo;
import dralalio.launcher.niagarald.UserDataManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import android.database.SQLException;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class BackupWriter extends SuspendLambda implements Function2<Object, Object, Object> {

  public final BackupRepositoryImpl repository;
  public final OutputStream output;

  public BackupWriter(BackupRepositoryImpl repository, OutputStream output, Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
    this.output = output;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new BackupWriter(repository, output, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    BackupWriter writer = (BackupWriter) create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // The body has no suspension points, so the whole backup finishes before invoke returns Unit.
    writer.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    try {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(object);

      BackupRepositoryImpl backupRepository = repository;
      File backupDir = BackupRepositoryImpl.getBackupDir(backupRepository);
      File infoFile = new File(backupDir, "backup_info.json");
      long timestamp = System.currentTimeMillis();
      InviteCredentials currentUser = ((UserDataManager) backupRepository.userDataManager).getCurrentUser();
      String userId;

      // Without a signed-in user the backup stops before any file is written, so the info file
      // always carries a user id.
      if (currentUser != null) {
        userId = currentUser.id.toString();
      } else {
        throw new BackupException("Not signed in to Niagarald", null, null, 6);
      }

      BackupFileInfo fileInfo = new BackupFileInfo(timestamp, userId);
      Json json = backupRepository.json;
      String text = json.encodeToString(BackupFileInfo.Companion.serializer(), fileInfo);
      CollectionUtils.writeText(infoFile, text);

      try {
        // lets the checked SQLException be caught below
        if (false) {
          throw (SQLException) null;
        }
        // The checkpoint finishes before the database file is copied. A SQLException here becomes
        // a BackupException.
        backupRepository.database.checkpoint();
      } catch (SQLException e) {
        throw new BackupException(null, e, null, 5);
      }

      File databaseFile = BackupRepositoryImpl.getDatabaseFile(backupRepository);
      File databaseBackup = new File(backupDir, "launcher.db");
      BackupRepositoryImpl.copyFile(databaseFile, databaseBackup, false);
      // The integrity check runs on the source database file, after the copy is made.
      BackupRepositoryImpl.checkDatabaseIntegrity(backupRepository, databaseFile);

      // commit() writes synchronously, so preferences.xml on disk already holds the new
      // BACKUP_TIMESTAMP when it is copied below.
      SharedPreferences.Editor edit = backupRepository.preferences.edit();
      edit.putLong("dralalio.launcher.key.BACKUP_TIMESTAMP", System.currentTimeMillis());
      edit.commit();

      File prefsFile = BackupRepositoryImpl.getPreferencesFile(backupRepository);
      File prefsBackup = new File(backupDir, "preferences.xml");
      BackupRepositoryImpl.copyFile(prefsFile, prefsBackup, false);
      File fontsDir = ((FontManager) backupRepository.fontManager).fontsDir;

      // Fonts are optional: with no fonts directory the archive has no fonts entry.
      if (fontsDir.exists()) {
        FileUtils.copyDirectory(fontsDir, new File(backupDir, "fonts"));
      }

      // Closing the zip stream also closes the caller's output stream.
      ZipOutputStream zipOutputStream = new ZipOutputStream(output);

      // Zip and I/O errors become BackupException. Any throwable is passed to closeFinally as the
      // cause before being rethrown, while the success path passes null.
      try {
        try {
          BackupRepositoryImpl.zipDirectory(backupDir, zipOutputStream, null);
        } catch (ZipException e) {
          throw new BackupException(null, e, null, 5);
        } catch (IOException e) {
          throw new BackupException(null, e, null, 5);
        }
      } catch (Throwable e) {
        try {
          throw e;
        } finally {
          AsyncBuilderKt.closeFinally(zipOutputStream, e);
        }
      }
      AsyncBuilderKt.closeFinally(zipOutputStream, null);

      return Unit.INSTANCE;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Throws any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because T is erased, the cast is unchecked and the original throwable is thrown unchanged.
    // The RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}

/*
 * Runs one of several small jobs picked by caseIndex, casting receiver and argument to the types
 * that job expects. The jobs are database writes wrapped in lock, commit mark and unlock, cursor
 * reads mapped to entities or counts, settings and consent lookups, and crash-file cleanup or
 * report sending. call() routes indices 0 to 3, 5 and 6 to runGuarded and routes 13 and any
 * unmatched index to handleDataCollection; the other indices are handled inline. Built with the
 * five-argument constructor, the object instead works as a Runnable that queries a TaskDatabase
 * and wakes a thread waiting on the shared result reference.
 */
package app.launcher;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

/**
 * Callable is used without a type argument, so call() returns Object. Its runtime type depends on
 * caseIndex: Unit, a list of PurchaseEntity, Integer, RawFolder or null, BundleResult, String or
 * null, ConsentResult, or null.
 */
public final class QueryTask implements Callable, Runnable {
   /**
    * Fixed at construction, this one number selects the job in call, runGuarded,
    * handleDataCollection and finalize.
    */
   public final int caseIndex;
   /**
    * The object the job acts on. Each case casts it to a different type, so the index and both
    * values must be chosen together. For example, index 4 needs a PurchaseTaskHolder here and a
    * CursorHolder as the argument.
    */
   public final Object receiver;
   public final Object argument;
   /** Run as a Runnable: where the answer goes (its waiters are woken), and the parameters of the request. */
   public AtomicReference result;
   public Bundle params;

   /**
    * Leaves result and params null. finalize relies on that null result to know the object was
    * built for call() rather than run().
    */
   public QueryTask(Object r, int caseIndex, Object o) {
      this.caseIndex = caseIndex;
      receiver = r;
      argument = o;
   }

   /**
    * Stores caseIndex, but run() never reads it and always performs a TaskDatabase query.
    */
   public QueryTask(TaskDatabase database, AtomicReference result, IdRequest request, Bundle params, int caseIndex) {
      this(database, caseIndex, request);
      this.result = result;
      this.params = params;
   }

   /** Asks the database for the request with its parameters, and hands the answer to whoever waits on the result. */
   @Override
   public final void run() {
      // Holding the result's monitor lets a waiter that blocks in result.wait() under the same
      // lock see the value. notify may only be called while holding that monitor.
      synchronized (result) {
         try {
            result.set(((TaskDatabase) receiver).query((IdRequest) argument, params));
         } finally {
            // Called in finally, so a waiter is woken even when the query throws. In that case
            // result keeps whatever value it held before.
            result.notify();
         }
      }
   }

   // A count query that was never run still has to release its statement.
   @Override
   public final void finalize() throws Throwable {
      if (result != null) {
         // a request run as a Runnable holds no statement
         super.finalize();
         return;
      }
      // Only index 4 releases its CursorHolder here. Indices 7 and 8 release theirs in call's
      // finally blocks.
      switch (caseIndex) {
         case 4:
            ((CursorHolder)argument).release();
            break;
         default:
            super.finalize();
            break;
      }
   }

   @Override
   public final Object call() {
      Unit unit = Unit.INSTANCE;
      int caseIndex = this.caseIndex;
      Object o = argument;
      Object r = receiver;

      // Stays null unless both consent checks in index 11 pass.
      String s = null;
      switch (caseIndex) {
         case 0: {
            runGuarded();
            return unit;
         }
         case 1: {
            runGuarded();
            return unit;
         }
         case 2: {
            runGuarded();
            return unit;
         }
         case 3: {
            runGuarded();
            return unit;
         }
         case 4: {
            // Index 4 reads every purchase row into a list. The CursorHolder is not released in
            // this branch.
            Cursor cursor = CursorFactory.query(((PurchaseTaskHolder)r).database, (CursorHolder)o, false);

            Object object;
            try {
               // Column positions are looked up once before the loop, so each row is then read by
               // position.
               int i1 = CursorColumns.getColumnIndex(cursor, "purchase_token");
               int i2 = CursorColumns.getColumnIndex(cursor, "sku");
               int i3 = CursorColumns.getColumnIndex(cursor, "purchase_time");
               int i4 = CursorColumns.getColumnIndex(cursor, "order_id");
               int i5 = CursorColumns.getColumnIndex(cursor, "jwt");
               int i6 = CursorColumns.getColumnIndex(cursor, "flags");
               // The list is sized from the row count. An empty result gives an empty list, never
               // null.
               ArrayList<PurchaseEntity> list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String string1 = cursor.getString(i1);
                  String string2 = cursor.getString(i2);
                  long l = cursor.getLong(i3);
                  String string3 = cursor.getString(i4);
                  // jwt is the only column checked for SQL NULL. A null there becomes a null field
                  // on the entity.
                  String string4 = cursor.isNull(i5) ? null : cursor.getString(i5);
                  int i7 = cursor.getInt(i6);
                  PurchaseEntity purchasePositionEntity = new PurchaseEntity(string1, string2, l, string3, string4, i7);
                  list.add(purchasePositionEntity);
               }
               object = list;
            } finally {
               // The cursor is closed even if building an entity throws, and the exception still
               // propagates.
               cursor.close();
            }

            return object;
         }
         case 5: {
            runGuarded();
            return unit;
         }
         case 6: {
            runGuarded();
            return unit;
         }
         case 7: {
            Object obj2 = receiver;
            ContextHolder contextHolder = ((PurchaseSyncTaskHolder)obj2).contextHolder;
            CursorHolder cursorHolder2 = (CursorHolder) o;
            // Index 7 reads a single number, taken from the first column of the first row.
            Cursor cursor = CursorFactory.query(contextHolder, cursorHolder2, false);

            try {
               // With no rows, the result is 0 rather than null. For example, a query that matches
               // nothing yields Integer 0.
               if (cursor.moveToFirst())
                  return Integer.valueOf(cursor.getInt(0));
               return Integer.valueOf(0);
            } finally {
               cursor.close();
               // The holder is released only after the cursor is closed, on both the normal and
               // the throwing path.
               cursorHolder2.release();
            }
         }
         case 8: {
            Object obj2 = receiver;
            ContextHolder contextHolder = ((PendingRecordTaskHolder)obj2).contextHolder;
            CursorHolder cursorHolder = (CursorHolder)o;
            Cursor cursor3 = CursorFactory.query(contextHolder, cursorHolder, false);

            {
               RawFolder rawFolder;
               try {

                  // Index 8 maps at most one row into a RawFolder.
                  int i11 = CursorColumns.getColumnIndex(cursor3, "id");
                  int i12 = CursorColumns.getColumnIndex(cursor3, "package_name");
                  int i13 = CursorColumns.getColumnIndex(cursor3, "class_name");
                  int i14 = CursorColumns.getColumnIndex(cursor3, "user");
                  int i15 = CursorColumns.getColumnIndex(cursor3, "time_stamp");
                  int i16 = CursorColumns.getColumnIndex(cursor3, "widget_id");
                  int i17 = CursorColumns.getColumnIndex(cursor3, "label");
                  int i18 = CursorColumns.getColumnIndex(cursor3, "normalized_label");
                  int i19 = CursorColumns.getColumnIndex(cursor3, "section_label");
                  int i20 = CursorColumns.getColumnIndex(cursor3, "width");
                  int i21 = CursorColumns.getColumnIndex(cursor3, "height");
                  int i22 = CursorColumns.getColumnIndex(cursor3, "flags");
                  int i23 = CursorColumns.getColumnIndex(cursor3, "alignment");

                  // Only the first row is read. An empty cursor makes the result null.
                  if (!cursor3.moveToFirst()) {
                     rawFolder = null;
                  } else {
                     int i24 = cursor3.getInt(i11);
                     String string5 = cursor3.getString(i12);
                     String string6 = cursor3.getString(i13);
                     long l3 = cursor3.getLong(i14);
                     long l4 = cursor3.getLong(i15);
                     int i25 = cursor3.getInt(i16);
                     String string7 = cursor3.getString(i17);
                     String string8 = cursor3.getString(i18);

                     ((PendingRecordTaskHolder) r).timeSpan.getClass();

                     AppCategory.Companion.getClass();
                     // The category is derived from the normalized label text, not from
                     // section_label.
                     AppCategory category = WordBreaker.plainText(string8);
                     String string9 = cursor3.getString(i19);
                     int i26 = cursor3.getInt(i20);
                     int i27 = cursor3.getInt(i21);
                     int i28 = cursor3.getInt(i22);

                     RawFolder folder = new RawFolder(i24, string5, string6, l3, l4, i25, string7, category, string9, i26, i27, i28);
                     // alignment is not a constructor argument, so it is assigned on the finished
                     // object.
                     int i29 = cursor3.getInt(i23);
                     folder.alignment = i29;
                     rawFolder = folder;
                  }
               } finally {
                  cursor3.close();
                  cursorHolder.release();
               }

               return rawFolder;
            }

         }
         case 9: {
            SettingsTaskHolder holder = (SettingsTaskHolder) r;
            AppInstanceSource_BundledFile appInstance = holder.appInstance;

            // The app instance must be made ready before a bundle can be fetched by the request
            // id.
            appInstance.ensureReady();

            String requestId = ((IdRequest)o).id;

            Bundle bundle = appInstance.fetchBundle(requestId);

            return new BundleResult(bundle);
         }
         case 10: {
            SettingsTaskHolder holder = (SettingsTaskHolder) r;
            holder.appInstance.ensureReady();
            LocalDataStore dataStore = holder.appInstance.dataStore;
            // The data store is checked for initialization before the string argument is used as
            // its query.
            AnalyticsTaskHolder.checkInitialized(dataStore);
            return dataStore.query((String) o);
         }
         case 11: {
               Object analyticsTaskHolder = receiver;
               Object idRequest = o;

               String instanceId = ((IdRequest)idRequest).id;
               DialogHelper2.ensureInitialized(instanceId);
               ConsentSettings currentConsentSettings = ((AnalyticsTaskHolder) analyticsTaskHolder).getSettings(instanceId);

               ConsentType analyticConsentType = ConsentType.ANALYTICS_STORAGE;
               // Both the current settings for this id and the defaults built from the request's
               // source must grant analytics storage. If either refuses, a message is logged and
               // null is returned.
               if(currentConsentSettings.isGranted(analyticConsentType)){

                  ConsentSettings updatedConsentSettings = ConsentSettings.fromDefault( 100, ((IdRequest)idRequest).source );
                  if(updatedConsentSettings.isGranted(analyticConsentType)){

                     ConsentKey someconsentKey = ((AnalyticsTaskHolder) analyticsTaskHolder).getInstanceId( (IdRequest)idRequest );

                     s = someconsentKey.fetchInstanceId();

                  } else {

                     ((AnalyticsTaskHolder) analyticsTaskHolder).logger().logger.log("Analytics storage consent denied. Returning null app instance id");

                  }


               } else {

                  ((AnalyticsTaskHolder) analyticsTaskHolder).logger().logger.log("Analytics storage consent denied. Returning null app instance id");

               }

               return s;
         }
         case 12: {
            // This inner switch repeats the test on caseIndex. Under index 12 it runs the argument
            // as a Runnable, and the branch returns null either way.
            switch (caseIndex) {
               case 12:
               {
                  Runnable runnable = (Runnable)o;
                  runnable.run();
                  break;
               }
               default:
                  CrashReporterCore.logEvent((CrashReporterCore) r, (String) o, Boolean.FALSE);
                  break;
            }

            return null;
         }
         case 13: {
            return handleDataCollection();
         }
         case 14: {
            // Under index 14 this inner switch always takes its default branch, which logs the
            // string argument as an event with Boolean.FALSE and returns null.
            switch (caseIndex) {
               case 12:
               {
                  Runnable runnable = (Runnable)o;
                  runnable.run();
                  break;
               }
               default:
                  CrashReporterCore.logEvent((CrashReporterCore) r, (String) o, Boolean.FALSE);
                  break;
            }

            return null;
         }
         // Negative indices and indices above 14 end up in CrashController.handle through
         // handleDataCollection's default branch.
         default: {
            return handleDataCollection();
         }
      }
   }

   /**
    * Runs index 13, whose Boolean argument chooses between wiping stored crash data and sending
    * reports. Any other index is handed to CrashController.handle with receiver and argument cast
    * to its types.
    */
   public final ConsentResult handleDataCollection() {
      int caseIndex = this.caseIndex;
      Object o = argument;
      Object r = receiver;
      switch (caseIndex) {
         case 13: {
            Boolean b = (Boolean)o;
            ConsentResult result;
            // A false argument deletes the stored crash files, completes settingsHolder with null
            // and returns an already completed result.
            if (!b) {
               Log.isLoggable("FirebaseCrashlytics", 2);

               SendReportsTask task = (SendReportsTask)r;

               CrashReporterCore core = (CrashReporterCore) task.argument;

               CrashFileFilter fileFilter = CrashReporterCore.fileFilter;
               // Only files in the crash directory that pass the shared filter are deleted here.
               // The three store directories below are then emptied without a filter.
               for (File file : (List<File>) FileStore.toList(((File) core.crashDir.value).listFiles(fileFilter))) {
                  file.delete();
               }

               FileStore fileStore = ((FileCleanerHolder)((CrashReporterCore) task.argument).cacheHolder.value).fileStore;
               FileCleanerHolder.deleteAll(FileStore.toList(((File) fileStore.sessionDir).listFiles()));
               FileCleanerHolder.deleteAll(FileStore.toList(((File) fileStore.reportDir).listFiles()));
               FileCleanerHolder.deleteAll(FileStore.toList(((File) fileStore.crashDir).listFiles()));

               ((CrashReporterCore) task.argument).settingsHolder.complete(null);

               result = ResultFactory.completed(null);
            } else {
               Log.isLoggable("FirebaseCrashlytics", 3);

               boolean booleanValue = b;
               SendReportsTask task = (SendReportsTask)r;

               // A true argument completes the token's error sink, then chains further work on the
               // crash core's executor.
               DataCollectionToken token = ((CrashReporterCore) task.argument).token;

               if (!booleanValue) {
                  token.getClass();
                  throw new IllegalStateException("An invalid data collection token was used.");
               }

               ((ErrorSink) token.errorSink).complete(null);

               Executor executor = (Executor) ((CrashReporterCore) task.argument).executor.receiver;

               ResultWrapper resultAdapter = (ResultWrapper) task.receiver;

               // The continuation is built with this task, index 12 and the executor, and the
               // result adapter runs it on that same executor.
               PurchasesResult continuation = new PurchasesResult(this, 12, executor);

               result = resultAdapter.execute(executor, continuation);
            }
            return result;
         }

         default: {
            // The cast fails unless the receiver and argument match what CrashController.handle
            // takes.
            return CrashController.handle( (CrashController) r, (TaskInput) o);
         }
      }
   }

   /**
    * Each case performs its write between lock() and unlock(). unlock is in finally, so the lock
    * is freed even when the write throws. setTransactionSuccessful is reached only if the write
    * returns normally.
    */
   public final Unit runGuarded() {
      Unit unit = Unit.INSTANCE;
      int caseIndex = this.caseIndex;
      Object o = argument;
      Object r = receiver;
      switch (caseIndex) {
         case 0: {
            AppDatabase2 database = (AppDatabase2) r;
            // Both references read the same field, so lock and unlock act on the same holder.
            ContextHolder beginHolder = database.contextHolder;
            ContextHolder endHolder = database.contextHolder;

            beginHolder.lock();
            try {
               ((AppDatabase2) r).dao.insertAll((Collection) o);
               ((AppDatabase2) r).contextHolder.setTransactionSuccessful();
            } finally {
               endHolder.unlock();
            }

            return unit;
         }
         case 1: {
            AppDatabase2 database = (AppDatabase2) r;
            TaskQueueHolder queueHolder = database.taskQueue;
            TaskQueueHolder releaseHolder = database.taskQueue;

            // Index 1 binds the string argument at position 1 of a queue task obtained from the
            // holder, then executes it under the lock.
            QueueTask queueTask = queueHolder.getQueue();
            queueTask.enqueue(1, (String) o);
            try {
               ((AppDatabase2) r).contextHolder.lock();
               try {
                  queueTask.execute();
                  ((AppDatabase2) r).contextHolder.setTransactionSuccessful();

               } finally {
                  ((AppDatabase2) r).contextHolder.unlock();
               }

            } finally {
               // The queue task goes back to its holder in the outer finally, even if locking or
               // execution throws.
               releaseHolder.release(queueTask);
            }
            return unit;
         }
         case 2: {
            PurchaseTaskHolder holder = (PurchaseTaskHolder) r;

            ContextHolder beginHolder = holder.database;
            ContextHolder endHolder = holder.database;

            beginHolder.lock();
            try {
               ((PurchaseTaskHolder) r).loader.insertAll((Collection) (List) o);
               ((PurchaseTaskHolder) r).database.setTransactionSuccessful();
            } finally {
               endHolder.unlock();
            }

            return unit;
         }
         case 3: {
            PurchaseTaskHolder holder = (PurchaseTaskHolder) r;

            ContextHolder beginHolder = holder.database;
            ContextHolder endHolder = holder.database;

            beginHolder.lock();
            try {
               ((PurchaseTaskHolder) r).loader.insert((PurchaseEntity) o);
               ((PurchaseTaskHolder) r).database.setTransactionSuccessful();
            } finally {
               endHolder.unlock();
            }

            return unit;
         }
         case 5: {
            DatabaseHandle handle = (DatabaseHandle) r;

            ContextHolder beginHolder = handle.contextHolder;
            ContextHolder endHolder = handle.contextHolder;

            beginHolder.lock();
            try {
               ((DatabaseHandle) r).dao.insert((ActivityEntity) o);
               ((DatabaseHandle) r).contextHolder.setTransactionSuccessful();
            } finally {
               endHolder.unlock();
            }

            return unit;
         }
         // When reached from call(), only index 6 lands here. The receiver must be a
         // PurchaseSyncTaskHolder and the argument a SessionEntry2.
         default: {
            PurchaseSyncTaskHolder holder = (PurchaseSyncTaskHolder) r;

            ContextHolder beginHolder = holder.database;
            ContextHolder endHolder = holder.database;

            beginHolder.lock();
            try {
               ((PurchaseSyncTaskHolder) r).dao.insert((SessionEntry2) o);
               ((PurchaseSyncTaskHolder) r).contextHolder.setTransactionSuccessful();
            } finally {
               endHolder.unlock();
            }

            return unit;
         }
      }
   }
}

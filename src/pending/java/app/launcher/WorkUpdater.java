/*
 * Holds the work spec DAO taken from the WorkDatabase along with the queue and executor. Class
 * loading calls LoadTrace.begin once.
 */
package app.launcher;

import androidx.work.impl.WorkDatabase;

public final class WorkUpdater implements WorkUpdateListener {

   public final WorkSpecDao workSpecDao;
   public final WorkQueue workQueue;
   public final TaskExecutor executor;

   static {
      LoadTrace.begin("WMFgUpdater");
   }

   public WorkUpdater(WorkDatabase db, WorkQueue workQueue, TaskExecutor executor) {
      this.workQueue = workQueue;
      this.executor = executor;
      workSpecDao = db.workSpecDao();
   }

}

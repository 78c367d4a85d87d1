package app.launcher;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.List;

/** Enqueues unique one-time work with WorkManager (work of the same name that is still pending is replaced). */
public final class WorkSpecHolder {
    public final WorkManager workManager;

    private WorkSpecHolder(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkSpecHolder get(Context context) {
        return new WorkSpecHolder(WorkManager.getInstance(context));
    }

    public static WorkSpecHolder getInstance(Context context) {
        return get(context);
    }

    public void enqueue(String uniqueName, List<OneTimeWorkRequest> requests) {
        workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, requests);
    }

    public void enqueueUniqueWork(String uniqueName, List<OneTimeWorkRequest> requests) {
        enqueue(uniqueName, requests);
    }
}

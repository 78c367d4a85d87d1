package app.launcher;

import java.util.List;

/** SyncResult. */
public class SyncResult {
    public List activeList;
    public List batchedList;
    // app/launcher/ActiveNotification.java:460  return new SyncResult(activeList, batchedList);
    public SyncResult(List activeList, List batchedList) {
        this.activeList = activeList;
        this.batchedList = batchedList;
    }
}

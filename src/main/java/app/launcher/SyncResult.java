package app.launcher;

import java.util.List;

public class SyncResult {
    public List activeList;
    public List batchedList;
    public SyncResult(List activeList, List batchedList) {
        this.activeList = activeList;
        this.batchedList = batchedList;
    }
}

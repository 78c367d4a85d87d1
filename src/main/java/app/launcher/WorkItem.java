package app.launcher;

/** A piece of scheduled work, as the tracker of its constraints checks it. */
public class WorkItem extends ChangeItem {
    public WorkItem(Constraints info) {
        super(info);
    }
}

package app.launcher;

/** An edit of a RecyclerView's data that must wait until the view is not computing its layout. */
@FunctionalInterface
public interface AfterLayoutAction extends Runnable {
    @Override
    void run();
}

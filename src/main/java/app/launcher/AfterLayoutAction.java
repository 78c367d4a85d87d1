package app.launcher;

/** An edit of a RecyclerView's data that must wait until the view is not computing its layout. */
@FunctionalInterface
public interface AfterLayoutAction extends Runnable {
    // app/launcher/AppUtils.java:151  afterLayoutAction.run();
    @Override
    void run();
}

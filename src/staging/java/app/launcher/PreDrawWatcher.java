package app.launcher;

/** PreDrawWatcher. */
public class PreDrawWatcher {
    // app/launcher/DialogActionLambda.java:428  watcher.view.getViewTreeObserver().removeOnPreDrawListener(callback);
    public Object view;
}

package app.launcher;

/** ViewModelOwner. */
public class ViewModelOwner {
    // app/launcher/LauncherLambda.java:355  ((ViewModelOwner) target).presenter.onClick(view);
    public ViewModelOwner presenter;
}

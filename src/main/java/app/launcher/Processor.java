package app.launcher;

/** Processor. */
public class Processor {
    // app/launcher/LauncherActionLambda.java:169  new UpdateScreen(imageItemView, view, imageItemView.store, (ScreenOptions) obj, false, null, processor.primary, processor.secondary, pro
    public Object action;
    // app/launcher/LauncherActionLambda.java:169  new UpdateScreen(imageItemView, view, imageItemView.store, (ScreenOptions) obj, false, null, processor.primary, processor.secondary, pro
    public Object callback;
    // app/launcher/LauncherActionLambda.java:169  new UpdateScreen(imageItemView, view, imageItemView.store, (ScreenOptions) obj, false, null, processor.primary, processor.secondary, pro
    public Object primary;
    // app/launcher/LauncherActionLambda.java:169  new UpdateScreen(imageItemView, view, imageItemView.store, (ScreenOptions) obj, false, null, processor.primary, processor.secondary, pro
    public Object secondary;
    // app/launcher/LauncherActionLambda.java:169  new UpdateScreen(imageItemView, view, imageItemView.store, (ScreenOptions) obj, false, null, processor.primary, processor.secondary, pro
    public Object tertiary;
}

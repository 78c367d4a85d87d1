package app.launcher;

/** ScreenTransition. */
public class ScreenTransition {
    public Object arg1;
    public Object screen;
    // app/launcher/WallpaperCollectionLambda.java:374  navigationState.transitionTo(new ScreenTransition(snapshot.screen,
    public ScreenTransition(Object screen, Object arg1) {
        this.screen = screen;
        this.arg1 = arg1;
    }
}

package app.launcher;

/** ScreenSnapshot. */
public class ScreenSnapshot {
    // app/launcher/WallpaperCollectionLambda.java:375  snapshot.extras));
    public Object extras;
    // app/launcher/WallpaperCollectionLambda.java:374  navigationState.transitionTo(new ScreenTransition(snapshot.screen,
    public Object screen;
}

package app.launcher;

/** ScreenNavigationState. */
public class ScreenNavigationState {
    // app/launcher/WallpaperCollectionLambda.java:374  navigationState.transitionTo(new ScreenTransition(snapshot.screen,
    public Object transitionTo(ScreenTransition p0) {
        throw new UnsupportedOperationException("ScreenNavigationState: not written yet (A1)");
    }
}

package app.launcher;

/** SpecState. */
public class SpecState {
    // app/launcher/WallpaperCollectionLambda.java:110  if (!Equality.areEqual(spec, state.spec)) {
    public boolean spec;
}

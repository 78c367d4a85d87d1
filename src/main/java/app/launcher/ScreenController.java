package app.launcher;

/** ScreenController. */
public class ScreenController {
    // app/launcher/WallpaperCollectionLambda.java:339  Launcher.launch(controller.scope, null,
    public Object scope;
}

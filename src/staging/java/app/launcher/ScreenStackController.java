package app.launcher;

/** ScreenStackController. */
public class ScreenStackController {
    // app/launcher/WallpaperCollectionLambda.java:377  UiUtils.showWithOptions(controller.host, dialogBuilder.title, false, null,
    public Object host;
    // app/launcher/WallpaperCollectionLambda.java:372  ScreenNavigationState navigationState = controller.navigationState;
    public ScreenNavigationState navigationState;
    // app/launcher/SettingsViewModel.java:40  analytics2.nextTransitionAnimationEnabled = false;
    public boolean nextTransitionAnimationEnabled;
    // app/launcher/WallpaperCollectionLambda.java:373  ScreenSnapshot snapshot = controller.pendingSnapshot;
    public ScreenSnapshot pendingSnapshot;
    // app/launcher/WallpaperCollectionLambda.java:379  controller.setEnabled(false);
    public void setEnabled(boolean p0) {
        throw new UnsupportedOperationException("ScreenStackController: not written yet (A1)");
    }
    // app/launcher/SettingsViewModel.java:39  analytics2.swap(new ScreenStackElement(contextKey, mode, ids, 8));
    public void swap(ScreenStackElement p0) {
        throw new UnsupportedOperationException("ScreenStackController: not written yet (A1)");
    }
}

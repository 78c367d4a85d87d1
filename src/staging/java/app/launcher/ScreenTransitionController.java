package app.launcher;

/** ScreenTransitionController. */
public class ScreenTransitionController {
    // NOTE !! incompatible types: LauncherScreen cannot be converted to ScreenTransitionController | app/launcher/ScrollbarController.java:249  ScreenTransitionController gesture = list.transitionCallback;
}

package app.launcher;

/** LauncherScreen. */
public class LauncherScreen {
    // app/launcher/LauncherLambda.java:45  return new LauncherHelper(state, scope, ((LauncherScreen) obj3).connection);
    public LauncherScreen connection;
    // app/launcher/TaskRunnable.java:396  assistantConfig.transitionCallback.workSettings();
    public void workSettings() {
        throw new UnsupportedOperationException("LauncherScreen: not written yet (A1)");
    }
    // NOTE !! incompatible types: LauncherScreen cannot be converted to ScreenFlow | app/launcher/AssistantConfig.java:123  ScreenFlow flow = this.transitionCallback;
    // NOTE !! incompatible types: LauncherScreen cannot be converted to ScreenTransitionController | app/launcher/ScrollbarController.java:249  ScreenTransitionController gesture = list.transitionCallback;
    public Dispatcher arg0;
    public Object arg2;
    public Object arg4;
    public ScreenType arg1;
    public boolean arg3;
    public int arg5;
    // app/launcher/BulkEditScreen.java:21  super(dispatcher, ScreenType.CUSTOM_ICON_OVERVIEW, null, false, null, 28);
    public LauncherScreen(Dispatcher arg0, ScreenType arg1, Object arg2, boolean arg3, Object arg4, int arg5) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }
    // NOTE !! incompatible types: LauncherScreen cannot be converted to ScreenFlow | app/launcher/AssistantConfig.java:123  ScreenFlow flow = this.transitionCallback;
    // NOTE !! incompatible types: LauncherScreen cannot be converted to ScreenTransitionController | app/launcher/ScrollbarController.java:249  ScreenTransitionController gesture = list.transitionCallback;
}

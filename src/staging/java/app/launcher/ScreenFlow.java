package app.launcher;

/** ScreenFlow. */
public class ScreenFlow {
    // app/launcher/AssistantConfig.java:124  (flow != null ? flow : null).restoreState();
    public Object restoreState() {
        throw new UnsupportedOperationException("ScreenFlow: not written yet (A1)");
    }
    // NOTE !! incompatible types: LauncherScreen cannot be converted to ScreenFlow | app/launcher/AssistantConfig.java:123  ScreenFlow flow = this.transitionCallback;
}

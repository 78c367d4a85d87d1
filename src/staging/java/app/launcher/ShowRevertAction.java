package app.launcher;

/** ShowRevertAction. */
public class ShowRevertAction {
    public AppSelectionBase appSelectionBase;
    public Object continuation;
    // app/launcher/ScopedTask.java:284  CoroutineLauncher.launch$default(contactSearchSettingsStore, null, new ShowRevertAction(appSelectionBase, null), 3);
    public ShowRevertAction(AppSelectionBase appSelectionBase, Object continuation) {
        this.appSelectionBase = appSelectionBase;
        this.continuation = continuation;
    }
}

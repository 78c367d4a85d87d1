package app.launcher;

/** DialogState. */
public class DialogState {
    // app/launcher/ScopedTask.java:278  dialogState.job = null;
    public Object job;
    // app/launcher/ScopedTask.java:277  CoroutineLauncher.launch$default(dialogState.showAnimation, null, new UpdateStateCollector(dialogState, null, null), 3);
    public Object showAnimation;
}

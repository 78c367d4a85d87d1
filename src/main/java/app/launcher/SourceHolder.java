package app.launcher;

/** SourceHolder. */
public class SourceHolder {
    // app/launcher/LauncherLambda.java:384  ViewNode node = ((FlowHost) ((SourceHolder) target).host).getCurrentState();
    public Object host;
    // app/launcher/LauncherTaskLambda.java:57  TaskLauncher.launch(holder.scope, null, new AddItemTask(holder, (LauncherItem)this.name, null), 3);
    public kotlinx.coroutines.CoroutineScope scope;
}

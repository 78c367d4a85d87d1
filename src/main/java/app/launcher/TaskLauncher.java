package app.launcher;

/** Launches a task (a suspend block) in a scope: kotlinx.coroutines' launch under the name the settings use. */
public class TaskLauncher {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                               kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }
}

package app.launcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Binds a dialog to the values a flow builder's loader produces: the dialog shows loading until the first one. */
public final class DialogFlows {
    private DialogFlows() {
    }

    /**
     * Runs the builder's loader in the scope (on the main thread); each value it produces is the dialog's selected
     * value, and the dialog is ready once the first arrived. Returns the job, which the dialog's dismissal cancels.
     */
    public static Object bindFlow(DialogBuilder dialog, FlowBuilder builder, Object scope) {
        dialog.state.loading = true;
        dialog.state.ready = false;
        kotlin.jvm.functions.Function2 block = (coroutineScope, continuation) ->
                DialogBuilder.invoke(builder.loader, dialog, continuation);
        Job job = BuildersKt.launch((CoroutineScope) scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
        job.invokeOnCompletion(cause -> {
            dialog.state.loading = false;
            dialog.state.ready = cause == null;
            return kotlin.Unit.INSTANCE;
        });
        dialog.addListener(job);
        return job;
    }
}

package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dralalio.launcher.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The switch of the "share error and usage reports" dialog: stores the user's choice and, when it changed, tells
 * them the launcher must restart to apply it.
 */
public final class ShareReportsLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final DialogStore store;
    public final int kind;

    public ShareReportsLambda(DialogStore store, Continuation<?> completion, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checkedArg, Continuation<? super Unit> continuation) {
        boolean checked = Boolean.TRUE.equals(checkedArg);
        AnalyticsSettings settings = (AnalyticsSettings) store.settings;
        if (settings.isEnabled() != checked) {
            settings.setEnabled(checked);
            // The restart prompt (as RestartPromptLambda words it): the change applies once the launcher restarts.
            DialogHelper2.showDialog(store.dialogHost, (Function1<Object, Object>) d -> {
                DialogBuilder dialog = (DialogBuilder) d;
                dialog.setTitle(dialog.context.getText(R.string.share_error_and_usage_reports));
                dialog.setMessage(dialog.context.getText(R.string.restart_launcher_to_apply_changes));
                dialog.setButton(dialog.context.getText(R.string.button_okay), null);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

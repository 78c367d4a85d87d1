package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
            DialogHelper2.showDialog(store.dialogHost, RestartPromptLambda.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** After a changelog was seen: looks for the next entry to announce. */
public final class ChangelogFollowUp implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChangelogManager manager;

    public ChangelogFollowUp(ChangelogManager manager, Continuation<?> completion) {
        this.manager = manager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        manager.refreshChangelog();
        return Unit.INSTANCE;
    }
}

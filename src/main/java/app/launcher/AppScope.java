package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application-wide coroutine scope: lives as long as the process, a failing child does not cancel the others and
 * is reported (ErrorReporter) instead of ending the app.
 */
public final class AppScope implements TaskScope, ConfigSource, ResolverScope, LaunchScope, ActivityListener {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())
            .plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((failedIn, error) -> {
                ErrorReporter.report(error);
                return Unit.INSTANCE;
            }));

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}

package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Reports a server error through the error handler, and starts the retry that follows it. */
public final class ErrorDispatch {
    private ErrorDispatch() {
    }

    public static boolean handle(ErrorHandler handler, Exception error) {
        return common.ErrorHandlingKt.handle(handler, error);
    }

    public static Job launch(Object scope, CoroutineContext context, Function2 block, int mask) {
        return Launcher.launch(scope, context, block, mask);
    }
}

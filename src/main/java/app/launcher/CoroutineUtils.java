package app.launcher;

import android.util.Log;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch and withContext (see CoroutineLauncher), a text's String and the log of a caught error. */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        return CoroutineLauncher.withContext(continuation, context, block);
    }

    public static String toText(CharSequence text) {
        return text == null ? null : text.toString();
    }

    public static void logError(Throwable error) {
        Log.e("Launcher", "caught error", error);
    }
}

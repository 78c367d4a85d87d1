package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch with Kotlin's default-argument mask, under the facade name the widget code calls. */
public final class LaunchBuildersKt {
    private LaunchBuildersKt() {
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch$default(scope, context, block, mask);
    }
}

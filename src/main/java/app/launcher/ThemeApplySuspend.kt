package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AppEnvironment.themeApplySuspend() {
    // The SourceHolder is built from the fragment's current context.
    val source =SourceHolder(this.item, this.assistantConfig, this.assistant, this.fragment.context)
    // Starting on this.scope ties the work to that scope, not the calling coroutine.
    source.start(this.scope)
}

/** A tap on "apply icon pack" of the options, as a coroutine block ([themeApplySuspend]). */
internal class ThemeApplySuspend(private val owner: AppEnvironment) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(owner: AppEnvironment, continuation: Continuation<*>?) : this(owner)

    /**
     * The scope passed in is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.themeApplySuspend()
}

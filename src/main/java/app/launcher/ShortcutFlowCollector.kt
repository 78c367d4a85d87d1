package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Usable directly as a suspend coroutine block.
 */
class ShortcutFlowCollector internal constructor(
  private val host: AppEnvironment,
) : suspend (CoroutineScope) -> Unit {
  // The form Java callers use (a coroutine block, with its continuation).
  constructor(host: AppEnvironment, continuation: Continuation<*>?) : this(host)

  suspend fun collect() {
    host.uninstall(host.item)
  }

  /**
   * Ignores the scope; invoking just runs collect.
   */
  override suspend fun invoke(scope: CoroutineScope) = collect()
}

package app.launcher

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope

/**
 * A [SuspendHandler] whose behaviour is picked by [kind]:
 * 0 collects another handler through a [ForwardingCollector], 1 combines an array of handlers,
 * 2 emits every element of an iterable, 3 emits a single value, 4 runs a block against a
 * [CheckedCollector], and any other kind collects inside a new coroutine scope.
 */
class SuspendFunctionAdapter(
  private val kind: Int,
  private val source: Any?,
) : SuspendHandler {

  constructor(block: suspend SuspendAction.() -> Unit) : this(4, block)

  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: SuspendAction) {
    when (kind) {
      0 -> (source as SuspendHandler).collect(ForwardingCollector(0, collector))
      1 -> {
        val handlers = source as Array<SuspendHandler>
        combineHandlers(ArrayFactory(handlers, 0), CombineTransform(0, null), collector, handlers)
      }
      // Null elements are emitted as they are.
      2 -> for (item in source as Iterable<*>) collector(item)
      3 -> collector(source)
      4 -> {
        // The block only ever emits through this wrapper, never straight into the caller's
        // collector.
        val checked = CheckedCollector(collector, coroutineContext)
        try {
          (source as suspend SuspendAction.() -> Unit)(checked)
        } finally {
          // In finally, so the wrapper is released even when the block throws or is cancelled.
          checked.release()
        }
      }
      else -> coroutineScope { (source as ScopedSource).collectInScope(this, collector) }
    }
  }
}

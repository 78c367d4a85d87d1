package app.launcher

/** Returns a block that collects [handler] and forwards every value into the scope it is run with. */
fun forwardInto(handler: SuspendHandler): suspend (SendScope) -> Unit = { scope ->
  handler.collect(ForwardingCollector(8, scope))
}

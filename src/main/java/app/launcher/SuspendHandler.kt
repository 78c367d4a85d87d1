package app.launcher

/** A cold flow of values: each collection runs it again for the collector. */
interface SuspendHandler : ValueStream

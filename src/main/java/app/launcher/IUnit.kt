package app.launcher

/** A suspending task without argument or result. */
typealias IUnit = suspend () -> Unit

package app.launcher

/** A state change handed to a screen's dialog result: its kind and the state loaded for it. */
data class StateAction(val kind: Int, val state: Any?)

package app.launcher

/** The purchase screen coroutine's name of the screen's flow mode (locked, unlocked). */
typealias LockState = app.ProFlowMode

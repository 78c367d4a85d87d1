package app.launcher

import kotlinx.coroutines.Deferred

interface TakeoutSource {
    val gate: Deferred<*>
}

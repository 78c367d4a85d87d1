package app.launcher

import kotlinx.coroutines.CoroutineScope

/** Work that yields a value, run in a coroutine's scope (as `withContext` runs a block). */
interface IPositive<T> : suspend (CoroutineScope) -> T {
    suspend fun invoke(): T

    override suspend fun invoke(scope: CoroutineScope): T = invoke()
}

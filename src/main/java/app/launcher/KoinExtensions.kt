package app.launcher

import common.KoinHolder

/** The started graph. */
fun koinInstance(): Koin = KoinHolder.current()

/** An instance of [T] from the graph. */
inline fun <reified T : Any> Koin.get(): T = koin.get(T::class, null, null)

/** An instance of [T] from the graph of this component, looked up when first used. */
inline fun <reified T : Any> KoinAware.inject(): kotlin.Lazy<T> = lazy { getKoin().get<T>() }

/*
 * Passes a possibly null Context to loader.provide and returns whatever it yields.
 */
package app.launcher

import android.content.Context

private suspend inline fun ContextIconLoader(
  loader: ContextValueProvider,
  result: Context?
): Any? = loader.provide(result)

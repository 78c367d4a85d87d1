/*
 * Loads an icon from the provider for the dialog scope's context and returns it untyped.
 */
package app.launcher

internal suspend fun ContextFetchCoroutine(
    contextProvider: ContextProvider2,
    requestHolder: DialogScope,
): Any {
    return contextProvider.loadIcon(requestHolder.context)
}

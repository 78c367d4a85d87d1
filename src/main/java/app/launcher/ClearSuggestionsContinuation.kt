/*
 * A suggestions step that resolves AppUpdateManager through the source's Koin graph and calls
 * showUpdateTipIfNeeded.
 */
package app.launcher

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class ClearSuggestionsContinuation(private val source: KoinComponent) : Suggestions {

    override suspend fun execute() {
        source.get<AppUpdateManager>().showUpdateTipIfNeeded()
    }
}

package app.launcher

import org.koin.core.component.get

internal class ClearSuggestionsContinuation(private val source: AppStartup) : Suggestions {

    override suspend fun execute() {
        source.get<AppUpdateManager>().showUpdateTipIfNeeded()
    }
}

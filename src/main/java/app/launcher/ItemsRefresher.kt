/*
 * Passes the constructor's eight values, plus a trailing null, to DatabaseTransactionLambda and
 * runs that block on AppDispatchers.background.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ItemsRefresher(
    private val source: Destination,
    private val isEnabled: Boolean,
    private val showIcons: Boolean,
    private val showLabels: Boolean,
    private val columns: Int,
    private val sortOrder: LauncherItem,
    private val filter: UsageHolder,
    private val timestamp: Long
) {
    suspend operator fun invoke() {
        // withContext suspends the caller until the block completes, so invoke returns only after
        // the background work ends; the cast matches the block type withContext expects.
        withContext(
            AppDispatchers.background,
            DatabaseTransactionLambda(
                source,
                isEnabled,
                showIcons,
                showLabels,
                columns,
                sortOrder,
                filter,
                timestamp,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}

package app.launcher

import android.database.SQLException
import dralalio.launcher.util.exception.PrException

/**
 * Writes the items to the database; an SQLException from the write is
 * rethrown as a PrException.
 */
internal suspend fun BillingManager.writeItems(items: List<*>) {
    try {
        database.insertAll(items as List<ContinuationOwner>)
    } catch (e: SQLException) {
        // Only SQLException is wrapped, keeping it as cause; other exceptions propagate unchanged.
        throw PrException(1, e)
    }
}

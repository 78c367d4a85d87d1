package common

import dralalio.launcher.play_store.ReferrerDetails
import dralalio.launcher.play_store.ReferrerException

/** The details of the referrer the app was installed from (its link's parameters), or null when there are none. */
interface ReferrerProvider {
    @Throws(ReferrerException::class)
    suspend fun getReferrerDetails(): ReferrerDetails?
}

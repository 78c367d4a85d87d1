package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.util.exception.ServerUnreachableException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The setting (in the app's preferences) that holds the base address of the app's backend, e.g.
 * `http://localhost:8080/`. The app has no built-in address: while none is set, the backend is unreachable.
 */
const val BACKEND_ADDRESS_KEY = "dralalio.launcher.key.BACKEND_BASE_URL"

typealias UrlBuilder = HttpUrl.Builder

/** The backend's base address from the setting, or null when none (or no valid one) is set. */
fun backendAddress(preferences: SharedPreferences): HttpUrl? =
    preferences.getString(BACKEND_ADDRESS_KEY, null)?.trim()?.toHttpUrlOrNull()

/**
 * Starts the URL at the backend's address: the account API ("api"), whose requests carry the app's token, when
 * [accountApi]; else the usage-data service ("usage"), which knows a device only by its usage id.
 */
@Throws(ServerUnreachableException::class)
fun UrlBuilder.configure(accountApi: Boolean): UrlBuilder {
    val base = backendAddress(koinInstance().get<SharedPreferences>())
        ?: throw ServerUnreachableException("No backend address is set.", null)
    scheme(base.scheme).host(base.host).port(base.port)
    base.pathSegments.filter { it.isNotEmpty() }.forEach { addPathSegment(it) }
    return addPathSegment(if (accountApi) "api" else "usage")
}

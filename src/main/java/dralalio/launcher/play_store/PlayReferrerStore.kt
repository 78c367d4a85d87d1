/*
 * Supplies Play install referrer details and caches them as JSON in SharedPreferences.
 * getReferrerDetails returns a cached value when one exists; otherwise it queries the referrer
 * client through fetchReferrerDetails, stores the serialized answer and returns it. parseQuery
 * separately splits a query string into decoded pairs.
 */
package dralalio.launcher.play_store

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.android.installreferrer.api.InstallReferrerClient
import common.ReferrerProvider
import app.launcher.ErrorReporter
import app.launcher.InstallReferrerHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

internal class PlayReferrerStore(
	private val context: Context,
	private val json: Json,
	private val preferences: SharedPreferences
) : ReferrerProvider {
	@Suppress("BlockingMethodInNonBlockingContext")
	@Throws(ReferrerException::class)
	override suspend fun getReferrerDetails(): ReferrerDetails? {
		val serializedInfo = preferences.getString(PREFERENCE_PLAY_REFERRAL_INFO, "") ?: return null
		// A stored value is returned without contacting the service, and corrupt JSON raises
		// ReferrerException rather than triggering a refetch.
		if (serializedInfo.isNotEmpty()) {
			try {
				return json.decodeFromString(ReferrerDetails.serializer(), serializedInfo)
			} catch (e: SerializationException) {
				throw ReferrerException(1, null, e)
			}
		}

		val receivedInfo = fetchReferrerDetails()

		val serializableInfo = receivedInfo?.let {
			try {
				json.encodeToString(ReferrerDetails.serializer(), receivedInfo)
			} catch (e: SerializationException) {
				ErrorReporter.logException(e)
				// An unencodable result is logged, and the whole call returns null without
				// touching the preference.
				return null
			}
		}

		preferences.edit {
			// A null value removes the key, so the next call fetches again.
			putString(PREFERENCE_PLAY_REFERRAL_INFO, serializableInfo)
		}

		return receivedInfo
	}

	private suspend fun fetchReferrerDetails(): ReferrerDetails? {
		val client = InstallReferrerClient.newBuilder(context).build()
		val details = suspendCancellableCoroutine<ReferrerDetails?> { continuation ->
			client.startConnection(InstallReferrerHandler(client, continuation, this))
			// Release the service binding if the caller stops waiting
			continuation.invokeOnCancellation { client.endConnection() }
		}
		// Closes the binding on the normal path; the cancellation handler only covers an abandoned
		// wait.
		client.endConnection()
		return details
	}

	// Splits a URL query into its decoded key/value pairs
	@Throws(UnsupportedEncodingException::class)
	fun parseQuery(query: String): Map<String, String> {
		val output = mutableMapOf<String, String>()
		query.split("&").forEach { pair ->
			val index = pair.indexOf("=")
			// A pair without '=' is logged and skipped, and the remaining pairs are still parsed.
			if (index == -1) {
				ErrorReporter.logException(IndexOutOfBoundsException("Invalid referer query: $query"))
				return@forEach
			}
			// Splitting at the first '=' turns "a=x%3Dy&b" into {a="x=y"}, with b dropped; a
			// repeated key keeps its last value.
			val decodedKey = URLDecoder.decode(pair.substring(0, index), "UTF-8")
			val decodedValue = URLDecoder.decode(pair.substring(index + 1), "UTF-8")
			output[decodedKey] = decodedValue
		}
		return output
	}

	private companion object {
		const val PREFERENCE_PLAY_REFERRAL_INFO = "dralalio.launcher.key.PLAY_REFERRAL_INFO"
	}
}

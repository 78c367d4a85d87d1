/*
 * Authenticates with the invite credentials, posts the device's Android ID and the product ID of
 * each purchase-history entry to the accept-all license-extension rewards endpoint, then refreshes
 * user data. Each stage runs only after the previous one returns. SQLException,
 * ServerConnectionException and VeException from these stages become RewardAcceptException with
 * code 1.
 */
package app.launcher

import android.provider.Settings
import dralalio.launcher.backend.reward.model.ApplyRewardRequest
import dralalio.launcher.invite.RewardAcceptException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import java.sql.SQLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Accepts all license-extension rewards.
 */

internal suspend fun acceptRewards(launcher: Launcher, dispatcher: InviteCredentials) {
	// Acceptance path.
	val accept = UrlBuilder().apply {
		configure(true)
		addPathSegment("rewards")
		addPathSegment("license-extension")
		addPathSegment("accept-all")
	}.build()

	// The returned value authenticates the POST built below.
	val response = launcher.inviteRemote.authenticate(dispatcher)

	// Device id plus the SKUs from the purchase history.
	val did = Settings.Secure.getString(launcher.context.contentResolver, Settings.Secure.ANDROID_ID)
	val skus = try {
		launcher.purchases.queryPurchaseHistory().getOrThrow().map { p -> p.productId }
	} catch (exception: SQLException) {
		throw RewardAcceptException(1, exception)
	}

	// Apply request.
	val apply = buildPostRequest(launcher.inviteRemote.httpClient, accept, ApplyRewardRequest(did, skus), ApplyRewardRequest.serializer(), response)
	try {
		// Executes the request on the IO dispatcher.
		withContext(Dispatchers.IO) { apply.execute() }
	} catch (exception: ServerConnectionException) {
		throw RewardAcceptException(1, exception)
	}

	// Refresh once the rewards are applied.
	try {
		launcher.userData.periodicRefresh()
	} catch (exception: VeException) {
		// Only VeException is wrapped; other refresh exceptions propagate unchanged.
		throw RewardAcceptException(1, exception)
	}
}

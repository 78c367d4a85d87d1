package app.launcher

import android.provider.Settings
import dralalio.launcher.backend.reward.model.ApplyRewardRequest
import dralalio.launcher.invite.RewardAcceptException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import java.sql.SQLException

/**
 * Accepts all license-extension rewards.
 */

internal suspend fun acceptRewards(launcher: Launcher, dispatcher: InviteCredentials) {
	// Acceptance path.
	val accept = RequestBuilder().apply {
		configure(true)
		add("rewards")
		add("license-extension")
		add("accept-all")
	}.build()

	val response = launcher.inviteRemote.accept(dispatcher)

	// Device id plus the SKUs from the purchase history.
	val did = Settings.Secure.getString(launcher.context.contentResolver, Settings.Secure.ANDROID_ID)
	val skus = try {
		launcher.analytics.queryPurchaseHistory().getOrThrow().map { p -> p.sku }
	} catch (exception: SQLException) {
		throw RewardAcceptException(1, exception)
	}

	// Apply request.
	val apply = launcher.client.createRequest(accept, ApplyRewardRequest(did, skus), ApplyRewardRequest.serializer(), response)
	try {
		launcher.client.execute(apply, InviteRetryPolicy(0))
	} catch (exception: ServerConnectionException) {
		throw RewardAcceptException(1, exception)
	}

	// Refresh once the rewards are applied.
	try {
		launcher.callbackState.refreshIfNeeded()
	} catch (exception: VeException) {
		throw RewardAcceptException(1, exception)
	}
}

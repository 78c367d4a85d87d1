package dralalio.launcher

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Parcel
import app.launcher.AccessibilityStateProvider
import app.launcher.Backgrounds
import app.launcher.ClassKey
import app.launcher.DockImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import common.KoinHolder
import org.json.JSONObject
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The host's Play Store in tests: the launcher installed from it; Play's update service (the library's
 * FakeAppUpdateManager, handed to the app's graph as Play's update manager) reporting a newer version; and Play
 * billing reporting a purchase to the purchases listener the app gave its billing client.
 */
object HostPlayStore {
    const val PACKAGE = "com.android.vending"
    const val PRO_LIFETIME = "12.iap.pro.lifetime"

    /** Marks the launcher as installed by the Play Store, whose update service reports an update [staleDays] old. */
    @JvmStatic
    fun reportUpdate(context: Context, staleDays: Int): FakeAppUpdateManager {
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, PACKAGE, PACKAGE)
        val updates = FakeAppUpdateManager(context)
        updates.setUpdateAvailable(1202)
        updates.setClientVersionStalenessDays(staleDays)
        loadKoinModules(module { single<AppUpdateManager> { updates } })
        return updates
    }

    /** The user bought the product on Play (a purchase of now, acknowledged); Play tells the app's listener. */
    @JvmStatic
    fun reportPurchase(productId: String) {
        val purchase = Purchase(JSONObject()
            .put("orderId", "GPA.0000-$productId")
            .put("packageName", "dralalio.launcher")
            .put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", "token-$productId")
            .put("acknowledged", true).toString(), "")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        graph(Backgrounds::class.java).billingClient.purchasesListener.onPurchasesUpdated(ok, listOf(purchase))
    }

    /** The user bought Pro for life on Play; returns once the app's Pro state follows. */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun makePro() {
        val proState: AccessibilityStateProvider = graph(DockImpl::class.java)
        reportPurchase(PRO_LIFETIME)
        HostDevice.idleUntil({ !proState.isUpgradeRequired() }, 5000)
    }

    /**
     * Play's billing service, bound as the billing library asks: it answers the library's checks that billing is
     * supported, and nothing of products or purchases (those questions get no answer), so the launcher stays unpaid.
     */
    @JvmStatic
    fun installBillingService(context: Context) {
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(PACKAGE)
        val service = ComponentName(PACKAGE, "com.android.vending.billing.InAppBillingService")
        shadowOf(context.packageManager).addServiceIfNotPresent(service)
        shadowOf(context.packageManager).addIntentFilterForService(service, IntentFilter(bind.action))
        val billing = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply?.writeNoException()
                reply?.writeInt(0)
                return true
            }
        }
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(
            Intent(bind).setComponent(service), service, billing)
    }

    private fun <T> graph(type: Class<T>): T =
        type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null))
}

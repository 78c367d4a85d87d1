package app.launcher

/** What the purchase screen is built from: the settings (remote config, ratings), the context it was opened in,
 * the purchase repository and the analytics context. */
class PurchaseParams(
    @JvmField val settingsStore: SettingsStore,
    @JvmField val context: Any?,
    @JvmField val purchaseRepository: Any?,
    @JvmField val trackerContext: Any?,
)

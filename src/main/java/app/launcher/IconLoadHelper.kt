package app.launcher

/** The icon pack's drawing requirements, by package (packages the pack has no entry for use the pack's defaults). */
class IconLoadHelper(
    private val byPackage: Map<String, IconPackRequirements>,
    private val defaults: IconPackRequirements?,
) {
    companion object {
        /** The requirements for the request's app, or null if the pack draws no fallback icons. */
        fun lookupRequirements(helper: IconLoadHelper, request: IconLoadRequest): IconPackRequirements? =
            helper.byPackage[request.packageName] ?: helper.defaults
    }
}

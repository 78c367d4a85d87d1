package app.launcher

/** What a Play product id (app.<iap|sub>.pro.<name>) entitles to. */
enum class EntitlementLookupTable { PRO_LIFETIME, PRO_SUBSCRIPTION }

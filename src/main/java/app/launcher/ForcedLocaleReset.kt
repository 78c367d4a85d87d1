/*
 * Reinitializes all app properties and removes the forced-locale preference, then clears
 * onboarding flag 2048 only while usage analytics is disabled.
 */
package app.launcher

internal suspend fun VersionedPrefs.forcedLocaleReset() {
    this.collectSettings(ReinitType.APP_ALL_PROPERTIES);

    val edit = this.prefs.edit(); edit.remove("dralalio.launcher.key.FORCED_LOCALE"); edit.apply();

    val uap = AsyncBuilderKt.koinContext().get<UsageAnalyticsPrefs>();
    uap as UsageAnalyticsPrefs;

    if(!uap.isUsageAnalyticsEnabled()) {
        val onboardingMgr = AsyncBuilderKt.koinContext().get<OnboardingManager>();
        onboardingMgr as OnboardingManager;
        onboardingMgr.setFlag(false, 2048L);
    }
}

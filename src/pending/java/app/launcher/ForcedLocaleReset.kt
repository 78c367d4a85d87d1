package app.launcher

internal suspend fun VersionedPrefs.forcedLocaleReset() {
    this.collectSettings(SettingsGroup.APP_ALL_PROPERTIES);

    val edit = this.prefs.edit(); edit.remove("dralalio.launcher.key.FORCED_LOCALE"); edit.apply();

    val uap = AsyncBuilderKt.koinContext().get<AnalyticsPrefs>();
    uap as UsageAnalyticsPrefs;

    if(!uap.isUsageAnalyticsEnabled()) {
        val onboardingMgr = AsyncBuilderKt.koinContext().get<OnboardingFlags>();
        onboardingMgr as OnboardingManager;
        onboardingMgr.setFlag(false, 2048L);
    }
}

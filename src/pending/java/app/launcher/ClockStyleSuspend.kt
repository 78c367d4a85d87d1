package app.launcher

internal suspend fun SettingsContext.clockStyleSuspend() {
    val defaultStyle = ClockStyleDefaults.DEFAULT
    val selectedClockStyle = this.prefs.getInt("dralalio.launcher.key.CLOCK_STYLE", defaultStyle)

    (this.flowHost as FlowHost).launchCollection(DialogLambda(selectedClockStyle, this, 5))
}

/*
 * Launches a DialogLambda collection on the flow host, seeded with the saved or default clock
 * style.
 */
package app.launcher

internal suspend fun ActionController.clockStyleSuspend() {
    val defaultStyle = ClockDefaults.defaultStyle
    val selectedClockStyle = this.preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", defaultStyle)

    (this.flowHost as FlowHost).launchCollection(DialogLambda(selectedClockStyle, this, 5))
}

/*
 * Builds a non-dismissable break reminder dialog. It has a title with the current clock time, a
 * line about today's leisure app use, a button whose text depends on a debug preference, and a
 * body that offers to continue either until media ends or for a set duration. The constructor
 * captures every input, so invoke only reads these fields and the controller's clock and
 * preferences.
 */
package app.launcher;

public final class UsageBreakerAction extends LambdaBase implements Callback {
    public final UsageBreakerController owner;
    public final String category;
    public final TimeSpan mediaLimit;
    public final DurationFormatter formatter;
    public final long durationMillis;

    public UsageBreakerAction(UsageBreakerController owner, String category, TimeSpan mediaLimit,
                              DurationFormatter formatter, long durationMillis) {
        super(1);
        this.owner = owner;
        this.category = category;
        this.mediaLimit = mediaLimit;
        this.formatter = formatter;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogScope cd = (DialogScope) obj;
        cd.dismissable = false;
        UsageBreakerController owner = this.owner;
        // The controller's clock must be a ClockController or the cast throws.
        String timeStr = ((ClockController) owner.clock).formatTime(System.currentTimeMillis()).toString();
        cd.setTitle("It's " + timeStr + " - Time for a Break");
        DialogHelper2.setText$default(cd,
                "You have used leisure apps for " + this.category + " today.", false, false, 6);
        DialogHelper2.addButton$default(cd,
                owner.preferences.getBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false)
                        ? "Go to Home" : "Turn screen off",
                null, false, false, false, null, 62);
        TimeSpan ts = this.mediaLimit;
        // A non-null media limit takes precedence over durationMillis. Its millis are formatted
        // with true and wrapped as "Continue until media ends (...)"; otherwise durationMillis is
        // formatted with false and prefixed with "Continue for ".
        if (ts != null) {
            DurationFormatter durationFormatter = this.formatter;
            String dur = durationFormatter.formatDuration(true, ts.millis);
            String concatParts = Failures.concatParts("Continue until media ends (", dur, ")");
            DialogHelper2.addBody$default(cd, concatParts, null, 6);
        } else {
            String dur2 = this.formatter.formatDuration(false, this.durationMillis);
            String label = "Continue for ".concat(dur2);
            DialogHelper2.addBody$default(cd, label, null, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.launcher;

/** The battery's level (0..100) and whether it is charging. */
public final class BatteryState {
    public final int level;
    public final boolean charging;

    public BatteryState(int level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}

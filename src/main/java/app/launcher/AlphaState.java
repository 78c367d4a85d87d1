/*
 * Keeps per-item scaling state for a launcher item and turns its float scale into an integer
 * level, asking a ScaleTarget to apply it when needed.
 */
package app.launcher;

public final class AlphaState {
    public final AlphaConfig config;
    public final LauncherItem target;
    public float scale;
    public long lastUpdate;
    public int previousLevel;
    public int level;

    public AlphaState(
            AlphaConfig config,
            LauncherItem target) {
        this.config = config;
        this.target = target;
    }

    public final void applyScale(ScaleTarget scaleTarget) {
        // Fixed-point level (scale * 128), capped at 65534.
        int newLevel = this.scale < 1 ? 0 : Math.min((int) (this.scale * 128.0f), 65534);
        this.level = newLevel;

        // applyLevel runs only when the item's slotIndex differs from the new level.
        if (this.target.slotIndex != newLevel) {
            scaleTarget.applyLevel(this.target);
        }
    }
}

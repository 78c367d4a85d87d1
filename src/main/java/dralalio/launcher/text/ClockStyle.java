/*
 * Enumerates the clock typefaces, each pairing a fixed serialized number with an optional font
 * resource, a string resource for its name and a size scale factor, and exposes all constants as a
 * cached entries list.
 */
package dralalio.launcher.text;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import common.SerialValue;

import dralalio.launcher.R;

public enum ClockStyle implements SerialValue {
    /**
     * DEFAULT has no font resource, so getFontResId returns null for it and only for it.
     */
    DEFAULT(0, null, R.string.default_font_style, 1.0f),
    ALBERT_SANS_LIGHT(1, R.font.albert_sans_light, R.string.albert_sans_light, 1.0f),
    PIRATA_ONE_REGULAR(2, R.font.pirata_one_regular, R.string.pirata_one_regular, 1.4f),
    MONOTON_REGULAR(3, R.font.monoton_regular, R.string.monoton_regular, 0.95f),
    PRESS_START_2P(4, R.font.press_start_2p_regular, R.string.press_start_2p_regular, 0.5f),
    RUBIK_GLITCH(5, R.font.rubik_glitch_regular, R.string.rubik_glitch_regular, 0.85f);

    /**
     * Holds an R.string id for the style's name, not a font or typeface.
     */
    private final int clockTypefaceName;
    private final Integer fontResId;
    /**
     * Per-style size multiplier, e.g. 0.5 for PRESS_START_2P against 1.0 for DEFAULT.
     */
    private final float scalingFactor;
    /**
     * Written out through getSerialized; it is set per constant rather than taken from ordinal(),
     * so reordering the constants leaves stored numbers unchanged.
     */
    private final int serialized;

    /**
     * Built once from values() in declaration order and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ClockStyle(int serialized, Integer fontResId, int clockTypefaceName, float scalingFactor) {
        this.serialized = serialized;
        this.fontResId = fontResId;
        this.clockTypefaceName = clockTypefaceName;
        this.scalingFactor = scalingFactor;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getClockTypefaceName() {
        return this.clockTypefaceName;
    }

    public final Integer getFontResId() {
        return this.fontResId;
    }

    public final float getScalingFactor() {
        return this.scalingFactor;
    }

    @Override
    public Integer getSerialized() {
        return this.serialized;
    }
}

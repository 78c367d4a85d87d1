/*
 * Builds a lookup table that maps Analytics2 ordinals to case numbers 1 to 7 for use by switch
 * statements.
 */
package app.launcher;

public abstract class SwitchMapping {
    public static final int[] ordinalMap;

    static {
        int[] newValues = (int[]) Analytics2.values.clone();
        // Sized to Analytics2.values, so every index not assigned below stays 0.
        int[] mapping = new int[newValues.length];
        ordinalMap = mapping;
        try {
            // Ordinal 3 maps to case 1; each pair is set in its own try, so one caught error does
            // not stop the rest.
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored2) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored3) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored4) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored5) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored6) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored7) {}
    }
}

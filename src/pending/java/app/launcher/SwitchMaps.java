/*
 * Table indexed by MappedEnum position and sized to its constant count, holding case numbers 1 to
 * 4 for the first four positions. Each write is guarded against NoSuchFieldError, and any slot not
 * written stays 0.
 */
package app.launcher;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$b$MappedEnum = new int[MappedEnum.values().length];

    static {
        try {
            $SwitchMap$b$MappedEnum[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$b$MappedEnum[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$b$MappedEnum[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$b$MappedEnum[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

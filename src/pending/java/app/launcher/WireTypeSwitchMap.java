package app.launcher;

public abstract class WireTypeSwitchMap {
    public static final int[] $SwitchMap$b$WireType = new int[WireType.values().length];

    static {
        try {
            $SwitchMap$b$WireType[WireType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$b$WireType[WireType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            WireType voidType = WireType.VOID;
            $SwitchMap$b$WireType[6] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}

package app.launcher;

// Maps TipKind ordinals to switch case labels.
public abstract class TipKindSwitchMap {
    public static final int[] TIP_KIND_CASES;

    static {
        int[] cases = new int[TipKind.values().length];
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[12] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[8] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[10] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[11] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[15] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[38] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[29] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[13] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[17] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[4] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[5] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[19] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[28] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[30] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[27] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[21] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[22] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[23] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[25] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[26] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[24] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[9] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[1] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[18] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[40] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[37] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[20] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[14] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[34] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[41] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[31] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[32] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[33] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[2] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[36] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CALENDAR_LAUNCH_TIP;
            cases[3] = 38;
        } catch (NoSuchFieldError e) {}
        TIP_KIND_CASES = cases;
    }
}

/*
 * Builds once, at class load, a table from TipKind ordinals to fixed labels 1 through 38. Each
 * kind gets its label in its own try block. A constant that is absent at run time therefore leaves
 * its slot at 0 and does not stop the others. The filled array is then published through a single
 * static field.
 */
package app.launcher;

// Maps TipKind ordinals to switch case labels.
public abstract class TipKindSwitchMap {
    /**
     * Indexed by ordinal. A slot holds a label from 1 to 38, or 0 for a kind given no label here.
     */
    public static final int[] TIP_KIND_CASES;

    static {
        // Sized to the full values() length, so every ordinal is a valid index. Slots not set
        // below stay 0.
        int[] cases = new int[TipKind.values().length];
        // NoSuchFieldError is raised when the named constant is not present in the loaded TipKind.
        // Catching it leaves this slot at 0, and initialization carries on.
        try {
            TipKind tip = TipKind.NOTIFICATION_LISTENER_BROKEN;
            // The labels are fixed literals and do not depend on ordinals. If this kind had
            // ordinal 5, cases[5] would become 1, and a switch on TIP_KIND_CASES[kind.ordinal()]
            // would take case 1.
            cases[tip.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.UPDATE_LAUNCHER;
            cases[tip.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.PURCHASE_VERIFICATION_FAILED;
            cases[tip.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.NOTIFICATION_NO_PERMISSION;
            cases[tip.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.NOTIFICATION_ENABLE_DOTS;
            cases[tip.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.SPECIAL_OFFER_NIAGARA_PRO;
            cases[tip.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // The label is tied to the constant, not to its position in the enum. Reordering
            // TipKind changes which slot is written but not the label stored there.
            TipKind tip = TipKind.NIAGARALD_LOGIN_AGAIN;
            cases[tip.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CHANNEL_VERSION;
            cases[tip.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.SET_DEFAULT_LAUNCHER;
            cases[tip.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.PURCHASE_VERIFICATION_COMPLETE;
            cases[tip.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.WELLBEING_PHONE_OVERUSE_SURVEY;
            cases[tip.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.NEW_UPDATE_AVAILABLE;
            cases[tip.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.CHANGELOG;
            cases[tip.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.MEDIA_SECTION_PERMISSION_PROMPT;
            cases[tip.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.NOTIFICATION_BATCH_ARRIVED;
            cases[tip.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.NEW_YEAR_STATISTICS;
            cases[tip.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.MORNING_MODE_NO_NOTIFICATIONS;
            cases[tip.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.ONBOARDING_BUNDLE;
            cases[tip.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // As in every block, a missing constant only costs this label. Its slot reads 0, while
            // the other kinds keep theirs.
            TipKind tip = TipKind.SEARCH_GESTURE_CHANGED;
            cases[tip.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.MOST_USED_EXPLANATION;
            cases[tip.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.NOTIFICATION_ONBOARDING;
            cases[tip.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.HIDE_APPS_ONBOARDING;
            cases[tip.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.LEFT_ALPHABET_ONBOARDING;
            cases[tip.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.FAMILIARIZE_ONBOARDING;
            cases[tip.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.SETTINGS_ONBOARDING;
            cases[tip.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // Each label from 1 to 38 is used by exactly one block, so no two kinds share a case.
            TipKind tip = TipKind.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12;
            cases[tip.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.PRO_ONBOARDING_WEATHER;
            cases[tip.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.PRO_ONBOARDING_CALENDAR;
            cases[tip.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.ENTER_LOCATION;
            cases[tip.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.WELLBEING_ANALYTICS_OPT_IN;
            cases[tip.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.ANYCON_VOTING_RESULTS;
            cases[tip.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.PRO_ONBOARDING_ENABLE_MEDIA_SECTION;
            cases[tip.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.ANYCON_VOTING_NOTICE;
            cases[tip.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.PRO_ONBOARDING_BUNDLE;
            cases[tip.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.PRO_ONBOARDING_ICON_ASSISTANT;
            cases[tip.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.PRO_PROMOTION;
            cases[tip.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            TipKind tip = TipKind.PRO_ONBOARDING_LINK_EMAIL;
            cases[tip.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the highest label, 38. A new kind would need its own block with the unused
            // label 39 and a matching case at the switch that reads the array.
            TipKind tip = TipKind.SESAME_PRO_PROMOTION;
            cases[tip.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every block has run. Class initialization runs this once, before any
        // read of the field.
        TIP_KIND_CASES = cases;
    }
}

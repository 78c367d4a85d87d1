package app.launcher;

/** Where the purchase screen was opened from (for the analytics of its opening). */
public enum PurchaseStatus {
    FROM_UNKNOWN,
    FROM_NPRO_DIALOG,
    FROM_WIDGET,
    FROM_APP_PICKER,
    FROM_SETTING;

    /** Opened from nowhere in particular. */
    public static final PurchaseStatus UNKNOWN = FROM_UNKNOWN;
    /** Opened from the Pro prompt at the bottom of the home screen. */
    public static final PurchaseStatus BOTTOM_HSI = FROM_NPRO_DIALOG;
}

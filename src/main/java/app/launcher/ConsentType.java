package app.launcher;

/** The kinds of storage consent analytics asks for, in the order of a consent string's positions. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE;
}

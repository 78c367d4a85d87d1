package app.launcher;

/** The launcher's screens. */
public enum ScreenType {
    HOME,
    ADD_ITEM,
    USAGE_BREAKER,
    PERMISSION_USAGE_DETAILS,
    NOTIFICATION_BATCH,
    PRO,
    NIAGARA_WALLPAPERS,
    EDIT_FEED,
    CUSTOM_ICON_OVERVIEW,
    ACCESS_DENIED,
    SETTINGS
}

package app.launcher;

/**
 * The actions the app options (details) screen lists. The list shows its rows in this order (the item's app shortcuts
 * first), and the screen's code tells actions apart by their position: EXPANDED_DIVIDER and the four after it form the
 * group shown behind one "more" row, and the launcher's own rows come last.
 */
public enum DetailsAction {
    APP_SHORTCUT,
    PLAY_STORE,
    EDIT_ICON_OR_NAME_PROMINENT,
    EDIT_POP_UP_PROMINENT,
    MOST_USED_BLACKLIST_ADD,
    MOST_USED_BLACKLIST_REMOVE,
    APP_LIST_BLACKLIST_REMOVE,
    LEISURE_ADD,
    SHORTCUT_PIN_AND_ADD_TO_FAVORITES,
    SHORTCUT_PIN_AND_ADD_TO_APP_LIST,
    FAVORITES_EDIT,
    LEISURE_ADD_PROMINENT,
    APP_INFO,
    USAGE_STATS,
    ICON_PACK_APPLY,
    APP_LIST_BLACKLIST_ADD,
    ADD_NEEDS_ACCESS,
    UNINSTALL,
    APP_REFRESH,
    MEDIA,
    EDIT_ICON_OR_NAME,
    WIDGET_RESIZE,
    WIDGET_MOVE_AND_RESIZE,
    WIDGET_EDIT,
    WIDGET_REPLACE_CLOCK,
    WIDGET_TWO_COLUMNS,
    WIDGET_FILL_SCREEN,
    WIDGET_ADD,
    WIDGET_REMOVE,
    SHORTCUT_REMOVE_FROM_APP_LIST,
    SHORTCUT_REMOVE_FROM_FEEDS,
    NIAGARA_BUTTON_TAP_ACTION,
    NIAGARA_BUTTON_SWIPE_UP_ACTION,
    NIAGARA_BUTTON_ICON_TYPE,
    EXPANDED_DIVIDER,
    MORE_DIVIDER,
    EDIT_PARENT_POP_UP,
    EDIT_ICON_OR_NAME_MORE,
    APP_LIST_BLACKLIST_ADD_MORE,
    LAUNCHER_DIVIDER,
    LAUNCHER_SETTINGS,
    LAUNCHER_PRO_SCREEN
}

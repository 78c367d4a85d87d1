package app.launcher;

/** What the icon customization screen opened by a secret command edits: all icons, all labels, or every property of the apps. */
public enum IconCustomizationTarget {
    ALL_ICONS,
    ALL_LABELS,
    APP_ALL_PROPERTIES
}

/*
 * Names four icon reset choices, from assistant auto-restore to only refreshing.
 */
package app.launcher;

public enum IconResetOption {
    IA_AUTO_RESTORE,
    IA_AUTO_REPLACE_AND_RESTORE,
    RESET_ALL_CUSTOM_ICONS,
    ONLY_REFRESH;

    IconResetOption() {
    }
}

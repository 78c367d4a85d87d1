/*
 * Defines three restore modes: automatic, enabled and disabled, carrying no data.
 */
package app.launcher;

public enum AutoRestoreMode {
    AUTOMATIC,
    ENABLED,
    DISABLED;

    AutoRestoreMode() {
    }
}

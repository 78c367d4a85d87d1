/*
 * Two app scopes: apps picked for bulk editing and apps suggested for editing.
 */
package app.launcher;

public enum AppEditScope {
    APPS_FOR_BULK_EDITING,
    APPS_SUGGESTED_FOR_EDITING
}

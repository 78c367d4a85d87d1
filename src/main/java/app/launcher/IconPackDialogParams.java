/*
 * Immutable bundle of twelve collaborators, set once by the constructor and exposed as public
 * final fields, with no behaviour of its own.
 */
package app.launcher;

import android.content.Context;

public final class IconPackDialogParams {
    /**
     * Read each field by its declared type, not its name: dialog holds a BlacklistStore,
     * iconLoader a Dock, settings an AppHost.
     */
    public final BlacklistStore dialog;
    public final TaskScope hostResources;
    public final Context appContext;
    public final AppHost settings;
    public final Dock iconLoader;
    public final ProductCatalog selectedShade;
    public final AppContext2 selectedThickness;
    public final ActivityRef onSelectionChanged;
    public final ObserverRegistry dialogStyle;
    public final LaunchContext launchContext;
    public final IconOptions options;
    public final CallbackRegistry callbacks;

    /**
     * Stores each argument unchanged in the field of the same position, with no checks, so a null
     * argument leaves that field null.
     */
    public IconPackDialogParams(BlacklistStore dialog, TaskScope hostResources, Context appContext, AppHost settings, Dock iconLoader, ProductCatalog selectedShade, AppContext2 selectedThickness, ActivityRef onSelectionChanged, ObserverRegistry dialogStyle, LaunchContext launchContext, IconOptions options, CallbackRegistry callbacks) {
        this.dialog = dialog;
        this.hostResources = hostResources;
        this.appContext = appContext;
        this.settings = settings;
        this.iconLoader = iconLoader;
        this.selectedShade = selectedShade;
        this.selectedThickness = selectedThickness;
        this.onSelectionChanged = onSelectionChanged;
        this.dialogStyle = dialogStyle;
        this.launchContext = launchContext;
        this.options = options;
        this.callbacks = callbacks;
    }
}

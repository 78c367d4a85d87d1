/*
 * Changelog callbacks bound to a WallpaperCollectionActivity, in two variants chosen by the
 * constructor: the three-argument form sets kind 0 and the four-argument form sets kind 1. On
 * dismiss, both variants clear loadingFlag.enabled and hide the floating action buttons; variant 0
 * hides both buttons and then opens a dialog built around a WallpaperLoader. On a result, both
 * variants store the value in the activity's pendingResult, clear retryFlag.enabled, set loaded,
 * run the activity's loader if one is set and refresh the grid. onPrimaryAction and onCancel do
 * nothing.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class WallpaperActionCallback implements ChangelogCallbacks {
    public final int kind;
    public final WallpaperCollectionActivity activity;
    public final ActionHandler loadingFlag;
    public final ActionHandler retryFlag;

    public WallpaperActionCallback(ActionHandler actionHandler, WallpaperCollectionActivity wallpaperCollectionActivity, ActionHandler actionHandler2) {
        // Marks the variant that hides both buttons on dismiss and runs the loader before
        // refreshing the grid.
        this.kind = 0;
        this.loadingFlag = actionHandler;
        this.activity = wallpaperCollectionActivity;
        this.retryFlag = actionHandler2;
    }

    @Override
    public final void onDismiss() {
        FloatingActionButton floatingActionButton;
        switch (this.kind) {
            case 0:
                // Cleared before the buttons are hidden, so the shared flag already reads disabled
                // when the dialog below opens.
                this.loadingFlag.enabled = false;
                WallpaperCollectionActivity wallpaperCollectionActivity = this.activity;
                FloatingActionButton floatingActionButton2 = wallpaperCollectionActivity.fabPrimary;
                FloatingActionButton floatingActionButton3 = null;
                floatingActionButton2.hide();
                FloatingActionButton floatingActionButton4 = wallpaperCollectionActivity.fabSecondary;
                if (floatingActionButton4 != null) {
                    floatingActionButton3 = floatingActionButton4;
                }
                floatingActionButton3.hide();
                // Only variant 0 reaches this call; it shows the dialog through the activity's
                // state holder, with WallpaperLoader built from the activity and 1, wrapped by
                // FeatureDialogFactory with 2.
                DialogHelper2.show(wallpaperCollectionActivity.getStateHolder(), new FeatureDialogFactory(new WallpaperLoader(wallpaperCollectionActivity, 1), 2));
                return;
            default:
                // Variant 1 hides only the primary button and opens no dialog.
                this.loadingFlag.enabled = false;
                WallpaperCollectionActivity wallpaperCollectionActivity2 = this.activity;
                FloatingActionButton floatingActionButton5 = wallpaperCollectionActivity2.fabPrimary;
                if (floatingActionButton5 != null) {
                    floatingActionButton = floatingActionButton5;
                } else {
                    floatingActionButton = null;
                }
                floatingActionButton.hide();
                return;
        }
    }

    @Override
    public final void onPrimaryAction() {
    }

    @Override
    public final void onResult(ChangelogResult resultHolder) {
        switch (this.kind) {
            case 0:
                WallpaperCollectionActivity wallpaperCollectionActivity = this.activity;
                // The result is stored and loaded is set before the loader and refreshGrid run, so
                // both see the new state.
                wallpaperCollectionActivity.pendingResult = resultHolder.value;
                this.retryFlag.enabled = false;
                wallpaperCollectionActivity.loaded = true;
                // In this variant the loader runs before refreshGrid; the variant below does the
                // reverse.
                kotlin.jvm.functions.Function0 initializer = wallpaperCollectionActivity.loader;
                if (initializer != null) {
                    initializer.invoke();
                }
                wallpaperCollectionActivity.refreshGrid();
                return;
            default:
                this.retryFlag.enabled = false;
                WallpaperCollectionActivity wallpaperCollectionActivity2 = this.activity;
                wallpaperCollectionActivity2.loaded = true;
                wallpaperCollectionActivity2.pendingResult = resultHolder.value;
                // Here the grid refreshes first and the loader runs afterwards, if one is set.
                wallpaperCollectionActivity2.refreshGrid();
                kotlin.jvm.functions.Function0 initializer2 = wallpaperCollectionActivity2.loader;
                if (initializer2 != null) {
                    initializer2.invoke();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCancel() {
    }

    // The extra argument only selects the second variant.
    public WallpaperActionCallback(ActionHandler actionHandler, WallpaperCollectionActivity wallpaperCollectionActivity, ActionHandler actionHandler2, int i) {
        // Variant 1 swaps the order of loader and grid refresh in onResult and skips the dialog in
        // onDismiss.
        this.kind = 1;
        this.loadingFlag = actionHandler;
        this.activity = wallpaperCollectionActivity;
        this.retryFlag = actionHandler2;
    }
}

/*
 * Holds the state behind a floating action button. updateState copies a provider's item list,
 * selected action and flag into three observable holders, and applyPalette later reads the
 * published action to tint a drawable and colour the button's ripple. The selection is kept in
 * lastItem even while suppressed, so getIcon still returns its icon while itemLiveData publishes
 * null. applyPalette does nothing until updateState has published a non-null action.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.theming.ColorPalette;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.internal.Intrinsics;

public final class FabThemeController {
    public static final FabThemeHelper Companion = new FabThemeHelper();
    public final ObservableData flagLiveData;
    public final ObservableData itemLiveData;
    public ActionItem lastItem;
    public final ThemeSource repository;
    public final ObservableData stateLiveData;
    public CoinDrawable tintTarget;
    public boolean suppressed;

    public FabThemeController(ThemeSource repository) {
        this.repository = repository;
        this.stateLiveData = new ObservableData();
        this.itemLiveData = new ObservableData();
        this.flagLiveData = new ObservableData();
    }

    public final void updateState(ListProvider provider) {
        // A provider that is not ready leaves all three holders and lastItem untouched.
        if (!provider.isReady()) {
            return;
        }
        java.util.List itemList = provider.getItems();
        ObservableData observableData = this.stateLiveData;
        // The list is set only when it differs from the current value, so an equal list does not
        // notify observers; the flag below is set on every call.
        if (!Intrinsics.areEqual(observableData.getValue(), itemList)) {
            observableData.setValue(itemList);
        }
        ActionItem selectedItem = provider.getSelectedItem();
        this.lastItem = selectedItem;
        // While suppressed, observers see null even though lastItem keeps the real selection.
        if (selectedItem == null || this.suppressed) {
            selectedItem = null;
        }
        ObservableData observableData2 = this.itemLiveData;
        if (!Intrinsics.areEqual(observableData2.getValue(), selectedItem)) {
            observableData2.setValue(selectedItem);
        }
        this.flagLiveData.setValue(provider.getFlag());
    }

    /** The icon the button shows: the selected action's (null while none is selected). */
    public final android.graphics.drawable.Drawable getIcon() {
        ActionItem item = this.lastItem;
        return item == null ? null : item.icon;
    }

    public final void applyPalette(FloatingActionButton button, ColorPalette palette) {
        ActionItem action = (ActionItem) this.itemLiveData.getValue();
        if (action == null) {
            return;
        }
        FabThemeHelper fabThemeHelper = Companion;
        Context context = button.getContext();
        fabThemeHelper.getClass();
        ColorPair integers = FabThemeHelper.resolveColors(action, palette, context);
        // With no colour pair for this action and palette, the button is left as it is.
        if (integers == null) {
            return;
        }
        int tintColor = ((Number) integers.tint).intValue();
        int rippleColor = ((Number) integers.rippleColor).intValue();
        CoinDrawable coinDrawable = this.tintTarget;
        if (coinDrawable != null) {
            coinDrawable.setTint(tintColor);
        }
        // A ripple colour of 0 keeps the button's existing ripple, while the tint above still
        // applies whenever tintTarget is set.
        if (rippleColor != 0) {
            AnimatorFactory.applyRippleColor(button, rippleColor);
        }
    }

}

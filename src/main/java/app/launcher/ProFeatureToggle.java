package app.launcher;

import common.KoinHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The switch of a Pro feature: it turns on only for Pro users (others are told what the feature does, in the Pro
 * feature dialog with its purchase button), and then runs what the feature needs to start, if anything; it always
 * turns off.
 */
public final class ProFeatureToggle implements PreferenceToggleListener {
    public final SettingsScreen screen;
    public final int titleRes;
    /** What the feature does, or 0 when its title says it. */
    public final int descriptionRes;
    public final Object onEnabled;

    public ProFeatureToggle(SettingsScreen screen, int titleRes, int descriptionRes, Object onEnabled) {
        this.screen = screen;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.onEnabled = onEnabled;
    }

    @Override
    public boolean onToggle(boolean checked) {
        if (!checked) {
            return true;
        }
        if (!screen.screenContext.features.isAccessibilityActive()) {
            CharSequence title = screen.appContext.getText(titleRes);
            CharSequence description = descriptionRes != 0 ? screen.appContext.getText(descriptionRes) : title;
            LambdaDispatcher prompt = new LambdaDispatcher(26, new ProFeature(title, description));
            Object purchaseScreen = KoinHolder.current().registry.rootScope.get(null,
                    ClassKey.of(PurchaseViewModel.class), null);
            DialogHelper2.showDialog(screen.host, (Function1<DialogScope, Unit>) dialog -> {
                prompt.invoke(dialog);
                DialogHelper2.showUpsell$default(dialog, screen.screenContext.features, purchaseScreen, false, false,
                        null, null, 56);
                return Unit.INSTANCE;
            });
            return false;
        }
        if (onEnabled != null) {
            DialogBuilder.invoke(onEnabled, screen, null);
        }
        return true;
    }
}

package app.launcher;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A consent switch of the privacy page: kind 0 error and usage reports, 1 advanced usage analytics (turned on by the
 * wellbeing dialog's "Count me in"), 2 app categorization.
 */
public final class ConsentToggleLambda implements UnaryFunction {
    public final DialogStore store;
    public final int kind;

    public ConsentToggleLambda(DialogStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checkedArg) {
        boolean checked = Boolean.TRUE.equals(checkedArg);
        switch (kind) {
            case 0:
                ((AnalyticsSettings) store.settings).setEnabled(checked);
                break;
            case 1:
                if (checked) {
                    // the switch shows, once the wellbeing dialog closed, whether it turned usage analytics on
                    UsageAnalyticsPrefs usagePrefs = (UsageAnalyticsPrefs) store.usagePrefs;
                    CompletableDeferred<Boolean> enabled = CompletableDeferredKt.CompletableDeferred(null);
                    DialogHelper2.showDialog(store.dialogHost, new DialogLambda(0, store, 0)).invokeOnCompletion(cause -> {
                        enabled.complete(usagePrefs.isUsageAnalyticsEnabled());
                        return kotlin.Unit.INSTANCE;
                    });
                    return enabled;
                }
                ((UsageAnalyticsPrefs) store.usagePrefs).getPrefs().edit()
                        .putBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", checked).apply();
                break;
            default:
                store.preferenceStore.setAppCategorizationEnabled(checked);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

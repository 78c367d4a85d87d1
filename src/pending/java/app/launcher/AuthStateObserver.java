/*
 * Drives two account-issue prompts from user, billing and preference state. The constructor
 * subscribes to the user data state channel, the billing mutex and the given preferences, then
 * calls refresh to register both issue ids with the observer registry. Each later user batch,
 * issue collection or change of the log-in-again preference calls refresh again. The registry asks
 * shouldShow whether an issue applies and createItem for its dialog header.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.UserDataManager;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collection;

public final class AuthStateObserver implements BatchObserver, IssueObserver, SharedPreferences.OnSharedPreferenceChangeListener, CollectionConsumer {
    public final ObserverRegistry provider;
    public final CallbackState catalog;
    public final DialogHelper dialogHelper;
    public final ProductCatalog state;
    public final Analytics analytics;

    /**
     * Casts catalog to UserDataManager and analytics to BillingManager, so those must be their
     * runtime types or construction throws ClassCastException.
     */
    public AuthStateObserver(ObserverRegistry provider, CallbackState catalog, DialogHelper dialogHelper, ProductCatalog state, Analytics analytics, SharedPreferences preferences) {
        this.provider = provider;
        this.catalog = catalog;
        this.dialogHelper = dialogHelper;
        this.state = state;
        this.analytics = analytics;
        ((UserDataManager) catalog).stateChannel.addCallback(this);
        ((BillingManager) analytics).mutex.addCallback(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
        // Runs last, after every field is set, because the registry may consult shouldShow, which
        // reads catalog and analytics.
        refresh();
    }

    @Override
    public final void onBatch(UserAccount batch, boolean added) {
        refresh();
    }

    @Override
    public final TextHeaderItem createItem(AccountIssue id, ItemContext context) {
        TextHeaderItem dialogHeaderItem;
        switch (id.ordinal()) {
            case 4:
                // Ordinal 4 builds an account error dialog with an alert icon; DialogAction gets
                // this observer and action index 0.
                dialogHeaderItem = DialogFactory.createDialog((DialogFactory) context.owner, context, R.string.account_error_title, null, 0, null, R.drawable.ic_ip_act_alert, null, new DialogAction(this, 0), 220);
                break;
            case 5:
                dialogHeaderItem = DialogFactory.createDialog((DialogFactory) context.owner, context, R.string.account_force_sign_out_error_title, null, 0, null, R.drawable.ic_ip_act_niagara_pro, null, new DialogAction(this, 1), 220);
                break;
            default:
                // Only ordinals 4 and 5 have dialogs; any other issue throws.
                throw new SwitchCaseException(id);
        }
        return dialogHeaderItem;
    }

    /**
     * Registers this observer for both the pro issue and the log-in-again issue on every call.
     */
    public final void refresh() {
        AccountIssue id = AccountIssue.NIAGARALD_PRO_ISSUE;
        this.provider.addCallback(id, this);
        id = AccountIssue.NIAGARALD_LOGIN_AGAIN;
        this.provider.addCallback(id, this);
    }

    @Override
    public final void onFontState(FontState state) {
    }

    @Override
    public final boolean shouldShow(AccountIssue id) {
        boolean result;
        // Decides by the issue's ordinal; as in createItem, only 4 and 5 are handled.
        switch (id.ordinal()) {
            case 4:
                result = false;
                UserAccount currentUser = ((UserDataManager) this.catalog).getCurrentUser();
                if (currentUser != null) {
                    FontState state = currentUser.state;
                    // Reads as expired, or not loaded while the billing entitlement is active;
                    // e.g. expired false, loaded false, active true shows the issue, while no
                    // current user never does.
                    if (state.expired || !state.loaded && ((BillingManager) this.analytics).entitlementState.active) {
                        result = true;
                    }
                }
                return result;
            case 5:
                SharedPreferences preferences = ((UserDataManager) this.catalog).preferences;
                result = preferences.getBoolean("dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN", false);
                // A stored flag is stale once a user is signed in, so it is cleared and the prompt
                // is not shown.
                if (result != false && ((UserDataManager) this.catalog).getCurrentUser() != null) {
                    MessageUtils.setBoolean(preferences, "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN", false);
                    result = false;
                }
                return result;
            default:
                throw new SwitchCaseException(id);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Other preference keys are ignored so unrelated writes don't re-register callbacks.
        if (ObjectUtils.equal(key, "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN")) {
            refresh();
        }
    }

    @Override
    public final void accept(Collection issues) {
        refresh();
    }
}

/*
 * Routes preference clicks and toggles to actions picked by a fixed integer kind, so one handler
 * class serves many rows of the host FeaturesScreen. onAction opens dialogs, launches help pages
 * or a search collection, clears feed state, or navigates, all through objects reached from the
 * host. onToggle returns a boolean for the new switch value and, when the settings host's
 * isEnabled check fails, first sends the user elsewhere.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import common.UiUtils;

public final class StyleActionHandler implements PreferenceClickListener, PreferenceToggleListener {
    /**
     * Set at construction and never changed; both methods switch on it, and each method gives the
     * same number its own meaning.
     */
    public final int kind;
    public final FeaturesScreen host;

    public StyleActionHandler(FeaturesScreen host, int kind) {
        this.kind = kind;

        this.host = host;
    }

    @Override

    public void onAction(PreferenceHolder2 holder) {
        Context context = holder.view.getContext();
        switch (kind) {
            case 0 -> {
                ActionController actionController = this.host.actionController;

                // Kinds 0, 5 and 7 show the same kind of settings page builder, with page
                // arguments 1, 4 and 0 respectively.
                DialogHelper2.showDialog(context, new SettingsPageBuilder(actionController, 1));
            }

            case 1 -> UrlLauncher.openUrl(context, PageButtonLambda.APP_CATEGORIZATION_ARTICLE);

            case 2 -> UrlLauncher.openUrl(context, POP_UPS_ARTICLE);

            case 3 -> {
                SearchSettingsFragment searchSettings = this.host.appDependencies;

                ((FlowHost) searchSettings.flow).launchCollection(new SearchPreferenceBuilder(searchSettings, 1));
            }

            case 4 -> ((FeedManager) this.host.blacklistStore).unreadFeed.clear();

            case 5 -> {
                ActionController actionController = this.host.actionController;

                DialogHelper2.showDialog(context, new SettingsPageBuilder(actionController, 4));
            }

            case 6 -> {
                FeedManager feedManager = (FeedManager) this.host.blacklistStore;

                ((ItemStore) feedManager.dispatcher).invalidateCache();
            }
            case 7 -> {
                ActionController actionController = this.host.actionController;

                DialogHelper2.showDialog(context, new SettingsPageBuilder(actionController, 0));
            }

            case 8 -> DialogHelper2.showDialog(context, GestureNavigationDialog.INSTANCE);

            // Every kind not listed above, including negative numbers and values above 8,
            // navigates to the blacklist destination.
            default -> this.host.screenStack.navigate(Destination.BLACKLIST, null, null);
        }

    }

    @Override
    public boolean onToggle(boolean newValue) {
        // Turning a switch off always returns true; turning it on returns false only for kind 2
        // and above when isEnabled reports false, after redirecting the user.
        switch (kind) {
            case 0 -> {
                String eventName = newValue ? "google_button_enabled" : "google_button_disabled";
                Analytics.logEvent(host.analytics, eventName);
                return true;
            }

            case 1 -> {
                return true;
            }

            case 2 -> {
                if (!newValue || ((CallbackImpl) this.host.settingsHost).isEnabled()) {
                    return true;
                }
                // Opens the system notification listener settings; the new-task flag lets
                // startActivity work from a Context that is not an Activity.
                UiUtils.startActivitySafely(this.host.appContext,
                        new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null);
                return false;
            }

            default -> {
                if (!newValue || ((CallbackImpl) this.host.settingsHost).isEnabled()) {
                    return true;
                }
                // Kinds other than 0, 1 and 2 apply the same check but show a dialog built from
                // the host sorter instead of opening system settings.
                DialogHelper2.showDialog(this.host.host, new LambdaDispatcher(24, this.host.sorter));
                return false;
            }
        }


    }

    private static final String POP_UPS_ARTICLE = "https://help.app.example/article/115-pop-ups";
}

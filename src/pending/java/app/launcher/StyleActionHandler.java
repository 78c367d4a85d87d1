package app.launcher;

public final class StyleActionHandler implements ActionExecutor, ToggleAction {
    public final int kind;
    public final FeaturesScreen host;

    public StyleActionHandler(FeaturesScreen host, int kind) {
        this.kind = kind;

        this.host = host;
    }

    @Override

    public void execute(PreferenceRow holder) {
        switch (kind) {
            case 0 -> {
                ActionController actionController = this.host.actionController;

                ((FlowHost) actionController.flow).launchCollection(new PreferencesTask(actionController, true));
            }

            case 1 -> {
                WidgetHolder widgetHolder = this.host.deviceSection.widgetHolder;

                WidgetController widgetController = widgetHolder.widgetController;
                Coroutines.launch(widgetController.scope, null, new WidgetRefreshTask(widgetController, true, null), 3);
            }

            case 2 ->
                    Coroutines.launch(this.host.scope, null, new ReloadTask(host, null), 3);

            case 3 -> {
                AppDependencies searchSettings = this.host.searchSettings;

                ((FlowHost) searchSettings.flow).launchCollection(new SearchPreferenceBuilder(searchSettings, 1));
            }

            case 4 -> {
                ((FeedManager) this.host.feedManager).activityLauncher.clear();
                ((SyncController) this.host.syncController).clearPendingStore();
            }

            case 5 -> {
                ActionController actionController = this.host.actionController;

                ((FlowHost) actionController.flow).launchCollection(new SettingsPageBuilder(actionController, 4));
            }

            case 6 -> {
                FeedManager feedManager = (FeedManager) this.host.feedManager;

                Coroutines.launch(feedManager.scope, null, new FeedReloadTask(feedManager, null), 3);
            }
            case 7 -> {
                ActionController actionController = this.host.actionController;

                ((FlowHost) actionController.flow).launchCollection(new SettingsPageBuilder(actionController, 0));
            }

            case 8 -> ContentQuery.attach(this.host.dialogHost, GestureNavigationDialog.instance);

            default -> this.host.deviceSection.setExpanded(true);
        }

    }

    @Override
    public boolean applyToggle(boolean newValue) {
        switch (kind) {
            case 0 -> {
                String eventName = newValue ? "google_button_enabled" : "google_button_disabled";
                AnalyticsEvents.logEvent(host.analyticsTracker, eventName);
                return true;
            }

            case 1 -> {
                ((ActivityResultBridge) this.host.resultBridge).readBackgroundLocation(this.host.scope);
                return true;
            }

            case 2 -> {
                if (((NotificationSettings) this.host.settingsHost).preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false) == newValue) {
                    return true;
                }
                this.host.notificationHandler.refresh();
                return false;
            }

            default -> {
                if (this.host.widgetHolder.isEnabled() == newValue) {
                    return true;
                }
                Coroutines.launch(this.host.scope, null, new FeatureCheckTask(host, null), 3);
                return false;
            }
        }


    }

}

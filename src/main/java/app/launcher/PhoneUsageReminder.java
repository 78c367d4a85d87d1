package app.launcher;

/** PhoneUsageReminder. */
public class PhoneUsageReminder {
    // app/launcher/LauncherActionLambda.java:147  ((UsageAnalyticsPrefs) phoneUsageReminder.dispatcher).setPhoneOveruseSurveyEnabled(false);
    public UsageAnalyticsPrefs dispatcher;
    // app/launcher/LauncherActionLambda.java:149  DialogHelper2.execute(phoneUsageReminder.surveyChannel, syncMode);
    public Object surveyChannel;
    // app/launcher/LauncherActionLambda.java:145  ((FeedManager) phoneUsageReminder.uiState).historyFeed.update(mutableList, false);
    public FeedManager uiState;
}

package app.launcher;

public class PhoneUsageReminder {
    public UsageAnalyticsPrefs dispatcher;
    public Object surveyChannel;
    public FeedManager uiState;
    public UsageDao usageStore;
}

package app.launcher;

/** The settings of advanced usage analytics (whether they are on, and the survey they allow). */
public interface UsageAnalyticsSettings {
}

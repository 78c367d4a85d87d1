package app.launcher;

/** The usage provider that UsageSummaryLoader passes along (it uses no members of it). */
public interface UsageProvider {
}

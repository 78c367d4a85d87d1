package app.launcher;

/** The base loader that UsageSummaryLoader passes along (it uses no members of it). */
public interface BaseLoader {
}

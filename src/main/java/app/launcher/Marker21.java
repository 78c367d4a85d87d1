package app.launcher;

public interface Marker21 {
    /** How long each app was used in the window (the apps used in it); see UsageStatsSource. */
    java.util.List<AppUsage> loadItems(TimeWindow window);
}

package app.launcher;

/** StatusProvider. */
public class StatusProvider {
    // NOTE !! incompatible types: StatusProvider cannot be converted to LocationProvider | app/launcher/CalendarTileAdapter.java:159  boolean isMetric = ((LocationProvider) this.proStatus).isMetric();
}

package app.launcher;

import java.util.List;

/** CalendarPermissionCallback. */
public class CalendarPermissionCallback {
    // app/launcher/CalendarTileAdapter.java:256  List<CalendarEventTile> calendarEvents = this.permissionCallback.events;
    public List<CalendarEventTile> events;
    // app/launcher/CalendarTileAdapter.java:116  Object weatherState = this.permissionCallback.weatherState;
    public Object weatherState;
}

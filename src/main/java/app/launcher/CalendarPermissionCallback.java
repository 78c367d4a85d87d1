package app.launcher;

import java.util.List;

public class CalendarPermissionCallback {
    public List<CalendarEventTile> events;
    public Object weatherState;
}

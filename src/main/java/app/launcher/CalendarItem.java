package app.launcher;

/** CalendarItem. */
public class CalendarItem {
    // app/launcher/LauncherActionLambda.java:141  destination.add(calendarItem.id);
    public Object id;
}

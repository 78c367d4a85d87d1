package app.launcher;

public class CalendarItem {
    public Object id;
}

package app.launcher;

public class SchedulerHolder {
}

package app.launcher;

/** SchedulerHolder. */
public class SchedulerHolder {
}

package app.launcher;

/** What the shortcut configuration activities found before Android 8 are made with. */
public class SchedulerHolder {
    public final FirstValue scheduler;

    public SchedulerHolder(FirstValue scheduler) {
        this.scheduler = scheduler;
    }
}

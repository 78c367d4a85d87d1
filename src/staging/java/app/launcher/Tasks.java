package app.launcher;

/** Tasks. */
public class Tasks {
    // app/launcher/SearchFragment.java:136  this.countdownJob = Tasks.launch(settingsStore, null, new SearchTask(this, str, null), 3);
    public static Object launch(ContactSearchSettingsStore p0, Object p1, SearchTask p2, int p3) {
        throw new UnsupportedOperationException("Tasks: not written yet (A1)");
    }
}

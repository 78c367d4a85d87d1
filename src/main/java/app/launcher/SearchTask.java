package app.launcher;

/** SearchTask. */
public class SearchTask {
    public Object continuation;
    public SearchFragment arg0;
    public String str;
    // app/launcher/SearchFragment.java:136  this.countdownJob = Tasks.launch(settingsStore, null, new SearchTask(this, str, null), 3);
    public SearchTask(SearchFragment arg0, String str, Object continuation) {
        this.arg0 = arg0;
        this.str = str;
        this.continuation = continuation;
    }
}

package app.launcher;

/** SearchEngine. */
public class SearchEngine {
    public Object addListener;
    public Object onCreate;
    public Object onOptionsChanged;
    public Object onResumeChanged;
    public Object onStart;
    public Object onStop;
    public WidgetScreen screen;
    // app/launcher/AssistantConfig.java:200  transitionTo(new SearchEngine(screen, menu.addListener, menu.onOptionsChanged, menu.onStop, menu.onCreate, menu.onStart, menu.onResumeChanged
    public SearchEngine(WidgetScreen screen, Object addListener, Object onOptionsChanged, Object onStop, Object onCreate, Object onStart, Object onResumeChanged) {
        this.screen = screen;
        this.addListener = addListener;
        this.onOptionsChanged = onOptionsChanged;
        this.onStop = onStop;
        this.onCreate = onCreate;
        this.onStart = onStart;
        this.onResumeChanged = onResumeChanged;
    }
}

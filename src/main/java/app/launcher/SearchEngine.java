package app.launcher;

/** The search screen the "search" deep link restores: a list screen of the assistant, made from the search menu's parts. */
public class SearchEngine extends ListProvider {
    public Object addListener;
    public Object onCreate;
    public Object onOptionsChanged;
    public Object onResumeChanged;
    public Object onStart;
    public Object onStop;
    public WidgetScreen screen;
    public SearchEngine(WidgetScreen screen, Object addListener, Object onOptionsChanged, Object onStop, Object onCreate, Object onStart, Object onResumeChanged) {
        super((CoroutineScopeProvider) addListener, PageType.SEARCH, new int[0], false, null);
        this.screen = screen;
        this.addListener = addListener;
        this.onOptionsChanged = onOptionsChanged;
        this.onStop = onStop;
        this.onCreate = onCreate;
        this.onStart = onStart;
        this.onResumeChanged = onResumeChanged;
    }
}

package app.launcher;

/** What the search screen is made with when a link asks for it. */
public class Menu {
    /** The list screens' dependencies (context, preferences, the assistant). */
    public final CoroutineScopeProvider addListener;
    public Object onCreate;
    public Object onOptionsChanged;
    public Object onResumeChanged;
    public Object onStart;
    public Object onStop;

    public Menu(CoroutineScopeProvider screens) {
        this.addListener = screens;
    }
}

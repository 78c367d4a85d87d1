package app.launcher;

/** Menu. */
public class Menu {
    // app/launcher/AssistantConfig.java:200  transitionTo(new SearchEngine(screen, menu.addListener, menu.onOptionsChanged, menu.onStop, menu.onCreate, menu.onStart, menu.onResumeChanged
    public Object addListener;
    // app/launcher/AssistantConfig.java:200  transitionTo(new SearchEngine(screen, menu.addListener, menu.onOptionsChanged, menu.onStop, menu.onCreate, menu.onStart, menu.onResumeChanged
    public Object onCreate;
    // app/launcher/AssistantConfig.java:200  transitionTo(new SearchEngine(screen, menu.addListener, menu.onOptionsChanged, menu.onStop, menu.onCreate, menu.onStart, menu.onResumeChanged
    public Object onOptionsChanged;
    // app/launcher/AssistantConfig.java:200  transitionTo(new SearchEngine(screen, menu.addListener, menu.onOptionsChanged, menu.onStop, menu.onCreate, menu.onStart, menu.onResumeChanged
    public Object onResumeChanged;
    // app/launcher/AssistantConfig.java:200  transitionTo(new SearchEngine(screen, menu.addListener, menu.onOptionsChanged, menu.onStop, menu.onCreate, menu.onStart, menu.onResumeChanged
    public Object onStart;
    // app/launcher/AssistantConfig.java:200  transitionTo(new SearchEngine(screen, menu.addListener, menu.onOptionsChanged, menu.onStop, menu.onCreate, menu.onStart, menu.onResumeChanged
    public Object onStop;
}

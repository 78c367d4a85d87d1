package app.launcher;

public class Menu {
    public Object addListener;
    public Object onCreate;
    public Object onOptionsChanged;
    public Object onResumeChanged;
    public Object onStart;
    public Object onStop;
}

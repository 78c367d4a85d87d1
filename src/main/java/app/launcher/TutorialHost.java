package app.launcher;

public class TutorialHost {
    public android.content.SharedPreferences context;
    public boolean showMostUsedTutorial;
}

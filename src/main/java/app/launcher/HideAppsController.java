package app.launcher;

/** The hide apps controller that LambdaDispatcher passes along (it uses no members of it). */
public interface HideAppsController {
    /** The hide-apps prompt was dismissed. */
    void onPromptDismissed();
}

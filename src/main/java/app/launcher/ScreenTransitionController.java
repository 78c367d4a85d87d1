package app.launcher;

/** The screen a scrollbar gesture moves the home list to (AssistantConfig.applyTransition takes it). */
public interface ScreenTransitionController {
    /** The type of the screen. */
    ScreenType getScreenType();
}

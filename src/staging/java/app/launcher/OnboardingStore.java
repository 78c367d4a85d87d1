package app.launcher;

/** OnboardingStore. */
public interface OnboardingStore {
    // implemented by: SurveyController.java
}

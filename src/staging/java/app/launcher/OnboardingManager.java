package app.launcher;

/** OnboardingManager. */
public class OnboardingManager {
}

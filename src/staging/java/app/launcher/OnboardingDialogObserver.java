package app.launcher;

/** OnboardingDialogObserver. */
public class OnboardingDialogObserver {
}

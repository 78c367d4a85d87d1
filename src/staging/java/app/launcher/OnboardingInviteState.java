package app.launcher;

/** OnboardingInviteState. */
public class OnboardingInviteState {
}

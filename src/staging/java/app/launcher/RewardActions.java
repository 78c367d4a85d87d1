package app.launcher;

/** RewardActions. */
public class RewardActions {
}

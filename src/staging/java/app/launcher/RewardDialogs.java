package app.launcher;

/** RewardDialogs. */
public class RewardDialogs {
}

package app.launcher;

/** RewardRefreshTask. */
public class RewardRefreshTask {
}

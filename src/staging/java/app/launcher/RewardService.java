package app.launcher;

/** RewardService. */
public class RewardService {
}

package dralalio.launcher.backend.reward.model;

/** RewardSummary. */
public class RewardSummary {
}

package dralalio.launcher.backend.reward.model;

/** A reward of the Niagara account as the backend reports it: the days of Pro it extends the licence by. */
public class RewardSummary {
    public final int days;

    public RewardSummary(int days) {
        this.days = days;
    }
}

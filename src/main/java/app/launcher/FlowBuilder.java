package app.launcher;

public class FlowBuilder {
    public VotingStatsLoader loader;
    public FlowBuilder(VotingStatsLoader loader) {
        this.loader = loader;
    }
}

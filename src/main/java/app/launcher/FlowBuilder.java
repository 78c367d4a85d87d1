package app.launcher;

public class FlowBuilder {
    public VotingStatsLoader arg0;
    public FlowBuilder(VotingStatsLoader arg0) {
        this.arg0 = arg0;
    }
}

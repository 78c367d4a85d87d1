package app.launcher;

/** FlowBuilder. */
public class FlowBuilder {
    public VotingStatsLoader arg0;
    // app/launcher/DialogActionLambda.java:516  new FlowBuilder(new VotingStatsLoader(controller = (VotingController) first,
    public FlowBuilder(VotingStatsLoader arg0) {
        this.arg0 = arg0;
    }
}

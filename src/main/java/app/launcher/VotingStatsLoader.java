package app.launcher;

public class VotingStatsLoader {
    public Object continuation;
    public VotingController controller;
    public VotingHost host;
    public VotingStatsLoader(VotingController controller, VotingHost host, Object continuation) {
        this.controller = controller;
        this.host = host;
        this.continuation = continuation;
    }
}

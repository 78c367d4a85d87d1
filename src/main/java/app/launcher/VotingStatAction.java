package app.launcher;

public class VotingStatAction {
    public Object continuation;
    public VotingController controller;
    public VotingHost host;
    public int kind;
    public VotingStatAction(VotingController controller, VotingHost host, Object continuation, int kind) {
        this.controller = controller;
        this.host = host;
        this.continuation = continuation;
        this.kind = kind;
    }
}

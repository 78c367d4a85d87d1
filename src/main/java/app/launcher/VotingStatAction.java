package app.launcher;

public class VotingStatAction {
    public Object arg2;
    public VotingController controller;
    public VotingHost host;
    public int arg3;
    public VotingStatAction(VotingController controller, VotingHost host, Object arg2, int arg3) {
        this.controller = controller;
        this.host = host;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}

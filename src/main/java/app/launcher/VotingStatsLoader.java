package app.launcher;

public class VotingStatsLoader {
    public Object continuation;
    public VotingController arg0;
    public VotingHost arg1;
    public VotingStatsLoader(VotingController arg0, VotingHost arg1, Object continuation) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.continuation = continuation;
    }
}

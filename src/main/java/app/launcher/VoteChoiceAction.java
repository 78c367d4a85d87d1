package app.launcher;

public class VoteChoiceAction {
    public Object arg2;
    public VoteCandidate candidate;
    public VotingController arg0;
    public int arg3;
    public VoteChoiceAction(VotingController arg0, VoteCandidate candidate, Object arg2, int arg3) {
        this.arg0 = arg0;
        this.candidate = candidate;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}

package app.launcher;

public class VoteChoiceAction {
    public Object continuation;
    public VoteCandidate candidate;
    public VotingController controller;
    public int kind;
    public VoteChoiceAction(VotingController controller, VoteCandidate candidate, Object continuation, int kind) {
        this.controller = controller;
        this.candidate = candidate;
        this.continuation = continuation;
        this.kind = kind;
    }
}

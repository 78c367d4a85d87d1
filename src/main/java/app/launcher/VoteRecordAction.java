package app.launcher;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

public class VoteRecordAction {
    public AppVoteRecord record;
    public Object continuation;
    public VotingController controller;
    public VotingHost host;
    public int kind;
    public VoteRecordAction(VotingController controller, VotingHost host, AppVoteRecord record, Object continuation, int kind) {
        this.controller = controller;
        this.host = host;
        this.record = record;
        this.continuation = continuation;
        this.kind = kind;
    }
}

package app.launcher;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

public class VoteRecordAction {
    public AppVoteRecord record;
    public Object arg3;
    public VotingController controller;
    public VotingHost host;
    public int arg4;
    public VoteRecordAction(VotingController controller, VotingHost host, AppVoteRecord record, Object arg3, int arg4) {
        this.controller = controller;
        this.host = host;
        this.record = record;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}

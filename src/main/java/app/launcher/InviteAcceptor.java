package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The invite-a-friend dialog's state: the invite flow, the scope sharing runs in and the reward (percent). */
public class InviteAcceptor {
    public final InviteAcceptor2 acceptor;
    public final CoroutineScope scope;
    public final int reward;

    public InviteAcceptor(InviteAcceptor2 acceptor, CoroutineScope scope, int reward) {
        this.acceptor = acceptor;
        this.scope = scope;
        this.reward = reward;
    }

    public String getRewardText() {
        return acceptor.getRewardText();
    }
}

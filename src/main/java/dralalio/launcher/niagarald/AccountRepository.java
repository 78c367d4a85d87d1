package dralalio.launcher.niagarald;

import app.launcher.ListenerSet;

/** The Niagara ID account: the listeners told when the account's state (signed in, signed out, Pro) changes. */
public class AccountRepository {
    public final ListenerSet stateChannel = new ListenerSet();
}

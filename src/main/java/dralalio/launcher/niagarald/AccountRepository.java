package dralalio.launcher.niagarald;

import app.launcher.ListenerSet;

/**
 * The Niagara ID account: the id of the account signed in on this device (what support mails quote), and the
 * listeners told when the account's state (signed in, signed out, Pro) changes.
 */
public abstract class AccountRepository {
    public final ListenerSet stateChannel = new ListenerSet();

    /** The signed-in account's id, or null when nobody is signed in. */
    public abstract String getAccountId();
}

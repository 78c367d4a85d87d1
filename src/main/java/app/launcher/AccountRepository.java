package app.launcher;

/** Tells the id of the account signed in on this device (what support mails quote). */
public interface AccountRepository {
    /** The signed-in account's id, or null when nobody is signed in. */
    String getAccountId();
}

package app.launcher;

/** A Niagara account as the invite and access flows see it (InviteCredentials is one). */
public interface UserAccount {
    /** Whether the account has Pro through its membership. */
    AccountProStatus getProStatus();
}

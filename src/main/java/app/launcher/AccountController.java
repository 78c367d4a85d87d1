package app.launcher;

public class AccountController {
    public AccountController activeListener;

    /** The account signed in, or null when none is. */
    public AccountInfo account;

    /** Signs the account out: the launcher forgets it and stops listening for its changes. */
    public void signOut() {
        account = null;
        activeListener = null;
    }
}

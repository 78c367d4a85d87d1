package app.launcher;

/** AccountController. */
public class AccountController {
    // app/launcher/DialogActionLambda.java:414  ((AccountController) third).activeListener = null;
    public AccountController activeListener;

    /** The account signed in, or null when none is. */
    public AccountInfo account;

    /** Signs the account out: the launcher forgets it and stops listening for its changes. */
    public void signOut() {
        account = null;
        activeListener = null;
    }
}

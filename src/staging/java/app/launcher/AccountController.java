package app.launcher;

/** AccountController. */
public class AccountController {
    // app/launcher/DialogActionLambda.java:414  ((AccountController) third).activeListener = null;
    public AccountController activeListener;
}

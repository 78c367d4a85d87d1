package app.launcher;

/** AccountInfo. */
public class AccountInfo {
    // app/launcher/DialogActionLambda.java:95  Object[] args = {((AccountInfo) first).displayName};
    public AccountInfo displayName;
}

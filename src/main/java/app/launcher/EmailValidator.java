package app.launcher;

/** Whether an e-mail address the user entered can be used for the account. */
public interface EmailValidator {
    boolean isValid(String address);
}

package dralalio.launcher.niagarald;

/** The backend refused to sign in with the address and code given: the code is not the one it sent there. */
public class EmailVerificationException extends RuntimeException {
    public EmailVerificationException(Throwable cause) {
        super("e-mail verification refused", cause);
    }
}

package app.launcher;

/** EmailVerifier. */
public class EmailVerifier {
}

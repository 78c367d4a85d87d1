package app.launcher;

/** CategorizationConsent. */
public class CategorizationConsent {
}

package app.launcher;

/** CredentialsRepository. */
public class CredentialsRepository {
}

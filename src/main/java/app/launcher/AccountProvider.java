package app.launcher;

/** Gives the account the user is signed in with, or null. */
public interface AccountProvider {
    InviteCredentials getCurrentUser();
}

package app.launcher;

/** UserAccount. */
public class UserAccount {
    // implemented by: InviteAcceptor2.kt
}

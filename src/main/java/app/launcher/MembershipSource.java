package app.launcher;

/** Where an account's membership comes from: the user's own purchase (on Play or elsewhere) or an organization that grants it. */
public enum MembershipSource {
    PERSONAL,
    PLAY_PURCHASE,
    EXTERNAL_PURCHASE,
    ORGANIZATION
}

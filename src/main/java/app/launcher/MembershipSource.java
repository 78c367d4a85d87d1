package app.launcher;

/** Where an account's membership comes from: the user's own purchase or an organization that grants it. */
public enum MembershipSource {
    PERSONAL,
    ORGANIZATION
}

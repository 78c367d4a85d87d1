package app.launcher;

/**
 * The account the user is signed in with: its id, e-mail and server key, the title it carries (a reward or
 * membership name), and where its membership comes from.
 */
public final class InviteCredentials implements UserAccount {
    public final String id;
    public final String email;
    public final String key;
    public final String title;
    private final MembershipSource membershipSource;

    public InviteCredentials(String id, String email, String key, String title, MembershipSource membershipSource) {
        this.id = id;
        this.email = email;
        this.key = key;
        this.title = title;
        this.membershipSource = membershipSource;
    }

    /** Pro through the account: it has a membership (its own or an organization's). */
    @Override
    public AccountProStatus getProStatus() {
        return new AccountProStatus(membershipSource != null);
    }

    public MembershipSource getMembershipSource() {
        return membershipSource;
    }
}

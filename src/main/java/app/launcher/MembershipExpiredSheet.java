package app.launcher;

public class MembershipExpiredSheet extends BaseSheet {
}

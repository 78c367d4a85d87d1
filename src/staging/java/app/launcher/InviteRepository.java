package app.launcher;

/** InviteRepository. */
public class InviteRepository {
}

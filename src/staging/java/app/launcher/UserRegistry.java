package app.launcher;

/** UserRegistry. */
public class UserRegistry {
}

package app.launcher;

/** SessionEntry2. */
public class SessionEntry2 {
}

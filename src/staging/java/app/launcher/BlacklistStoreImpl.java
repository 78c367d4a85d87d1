package app.launcher;

/** BlacklistStoreImpl. */
public class BlacklistStoreImpl {
}

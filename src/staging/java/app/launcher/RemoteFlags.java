package app.launcher;

/** RemoteFlags. */
public class RemoteFlags {
}

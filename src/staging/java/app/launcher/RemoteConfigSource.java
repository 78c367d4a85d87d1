package app.launcher;

/** The remote configuration the voting repository reads its settings from. */
public interface RemoteConfigSource {
}

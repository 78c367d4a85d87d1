package app.launcher;

/** AudioManagerWrapper. */
public class AudioManagerWrapper {
}

package app.launcher;

/** StringSerializer's companion object. */
public final class StringSerializerCompanion {
}

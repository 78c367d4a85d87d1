package app.launcher;

/** Serializes values to the strings icon pack names are made of. */
public final class StringSerializer {
    public static final StringSerializerCompanion Companion = new StringSerializerCompanion();

    private StringSerializer() {
    }
}

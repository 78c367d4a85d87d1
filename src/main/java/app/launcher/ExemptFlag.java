package app.launcher;

/** Marks a break that must not take the audio focus (media playing in the app in use keeps playing). */
public final class ExemptFlag {
    public static final ExemptFlag INSTANCE = new ExemptFlag();

    private ExemptFlag() {
    }
}

package app.launcher;

/** The audio attributes of a player (content type, flags, usage, capture policy, spatialization behaviour). */
public final class AudioSpec {
    public final int contentType;
    public final int flags;
    public final int usage;
    /** The capture policy (API 29 and later). */
    public final int spatialization;
    /** The spatialization behaviour (API 32 and later). */
    public final int allowedCapturePolicy;

    public AudioSpec(int contentType, int flags, int usage, int spatialization, int allowedCapturePolicy) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.spatialization = spatialization;
        this.allowedCapturePolicy = allowedCapturePolicy;
    }
}

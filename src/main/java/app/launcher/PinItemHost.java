package app.launcher;

/** The screen that adds a pinned widget (the system's pin request): whether the request is valid, and how it ends. */
public interface PinItemHost {
    boolean isPinRequestValid();

    /** Reports an error of the pin flow. */
    void reportError(Throwable error);

    void finish();
}

package app.launcher;

/** A prompt waiting for an app (by its package) to become ready; enabled once it is. */
public class PromptState {
    public boolean enabled;
    public String packageName;

    /** The app is ready: the prompt may show. */
    public void markReady() {
        enabled = true;
    }
}

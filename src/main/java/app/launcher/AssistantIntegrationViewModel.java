package app.launcher;

/** The assistant integration dialog's state. */
public interface AssistantIntegrationViewModel {
    /** The user answered the assistant dialog (it is not shown again). */
    boolean isHandled();

    void setHandled(boolean handled);
}

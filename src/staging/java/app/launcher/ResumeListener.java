package app.launcher;

/** ResumeListener. */
public interface ResumeListener {
    // implemented by: ActiveNotification.java AssistantConfig.java
}

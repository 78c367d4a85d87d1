package app.launcher;

/** A screen of the home flow that keeps state across the activity's stop and start. */
public interface ScreenFlow {
    // app/launcher/AssistantConfig.java:124  (flow != null ? flow : null).restoreState();
    /** Brings the screen back to the state it had when the activity stopped. */
    Object restoreState();
}

package app.launcher;

/** FourthSlotType. */
public interface FourthSlotType {
    // implemented by: HapticFeedbackManager.java
}

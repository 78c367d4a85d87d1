package app.launcher;

/** Clock3. */
public interface Clock3 {
    // implemented by: ClockController.java
}

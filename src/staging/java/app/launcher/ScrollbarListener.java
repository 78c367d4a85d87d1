package app.launcher;

/** ScrollbarListener. */
public interface ScrollbarListener {
    // implemented by: ListProvider.java ScrollbarController.java
}

package app.launcher;

/** DialogMessage. */
public class DialogMessage {
}

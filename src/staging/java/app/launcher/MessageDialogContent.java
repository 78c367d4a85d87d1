package app.launcher;

/** MessageDialogContent. */
public class MessageDialogContent {
}

package app.launcher;

/** TextDialogContent. */
public class TextDialogContent {
}

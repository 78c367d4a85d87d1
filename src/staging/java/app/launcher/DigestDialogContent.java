package app.launcher;

/** DigestDialogContent. */
public class DigestDialogContent {
}

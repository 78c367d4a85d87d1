package app.launcher;

/** ImageItemViewCompanion. */
public class ImageItemViewCompanion {
}

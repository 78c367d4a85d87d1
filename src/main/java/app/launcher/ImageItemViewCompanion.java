package app.launcher;

public class ImageItemViewCompanion {
}

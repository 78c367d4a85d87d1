package app.launcher;

public class FontManagerCompanion {
}

package app.launcher;

public class IconSource {
}

package app.launcher;

public class TextLabel {
}

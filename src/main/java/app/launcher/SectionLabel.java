package app.launcher;

public class SectionLabel {
}

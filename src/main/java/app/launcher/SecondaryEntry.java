package app.launcher;

public class SecondaryEntry {
}

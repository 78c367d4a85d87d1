package app.launcher;

public class PrimaryEntry {
}

package app.launcher;

public class TrimPolicy {
}

package app.launcher;

public final class Sidebar {
}

package app.launcher;

public interface BaseComponent {
}

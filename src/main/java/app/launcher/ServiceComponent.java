package app.launcher;

public interface ServiceComponent {
}

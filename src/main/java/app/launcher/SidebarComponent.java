package app.launcher;

public interface SidebarComponent {
}

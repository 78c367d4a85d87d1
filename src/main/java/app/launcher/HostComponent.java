package app.launcher;

/** The component a widget host view belongs to (its view holder). */
public interface HostComponent {
}

package app.launcher;

/** The component a widget host view belongs to, as the widget's view holder declares itself (a HostComponent). */
public interface DependencyComponent extends HostComponent {
}

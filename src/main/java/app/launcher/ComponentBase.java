package app.launcher;

public abstract class ComponentBase {
}

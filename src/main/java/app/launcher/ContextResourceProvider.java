package app.launcher;

public class ContextResourceProvider {
}

package app.launcher;

public interface HostContext {
}

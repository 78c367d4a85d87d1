package common;

/** The quick actions (Ctrl+P): a search over the apps and actions. */
public interface QuickActions {
    void show(Object target, LaunchSource source);
}

package app.launcher;

/**
 * Whether a feature is active right now, the accessibility state it depends on, and the host it reports to. As the
 * search page's state holder it yields itself: its providers ask it whether Sesame's search is on.
 */
public class ActiveState implements StateHolder {
    public final Object provider;
    public final Object target;
    public volatile boolean active;

    public ActiveState(Object provider, Object target) {
        this.provider = provider;
        this.target = target;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public Object value(StateContext context) {
        return this;
    }

    /** What a Sesame search result opens: the shortcut itself while the feature is active and it offers an action, else null. */
    public Object resolve(ninja.sesame.lib.bridge.v1.SesameShortcut shortcut) {
        if (!active || shortcut == null || shortcut.actions.isEmpty()) {
            return null;
        }
        return shortcut;
    }
}

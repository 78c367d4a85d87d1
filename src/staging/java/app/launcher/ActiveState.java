package app.launcher;

/** Whether a feature is active right now, the accessibility state it depends on, and the host it reports to. */
public class ActiveState {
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
}

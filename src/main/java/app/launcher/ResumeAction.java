package app.launcher;

public class ResumeAction {
    public ActiveState state;
    public Object continuation;
    public boolean arg3;
    public boolean enabled;
    public boolean isActive;
    public ResumeAction(ActiveState state, boolean enabled, boolean isActive, boolean arg3, Object continuation) {
        this.state = state;
        this.enabled = enabled;
        this.isActive = isActive;
        this.arg3 = arg3;
        this.continuation = continuation;
    }
}

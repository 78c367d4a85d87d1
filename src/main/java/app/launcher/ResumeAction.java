package app.launcher;

public class ResumeAction {
    public ActiveState state;
    public Object continuation;
    public boolean targetActive;
    public boolean enabled;
    public boolean isActive;
    public ResumeAction(ActiveState state, boolean enabled, boolean isActive, boolean targetActive, Object continuation) {
        this.state = state;
        this.enabled = enabled;
        this.isActive = isActive;
        this.targetActive = targetActive;
        this.continuation = continuation;
    }
}

package app.launcher;

public class SettingToggleListener {
    public boolean fixed;
    public SettingToggleListener(boolean fixed) {
        this.fixed = fixed;
    }
}

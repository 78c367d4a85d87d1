package app.launcher;

public class SettingsScreenState {
    public ConfigHolder3 toggleStore;
    public DelegateState resolve;
    public Marker6 analytics2;
    public Payload holder;
    public ScreenStackController delegate;
    public SettingsViewModel arg1;
    public SettingsScreenState(DelegateState resolve, SettingsViewModel arg1, Payload holder, ConfigHolder3 toggleStore, ScreenStackController delegate, Marker6 analytics2) {
        this.resolve = resolve;
        this.arg1 = arg1;
        this.holder = holder;
        this.toggleStore = toggleStore;
        this.delegate = delegate;
        this.analytics2 = analytics2;
    }
}

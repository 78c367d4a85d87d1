package app.launcher;

public class SettingsScreenState {
    public ConfigHolder3 toggleStore;
    public DelegateState resolve;
    public Marker6 analytics2;
    public Payload holder;
    public ScreenStackController delegate;
    public SettingsViewModel viewModel;
    public SettingsScreenState(DelegateState resolve, SettingsViewModel viewModel, Payload holder, ConfigHolder3 toggleStore, ScreenStackController delegate, Marker6 analytics2) {
        this.resolve = resolve;
        this.viewModel = viewModel;
        this.holder = holder;
        this.toggleStore = toggleStore;
        this.delegate = delegate;
        this.analytics2 = analytics2;
    }
}

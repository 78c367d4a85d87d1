package app.launcher;

/** What the favorites editor is opened with: the settings' owner, the widgets' host and the actions it offers. */
public class ConfigHolder3 {
    public final ConfigOwner owner;
    public final ConfigSettings config;
    public final ActionRepository listener;

    public ConfigHolder3(ConfigOwner owner, ConfigSettings config, ActionRepository listener) {
        this.owner = owner;
        this.config = config;
        this.listener = listener;
    }
}

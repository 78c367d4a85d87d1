package app.launcher;

/** ConfigSettings. */
public class ConfigSettings {
    // app/launcher/SwitchLambda3.java:100  ConfigSettings binderLazy = (ConfigSettings) receiver.binderLazy.getValue();
    public ConfigSettings getValue() {
        throw new UnsupportedOperationException("ConfigSettings: not written yet (A1)");
    }
}

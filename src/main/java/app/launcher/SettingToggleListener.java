package app.launcher;

/** SettingToggleListener. */
public class SettingToggleListener {
    public boolean fixed;
    // app/launcher/WeatherLocationDialog.java:59  builder.setContent(R.layout.dialog_content_enable_setting, new SettingToggleListener(fixed));
    public SettingToggleListener(boolean fixed) {
        this.fixed = fixed;
    }
}

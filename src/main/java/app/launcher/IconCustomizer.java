package app.launcher;

/** Opens the icon customization screen: publishes the target to the host's collectors, which show the screen. */
public class IconCustomizer {
    public final AppHost host;

    public IconCustomizer(AppHost host) {
        this.host = host;
    }

    public void showIconCustomization(IconCustomizationTarget target) {
        host.launchCollection(target);
    }
}

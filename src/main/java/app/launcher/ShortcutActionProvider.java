package app.launcher;
import android.content.Context;

/** ShortcutActionProvider. */
public class ShortcutActionProvider implements SearchProvider {
    // NOTE !! incompatible types: ShortcutActionProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:96  badge, carousel, iconRepository, menu});
    public Context context;
    public StateHolder stateHolder;
    public TimeFormatter arg2;
    // app/launcher/ComponentRegistry.java:83  ShortcutActionProvider badge = new ShortcutActionProvider(context, stateHolder,
    public ShortcutActionProvider(Context context, StateHolder stateHolder, TimeFormatter arg2) {
        this.context = context;
        this.stateHolder = stateHolder;
        this.arg2 = arg2;
    }
    // NOTE !! incompatible types: ShortcutActionProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:96  badge, carousel, iconRepository, menu});
}

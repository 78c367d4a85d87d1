package app.launcher;
import android.content.Context;

/** ItemProvider. */
public class ItemProvider implements SearchProvider {
    // NOTE !! incompatible types: ItemProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:93  this.items = ListUtils.of(new SearchProvider[]{primary, savesCheck, saveEntryProvider,
    public BlacklistStore blacklistStore;
    public Context context;
    public IconRepository deviceState;
    public Dispatcher dispatcher;
    public Object arg2;
    public StateHolder arg3;
    /** What the shortcut providers make their items with. */
    public ItemFactory itemFactory;
    // app/launcher/ComponentRegistry.java:55  ItemProvider bkmprovider = new ItemProvider(context, blacklistStore, dispatcher,
    public ItemProvider(Context context, BlacklistStore blacklistStore, Dispatcher dispatcher, StateHolder arg3) {
        this.context = context;
        this.blacklistStore = blacklistStore;
        this.dispatcher = dispatcher;
        this.arg3 = arg3;
    }
    public dralalio.launcher.savesystem.Database database;

    // app/launcher/ComponentRegistry.java:50  ItemProvider saveEntryProvider = new ItemProvider(context, appDatabase, blacklistStore, dispatcher);
    public ItemProvider(Context context, dralalio.launcher.savesystem.Database database, BlacklistStore blacklistStore, Dispatcher dispatcher) {
        this.context = context;
        this.database = database;
        this.blacklistStore = blacklistStore;
        this.dispatcher = dispatcher;
    }

    // app/launcher/ComponentRegistry.java:74  ItemProvider shortcutsrc = new ItemProvider(deviceState, context,
    public ItemProvider(IconRepository deviceState, Context context, Object arg2, ItemFactory arg3) {
        this.deviceState = deviceState;
        this.context = context;
        this.arg2 = arg2;
        this.itemFactory = arg3;
    }
    // NOTE !! incompatible types: ItemProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:93  this.items = ListUtils.of(new SearchProvider[]{primary, savesCheck, saveEntryProvider,
}

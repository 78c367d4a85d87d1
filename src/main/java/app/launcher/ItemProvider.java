package app.launcher;
import android.content.Context;

public class ItemProvider implements SearchProvider {
    public BlacklistStore blacklistStore;
    public Context context;
    public IconRepository deviceState;
    public Dispatcher dispatcher;
    public Object arg2;
    public StateHolder arg3;
    /** What the shortcut providers make their items with. */
    public ItemFactory itemFactory;
    public ItemProvider(Context context, BlacklistStore blacklistStore, Dispatcher dispatcher, StateHolder arg3) {
        this.context = context;
        this.blacklistStore = blacklistStore;
        this.dispatcher = dispatcher;
        this.arg3 = arg3;
    }
    public dralalio.launcher.savesystem.Database database;

    public ItemProvider(Context context, dralalio.launcher.savesystem.Database database, BlacklistStore blacklistStore, Dispatcher dispatcher) {
        this.context = context;
        this.database = database;
        this.blacklistStore = blacklistStore;
        this.dispatcher = dispatcher;
    }

    public ItemProvider(IconRepository deviceState, Context context, Object arg2, ItemFactory arg3) {
        this.deviceState = deviceState;
        this.context = context;
        this.arg2 = arg2;
        this.itemFactory = arg3;
    }
}

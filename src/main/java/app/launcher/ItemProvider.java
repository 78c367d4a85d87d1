package app.launcher;
import android.content.Context;

public class ItemProvider implements SearchProvider {
    public BlacklistStore blacklistStore;
    public Context context;
    public IconRepository deviceState;
    public Dispatcher dispatcher;
    public Object highlight;
    public StateHolder stateHolder;
    /** What the shortcut providers make their items with. */
    public ItemFactory itemFactory;
    public ItemProvider(Context context, BlacklistStore blacklistStore, Dispatcher dispatcher, StateHolder stateHolder) {
        this.context = context;
        this.blacklistStore = blacklistStore;
        this.dispatcher = dispatcher;
        this.stateHolder = stateHolder;
    }
    public dralalio.launcher.savesystem.Database database;

    public ItemProvider(Context context, dralalio.launcher.savesystem.Database database, BlacklistStore blacklistStore, Dispatcher dispatcher) {
        this.context = context;
        this.database = database;
        this.blacklistStore = blacklistStore;
        this.dispatcher = dispatcher;
    }

    public ItemProvider(IconRepository deviceState, Context context, Object highlight, ItemFactory itemFactory) {
        this.deviceState = deviceState;
        this.context = context;
        this.highlight = highlight;
        this.itemFactory = itemFactory;
    }
}

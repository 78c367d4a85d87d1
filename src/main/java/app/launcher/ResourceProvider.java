package app.launcher;

import android.content.Context;

public class ResourceProvider implements SearchProvider {
    public BlacklistStore blacklistStore;
    public Context context;
    public ResourceProvider(Context context, BlacklistStore blacklistStore) {
        this.context = context;
        this.blacklistStore = blacklistStore;
    }
}

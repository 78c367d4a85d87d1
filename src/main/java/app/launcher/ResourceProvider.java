package app.launcher;

import android.content.Context;

/** ResourceProvider. */
public class ResourceProvider implements SearchProvider {
    public BlacklistStore blacklistStore;
    public Context context;
    // app/launcher/ComponentRegistry.java:53  ResourceProvider ressearch = new ResourceProvider(context, blacklistStore);
    public ResourceProvider(Context context, BlacklistStore blacklistStore) {
        this.context = context;
        this.blacklistStore = blacklistStore;
    }
    // NOTE !! incompatible types: ResourceProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:94  ressearch, bkmprovider, icprovider, secondary, engineprovider, actionprovider,
}

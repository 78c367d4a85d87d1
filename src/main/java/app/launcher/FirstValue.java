package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/** What every launcher item is made with: the context, the icon cache, the item database and the other stores an item reads. */
public class FirstValue {
    public final Context context;
    public final ProfileManager profileManager;
    /** The loaded icons of the items. */
    public final IconCache iconCache;
    /** The database the items are kept in. */
    public final Database database;
    /** Where the items' icons come from: the applied icon pack. */
    public final IconPackRepository dataProvider;
    /** The icon packs the items' icons can be taken from. */
    public final IconPackRepository2 parentContainer;
    /** The shape the items' icons are drawn in. */
    public final LabelProvider labelProvider;
    /** The user (profile) the launcher runs as. */
    public final UserProfileInfo userInfo;

    public FirstValue(Context context, ProfileManager profileManager, IconCache iconCache, Database database,
                      IconPackRepository dataProvider, IconPackRepository2 parentContainer, LabelProvider labelProvider,
                      UserProfileInfo userInfo) {
        this.context = context;
        this.profileManager = profileManager;
        this.iconCache = iconCache;
        this.database = database;
        this.dataProvider = dataProvider;
        this.parentContainer = parentContainer;
        this.labelProvider = labelProvider;
        this.userInfo = userInfo;
    }
}

package app.launcher;

import android.content.Context;

/** What every launcher item is made with: the context, the icon cache, the item database and the other stores an item reads. */
public class FirstValue {
    public Context context;
    public ProfileManager profileManager;
    /** The loaded icons of the items. */
    public IconCache iconCache;
    /** The database the items are kept in. */
    public Object database;
    /** Where the items' data (intents, shortcuts) come from. */
    public Object dataProvider;
    /** What holds the items' lists. */
    public Object parentContainer;
    /** What gives the items' labels. */
    public Object labelProvider;
    /** The user (profile) the launcher runs as. */
    public UserProfileInfo userInfo;
}

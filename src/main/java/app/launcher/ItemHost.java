package app.launcher;

/** What a list card (ListItemView) is shown for: the activity it lives in and the scope of the screen showing it. */
public class ItemHost {
    public final ActivityContext activity;
    public final ContactSearchSettingsStore scope;

    public ItemHost(ActivityContext activity, ContactSearchSettingsStore scope) {
        this.activity = activity;
        this.scope = scope;
    }
}

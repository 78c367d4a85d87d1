package app.launcher;

import android.content.Context;

/** What holds a page's list: its context and the spacing above the list's first row (px). */
public class ItemContainer implements ProviderInfo {
    public final Context context;
    public final int spacing;

    public ItemContainer(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }
}

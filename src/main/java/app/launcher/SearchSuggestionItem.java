package app.launcher;

import android.content.Context;

/** A search suggestion row: the shortcut or app it resolved to. */
public final class SearchSuggestionItem {
    public final Context context;
    public final Object target;

    public SearchSuggestionItem(Context context, Object target) {
        this.context = context;
        this.target = target;
    }
}

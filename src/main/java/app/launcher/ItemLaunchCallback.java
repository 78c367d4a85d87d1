package app.launcher;

import android.content.Context;

/** A search hint row that launches its item (the last result, a suggestion) when pressed. */
public class ItemLaunchCallback extends SearchHintItem {
    public ItemLaunchCallback(Context context, LauncherItem item, ShortcutHighlight highlight, int position) {
        super(context, item, highlight, position);
    }
}

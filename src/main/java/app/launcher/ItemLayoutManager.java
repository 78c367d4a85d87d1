package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list layout that can jump to an item. */
public class ItemLayoutManager extends LinearLayoutManager {
    public ItemLayoutManager(Context context) {
        super(context);
    }

    public void scrollToItem(int position) {
        scrollToPositionWithOffset(position, 0);
    }
}

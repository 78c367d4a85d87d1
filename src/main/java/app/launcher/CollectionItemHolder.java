/*
 * Wraps one untyped public value; the constructor takes a collection item info but reads nothing
 * from it.
 */
package app.launcher;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemHolder
{
    public Object value;

    public CollectionItemHolder(final AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
    }
}

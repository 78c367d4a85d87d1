/*
 * Maps a list of GroupedItem into CheckState objects in the same order, one for each item. Each
 * CheckState gets its own slot position taken from the item's index. JMAvallcbL25wR6p0sceol makes
 * a fresh copy through IhgLj74znwRxWAB4ECYjp2QJ with the given continuation. It then runs
 * B42kfGuS3WTjn32YzDy3Ht on that copy, which does the mapping and returns the new ArrayList.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import app.launcher.CRNokcohLKdeX5Qdu;
import app.launcher.QMGPYmQkbTDgDB5;
import app.launcher.TTVJqLVtPB0jmpLxuBuyNR;
import app.launcher.ZRJkdIyKC0iwiN9EfQLNZS;
import app.launcher.hjvW5Nd7K0hedvAAzOzKSmI6;
import app.launcher.jOHbnc09MifHZZDk3yAN;
import app.launcher.mIPisM2Mg7ZGLzfYEI6Gsi9p;
import app.launcher.x3zZUzAoEO9BAQTuXt;

public final class ShortcutMappingCoroutine extends mIPisM2Mg7ZGLzfYEI6Gsi9p implements CRNokcohLKdeX5Qdu {
    public final List items;
    public final NotificationGrouper parent;
    public final LauncherItem resolver;
    public final ItemSlot bounds;
    public final boolean forceUpdate;

    public ShortcutMappingCoroutine(final List items, final NotificationGrouper parent, final LauncherItem resolver,
            final ItemSlot bounds, final boolean forceUpdate, final jOHbnc09MifHZZDk3yAN continuation) {
        super(2, continuation);

        this.items = items;
        this.parent = parent;
        this.resolver = resolver;
        this.bounds = bounds;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final Object B42kfGuS3WTjn32YzDy3Ht(final Object result) {
        // QMGPYmQkbTDgDB5.N9sxAzNwGhRDcBZ4yqr receives the incoming result before any item is
        // read.
        QMGPYmQkbTDgDB5.N9sxAzNwGhRDcBZ4yqr(result);
        final Iterable $this$mapIndexed$iv = (Iterable) items;
        int index$iv = 0;
        final LauncherItem resolver = this.resolver;
        final boolean forceUpdate = this.forceUpdate;
        final ArrayList destination$iv$iv = new ArrayList<>(hjvW5Nd7K0hedvAAzOzKSmI6.hoFe8LK808MQqEs($this$mapIndexed$iv, 10));
        for (final Object item$iv$iv : $this$mapIndexed$iv) {
            // The next index is computed before the item is handled, and index$iv still holds the
            // zero-based position used for the slot below.
            int index = index$iv + 1;
            if (index$iv < 0) {
                ZRJkdIyKC0iwiN9EfQLNZS.LBxALdeMfLHkepUj3NAn();
            }
            final GroupedItem item = (GroupedItem) item$iv$iv;
            final NotificationContent shortcut = item.getContent();
            // parent.filter is read again on every iteration, so each CheckState gets the filter's
            // current id, label, icon and package name.
            final ItemFilter filter = parent.filter;
            final ItemSlot bounds = this.bounds;
            // The new ItemSlot copies the container and section ids from bounds and uses the
            // zero-based index as its position; for example, the third item gets position 2. The
            // sixth constructor argument is always false here.
            final CheckState checkState = new CheckState(item, resolver, shortcut, new ItemSlot(bounds.containerId, bounds.sectionId, index$iv), false, forceUpdate, filter.id, filter.label, filter.icon,
                    filter.packageName);
            destination$iv$iv.add(checkState);
            index$iv = index;
        }
        return destination$iv$iv;
    }

    @Override
    public final jOHbnc09MifHZZDk3yAN IhgLj74znwRxWAB4ECYjp2QJ(final Object obj, final jOHbnc09MifHZZDk3yAN completion) {
        // The obj argument is ignored; the copy shares the same captured list, parent, resolver,
        // bounds and forceUpdate, and only the continuation differs.
        return new ShortcutMappingCoroutine(items, parent, resolver, bounds, forceUpdate, completion);
    }

    @Override
    public final Object JMAvallcbL25wR6p0sceol(final Object p1, final Object p2) {
        // Casts p1 to TTVJqLVtPB0jmpLxuBuyNR and p2 to jOHbnc09MifHZZDk3yAN, so arguments of other
        // types throw ClassCastException. The mapping runs on the new copy, not on this instance.
        return ((ShortcutMappingCoroutine) IhgLj74znwRxWAB4ECYjp2QJ((TTVJqLVtPB0jmpLxuBuyNR) p1, (jOHbnc09MifHZZDk3yAN) p2))
                .B42kfGuS3WTjn32YzDy3Ht(x3zZUzAoEO9BAQTuXt.w4JYV3pE4mgoeLMWbwmO5Nb);
    }
}

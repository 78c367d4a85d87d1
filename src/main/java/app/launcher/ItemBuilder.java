package app.launcher;

import android.content.Context;

/** Builds the content of list rows (icon, title, spacing, click callback) for the rows' view holders. */
public final class ItemBuilder {
    /** What a row shows. */
    public static final class Spec {
        public final int iconRes;
        public final TextSource title;
        public final int space;
        public final CallbackHolder action;
        public final Object extra;

        Spec(int iconRes, TextSource title, int space, CallbackHolder action, Object extra) {
            this.iconRes = iconRes;
            this.title = title;
            this.space = space;
            this.action = action;
            this.extra = extra;
        }
    }

    public final Context context;
    public final FirstValue dependencies;

    public ItemBuilder(Context context, FirstValue dependencies) {
        this.context = context;
        this.dependencies = dependencies;
    }

    /** The spec; each set bit of mask replaces the matching argument by its default (bit 0 the icon, 1 the title, 2 the space, 3 the action, 4 the extra). */
    public static Spec build(ItemBuilder builder, int iconRes, TextSource title, int space, CallbackHolder action, Object extra, int mask) {
        return new Spec((mask & 1) != 0 ? 0 : iconRes,
                (mask & 2) != 0 ? null : title,
                (mask & 4) != 0 ? 0 : space,
                (mask & 8) != 0 ? null : action,
                (mask & 16) != 0 ? null : extra);
    }
}

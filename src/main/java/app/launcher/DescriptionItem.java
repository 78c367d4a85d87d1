package app.launcher;

import android.content.Context;

/**
 * A row that explains a settings screen: a title and a description (from string resources), with an optional icon and
 * action. defaults: bit N set means argument N is left out.
 */
public final class DescriptionItem {
    public final CharSequence title;
    public final CharSequence description;
    public final Object icon;
    public final Object action;

    public DescriptionItem(Context context, int titleRes, int descriptionRes, Object icon, Object action, int defaults) {
        this.title = titleRes != 0 ? context.getText(titleRes) : null;
        this.description = descriptionRes != 0 ? context.getText(descriptionRes) : null;
        this.icon = (defaults & 8) != 0 ? null : icon;
        this.action = (defaults & 16) != 0 ? null : action;
    }
}

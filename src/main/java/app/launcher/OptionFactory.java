package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Makes the action rows of the options screens, their texts taken from the app's resources. */
public final class OptionFactory {
    public final Context context;

    public OptionFactory(Context context) {
        this.context = context;
    }

    /**
     * A row for the action: its icon (a drawable, else the resource), its title and its summary, each given as text or
     * as a string resource (0 and null for none).
     */
    public DetailsItemEvent createButton(DetailsAction action, int iconRes, int titleRes, CharSequence title,
                                         int summaryRes, CharSequence summary, Drawable icon) {
        CharSequence titleText = title != null ? title : titleRes != 0 ? context.getText(titleRes) : null;
        CharSequence summaryText = summary != null ? summary : summaryRes != 0 ? context.getText(summaryRes) : null;
        return new DetailsItemEvent(action, HsiIdGenerator.sequence.getAndIncrement(), iconRes, icon, titleText,
                summaryText);
    }

    /**
     * createButton on the factory; {@code defaults} marks the arguments the call leaves at their defaults, which are
     * the 0 and null values it passes for them.
     */
    public static DetailsItemEvent createButton(OptionFactory factory, DetailsAction action, int iconRes, int titleRes,
                                                CharSequence title, int summaryRes, CharSequence summary,
                                                Drawable icon, int defaults) {
        return factory.createButton(action, iconRes, titleRes, title, summaryRes, summary, icon);
    }
}

package app.launcher;

import android.content.Context;

/** The purchase screen's overall rating: five stars, then the rating text in its colour. */
public class OverallRatingItem implements PromotionState {
    public final Context context;
    public final CharSequence text;
    public final int color;

    public OverallRatingItem(Context context, CharSequence text, int color) {
        this.context = context;
        this.text = text;
        this.color = color;
    }

    @Override
    public int compareTo(Object other) {
        return 0;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof OverallRatingItem;
    }
}

package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The promotion card at the top of the purchase screen. */
public final class PromotionItem implements PromotionState {
    public final CharSequence title;
    public final CharSequence description;
    public final Drawable source;
    /** When the promotion ends (millis since the epoch), when it ends. */
    public final Long countdown;

    public PromotionItem(Context context, DefaultPurchaseContext.Promotion promotion) {
        this.title = promotion.title;
        this.description = promotion.description;
        this.source = promotion.imageRes != 0 ? ContextCompat.getDrawable(context, promotion.imageRes) : null;
        this.countdown = promotion.endsAtMillis;
    }

    @Override
    public int compareTo(Object other) {
        return other instanceof PromotionItem ? 0 : -1;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof PromotionItem;
    }

    @Override
    public boolean isSameContent(Object other) {
        if (!(other instanceof PromotionItem)) {
            return false;
        }
        PromotionItem item = (PromotionItem) other;
        return java.util.Objects.equals(item.title, title) && java.util.Objects.equals(item.description, description)
                && java.util.Objects.equals(item.countdown, countdown);
    }
}

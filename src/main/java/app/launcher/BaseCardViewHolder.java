/*
 * Makes CardHolderBase's bindItem final and routes it to the abstract bind, so subclasses receive
 * the same PromotionState unchanged.
 */
package app.launcher;

import android.view.View;

public abstract class BaseCardViewHolder extends CardHolderBase {

    @Override
    public final void bindItem(PromotionState item) {
        bind(item);
    }

    public abstract void bind(PromotionState num);

    public BaseCardViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Row holder base whose subclasses render a PromotionState in bind; onRecycle does nothing unless
 * a subclass overrides it.
 */
package app.launcher;

import android.view.View;

public abstract class BindableViewHolder extends DetailsRow {
    public abstract void bind(PromotionState promotionState);

    public BindableViewHolder(View view) {
        super(view);
    }

    public void onRecycle() {}
}

/*
 * Looping layout manager that runs the inherited layout pass only when the adapter has at least
 * one item.
 */
package dralalio.launcher.icon.icon_pack;

import app.launcher.ItemRef;
import app.launcher.SelectionContext;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class IconPreviewCarouselLayoutManager extends LoopingLayoutManager {

    @Override
    public final void EoUT0yZGG7go0i8hBFM1(ItemRef recycler, SelectionContext state) {
        // Nothing to lay out without items
        if (state.getItemCount() == 0) return;
        // Reached only when the item count is above zero, so the looping layout always receives at
        // least one item.
        super.EoUT0yZGG7go0i8hBFM1(recycler, state);
    }

}

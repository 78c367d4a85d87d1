package app.launcher;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A widget tile of a list (home_tile_widget): the frame the widget's host view goes into, with the activity and theme
 * (pair) the widget is shown with; inPopup for the widget tile of a popup.
 */
public class WidgetTileHolder extends ItemViewHolder2 {
    public final FrameLayout frame;
    public final ResultPair pair;
    public final boolean inPopup;

    /** mask: Kotlin's default-argument bits (4: no pair given, 8: inPopup false). */
    public WidgetTileHolder(ViewBinder viewBinder, View view, ResultPair pair, boolean inPopup, int mask) {
        super(viewBinder, view, true);
        this.frame = (FrameLayout) view;
        this.pair = (mask & 4) != 0 ? null : pair;
        this.inPopup = (mask & 8) == 0 && inPopup;
    }
}

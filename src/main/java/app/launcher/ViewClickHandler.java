/*
 * Click listener that captures a selection index, a position and their surrounding context at
 * construction, and forwards all eight values to IconCollector.updateSelection on every click.
 */
package app.launcher;

import android.view.View;

import java.util.List;
import java.util.Map;

public final class ViewClickHandler implements View.OnClickListener {
    public final int index;
    public final kotlinx.coroutines.CoroutineScope item;
    public final List items;
    public final WidgetBindOptions activityContext;
    public final Map map;
    public final int position;
    public final PreferenceCategory dialogBuilder;
    public final ThemeContext selectionContext;

    public ViewClickHandler(int index, int position, ThemeContext selectionContext, PreferenceCategory dialogBuilder, List items, Map map, WidgetBindOptions activityContext, kotlinx.coroutines.CoroutineScope item) {
        this.index = index;
        this.item = item;
        this.items = items;
        this.activityContext = activityContext;
        this.map = map;
        this.position = position;
        this.dialogBuilder = dialogBuilder;
        this.selectionContext = selectionContext;
    }

    @Override
    public final void onClick(View view) {
        // Position goes first and index second here, the reverse of the constructor's order;
        // swapping them would pass each value into the other's parameter.
        IconCollector.updateSelection(this.position, this.index, this.selectionContext, this.dialogBuilder, this.items, this.map, this.activityContext, this.item);
    }
}

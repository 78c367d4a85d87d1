/*
 * List adapter for dialog sheet rows whose view types are layout resource ids. The constructor
 * scans the initial items once and keeps the view types that pass ExtraViewTypeFilter in
 * extraViewTypes. createViewHolder maps fixed layouts to tile, message, button, subheader and
 * divider holders, falls back to that set for other types, and throws for anything else. setMode
 * records the current mode and, when it is set to DEFAULT, refreshes every selected item.
 */
package b;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DialogSheetAdapter extends TypedListAdapter {
    public final SheetController sheetController;
    public final SheetActionHandler actionHandler;
    public final SheetHost host;
    public final ItemCallbacks itemCallbacks;
    public final SheetStyle sheetStyle;
    /**
     * The constructor sets this to DEFAULT without the refresh that setMode performs.
     */
    public SheetMode mode;
    /**
     * Computed once in the constructor from the initial items and never recomputed here;
     * createViewHolder consults it for view types outside the fixed layouts.
     */
    public final Set extraViewTypes;

    public DialogSheetAdapter(SheetHost host, SheetStyle sheetStyle, List list,
            SheetActionHandler actionHandler, SheetController sheetController, SheetItemCallbacks itemCallbacks) {
        super(SheetItem.class, list);
        this.sheetController = sheetController;
        this.actionHandler = actionHandler;
        this.host = host;
        this.itemCallbacks = itemCallbacks;
        this.sheetStyle = sheetStyle;
        mode = SheetMode.DEFAULT;
        ItemList itemList = items;
        // Collects the view types of the items into a set
        ItemSequence sequence = SequenceUtils.fromIterator(new ItemListIterator(itemList));
        ExtraViewTypeFilter filter = ExtraViewTypeFilter.INSTANCE;
        FilteredSequence filtered = new FilteredSequence(sequence, true, filter);
        ViewTypeMapper mapper = ViewTypeMapper.INSTANCE;
        // Items kept by the filter are mapped to their view types by ViewTypeMapper.
        Iterator iterator = new MappedSequence(filtered, mapper, 1).iterator();
        Set viewTypes;
        // The result size decides the set kind: no values gives the shared empty set, one gives an
        // immutable singleton, and more gives a LinkedHashSet that keeps first-seen order and
        // drops duplicates, so types A, B, A become {A, B}.
        if (!iterator.hasNext()) {
            viewTypes = EmptySetHolder.INSTANCE;
        } else {
            Object o = iterator.next();
            if (!iterator.hasNext()) {
                viewTypes = Collections.singleton(o);
            } else {
                LinkedHashSet set = new LinkedHashSet<>();
                set.add(o);
                while (iterator.hasNext()) {
                    set.add(iterator.next());
                }
                viewTypes = set;
            }
        }
        extraViewTypes = viewTypes;
    }

    /**
     * Whenever the new mode is DEFAULT, even if it already was, each selected item is redrawn with
     * refreshItem at its position; any other mode is only stored.
     */
    public final void setMode(SheetMode mode) {
        this.mode = mode;
        if (mode == SheetMode.DEFAULT) {
            ItemList itemList = items;
            ItemListIterator iterator = new ItemListIterator(itemList);
            int i = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                int next = i + 1;
                // The counter turns negative only after passing Integer.MAX_VALUE, so this guards
                // against index overflow on an extremely long list.
                if (i < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                if (((SheetItem) o).selected) {
                    refreshItem(i);
                }
                i = next;
            }
        }
    }

    @Override
    public SheetViewHolder createViewHolder(View view, int i) {
        switch (i) {
            case R.layout.dialog_sheet_tile_checkbox:
            case R.layout.dialog_sheet_tile_no_selection_indicator:
            case R.layout.dialog_sheet_tile_radio_button:
                break;
            default:
                if (i == R.layout.dialog_sheet_tile_switch) {
                    break;
                }
                if (i == R.layout.dialog_sheet_message || i == R.layout.dialog_sheet_message_centered) {
                    return new MessageViewHolder(this, view);
                }
                if (i == R.layout.dialog_sheet_button_positive || i == R.layout.dialog_sheet_button_negative) {
                    return new ButtonViewHolder(this, view);
                }
                if (i == R.layout.dialog_sheet_tile_subheader) {
                    return new SubheaderViewHolder(this, view);
                }
                if (i == R.layout.dialog_sheet_tile_divider) {
                    // Dividers get SimpleViewHolder with flag 1, while extra view types below get
                    // flag 0.
                    return new SimpleViewHolder(this, view, 1);
                }
                // i is boxed to Integer for this lookup, so it matches only Integer elements; an
                // unknown type throws SwitchCaseException instead of getting a holder.
                if (!extraViewTypes.contains(i)) {
                    throw new SwitchCaseException(i);
                }
                return new SimpleViewHolder(this, view, 0);
        }
        return new TileViewHolder(this, view);
    }
}

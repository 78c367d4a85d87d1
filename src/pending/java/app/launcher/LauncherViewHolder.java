/*
 * One view holder class serves four adapters, and the constructor chosen by the adapter's type
 * records a type code from 0 to 3. The OptionsAdapter and CalendarTileAdapter constructors also
 * hand the holder and its view to the adapter for setup. bindItem uses the code to cast the item
 * to the class that adapter supplies.
 */
package app.launcher;

import android.view.View;

public final class LauncherViewHolder extends BaseCardViewHolder {
    /**
     * 0 for CalendarTileAdapter, 1 for OptionsAdapter, 2 for SecondaryListAdapter, 3 for
     * PlaceholderAdapter; the last two constructors use the adapter only to select the overload.
     */
    public final int type;

    public LauncherViewHolder(PlaceholderAdapter placeholderAdapter, View view) {
        super(view);
        this.type = 3;
    }

    public LauncherViewHolder(SecondaryListAdapter secondaryListAdapter, View view) {
        super(view);
        this.type = 2;
    }

    public LauncherViewHolder(OptionsAdapter optionsAdapter, View view) {
        super(view);
        this.type = 1;
        // The callback is a WallpaperCollectionLambda built from the adapter, the int 1 and this
        // holder.
        optionsAdapter.setupItemView(this, view, new WallpaperCollectionLambda(optionsAdapter, 1, this));
    }

    public LauncherViewHolder(CalendarTileAdapter calendarTileAdapter, View view) {
        super(view);
        this.type = 0;
        // Uses ItemActions.DEFAULT as the item actions.
        calendarTileAdapter.callbacks(this, view, ItemActions.DEFAULT);
    }

    @Override // app.launcher.BaseCardViewHolder
    public final void bindItem(PromotionState promotionState) {
        // Each holder type only checks that it got its own item class; nothing else is bound.
        switch (this.type) {
            case 0: {
                // A mismatched item throws ClassCastException; a null item passes the cast.
                WeatherErrorTile weatherErrorTile = (WeatherErrorTile) promotionState;
                return;
            }
            case 1: {
                DetailsItemEvent detailsItemEvent = (DetailsItemEvent) promotionState;
                return;
            }
            case 2: {
                SecondaryEntry secondaryEntry = (SecondaryEntry) promotionState;
                return;
            }
            default: {
                // Any type other than 0, 1 or 2 lands here and expects a PlaceholderEntry.
                PlaceholderEntry placeholderEntry = (PlaceholderEntry) promotionState;
                return;
            }
        }
    }
}

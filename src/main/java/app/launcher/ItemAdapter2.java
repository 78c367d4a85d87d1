/*
 * Adapter that starts with an empty item list and creates a ForecastViewHolder for each view,
 * passing itself to the holder and exposing the context it was given.
 */
package app.launcher;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

public final class ItemAdapter2 extends CallbackHolderB {
    public final WeatherSource listener;
    public final Context context;

    public ItemAdapter2(ContextThemeWrapper context, WeatherSource listener) {
        super(ItemViewHolder.class, EmptyLists.EMPTY);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final BindableViewHolder createViewHolder(View view, int viewType) {
        // viewType is ignored, so every view gets the same kind of holder.
        return new ForecastViewHolder(this, view);
    }

    @Override
    public final Context getContext() {
       return this.context;
    }
}

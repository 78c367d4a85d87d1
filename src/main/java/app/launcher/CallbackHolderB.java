package app.launcher;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A list adapter of tiles that bind themselves to their holder: its items, replaced as a whole when the tiles change. */
public abstract class CallbackHolderB extends ItemAdapter {

    public CallbackHolderB(Class<?> itemClass, List<?> tiles) {
        super(itemClass);
        this.items = new ArrayList<Object>(tiles);
    }

    /** Shows the tiles in place of the ones shown. */
    public final void replaceAll(Collection<?> tiles) {
        this.items = new ArrayList<Object>(tiles);
        notifyDataSetChanged();
    }

    @Override
    public abstract BindableViewHolder createViewHolder(View view, int viewType);
}

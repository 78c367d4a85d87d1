package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

/** A list adapter of tiles: its items, replaced as a whole when the tiles change, each shown in one holder. */
public abstract class BaseTileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Items items = new Items();

    /** The tiles shown; replacing them redraws the list. */
    public final class Items extends ArrayList<Object> {
        public void replaceAll(Collection<?> tiles) {
            clear();
            addAll(tiles);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

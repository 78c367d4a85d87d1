package app.launcher;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The app's RecyclerView adapter: rows are DetailsRow holders created for the list they go in. */
public abstract class AdapterBase extends RecyclerView.Adapter<DetailsRow> {
    /** Sends change notifications to the list (with a payload for partial rebinds). */
    public final Notifier notifier = new Notifier();

    public abstract DetailsRow onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final DetailsRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    /** The adapter's change notifications. */
    public final class Notifier {
        public void notifyItemRangeChanged(int position, int count, Object payload) {
            AdapterBase.this.notifyItemRangeChanged(position, count, payload);
        }

        public void notifyItemRangeInserted(int position, int count) {
            AdapterBase.this.notifyItemRangeInserted(position, count);
        }

        public void notifyItemRangeRemoved(int position, int count) {
            AdapterBase.this.notifyItemRangeRemoved(position, count);
        }

        public void notifyItemMoved(int from, int to) {
            AdapterBase.this.notifyItemMoved(from, to);
        }
    }
}

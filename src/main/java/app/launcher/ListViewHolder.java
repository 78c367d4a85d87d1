package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A view holder of the app's lists (the rows of settings screens among them). */
public abstract class ListViewHolder extends RecyclerView.ViewHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}

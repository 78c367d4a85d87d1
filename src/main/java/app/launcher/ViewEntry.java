package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the launcher's recycler lists: a view holder for the row's view. */
public class ViewEntry extends ListViewHolder {
    public View view;

    public ViewEntry(View view) {
        super(view);
        this.view = view;
    }
}

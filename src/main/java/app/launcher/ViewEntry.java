package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the launcher's recycler lists: a view holder for the row's view (arg0 is that view). */
public class ViewEntry extends ListViewHolder {
    public View arg0;

    public ViewEntry(View arg0) {
        super(arg0);
        this.arg0 = arg0;
    }
}

package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a recycler list (the view it shows). */
public class DetailsRow extends RecyclerView.ViewHolder {
    public final View view;

    public DetailsRow(View view) {
        super(view);
        this.view = view;
    }
}

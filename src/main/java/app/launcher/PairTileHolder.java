package app.launcher;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A row that shows two tiles side by side; the pair names the screen and theme they belong to. */
public class PairTileHolder extends GeneratedRowHolder {
    public final ResultPair pair;
    public final LinearLayout row;

    public PairTileHolder(ViewBinder binder, RecyclerView parent, ResultPair pair) {
        super(binder, parent, 0, true);
        this.pair = pair;
        row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        frame.addView(row);
    }
}

package app.launcher;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * Waits for a settings screen's list to be laid out (once), then keeps it from scrolling over the title bar: the list is
 * clipped at the middle of the bar and its content starts below the bar.
 */
public final class ScrollOnLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final RecyclerView recycler;
    public final RecyclerHolder holder;

    public ScrollOnLayoutListener(int kind, RecyclerView recycler, RecyclerHolder holder) {
        this.kind = kind;
        this.recycler = recycler;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        View titleBar = holder.itemView.findViewById(R.id.toolbar_background);
        if (titleBar == null) {
            return;
        }
        int barHeight = titleBar.getHeight();
        // Allow half of the title bar to be scrolled over
        recycler.setClipBounds(new Rect(0, barHeight / 2, recycler.getWidth(), Integer.MAX_VALUE));
        recycler.setPadding(recycler.getPaddingLeft(), recycler.getPaddingTop() + barHeight,
                recycler.getPaddingRight(), recycler.getPaddingBottom());
        recycler.scrollToPosition(0);
    }
}

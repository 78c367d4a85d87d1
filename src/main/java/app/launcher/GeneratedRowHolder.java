package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the rows a list builds without a layout file: a frame that fills the list's width. */
public class GeneratedRowHolder extends ItemViewHolder2 {
    public final FrameLayout frame;

    public GeneratedRowHolder(ViewBinder binder, RecyclerView parent, int heightPx, boolean inject) {
        this(binder, makeFrame(parent, heightPx), inject);
    }

    private GeneratedRowHolder(ViewBinder binder, FrameLayout frame, boolean inject) {
        super(binder, frame, inject);
        this.frame = frame;
    }

    static FrameLayout makeFrame(RecyclerView parent, int heightPx) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                heightPx > 0 ? heightPx : ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    static int dp(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}

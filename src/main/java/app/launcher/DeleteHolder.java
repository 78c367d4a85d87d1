package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A drop target row that shows a delete icon. */
public class DeleteHolder extends GeneratedRowHolder {
    public final ImageView iconView;

    public DeleteHolder(ViewBinder binder, RecyclerView parent, Drawable icon) {
        super(binder, parent, dp(parent, 56f), true);
        iconView = new ImageView(parent.getContext());
        iconView.setImageDrawable(icon);
        int size = dp(parent, 24f);
        frame.addView(iconView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }
}

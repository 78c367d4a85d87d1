package app.launcher;

import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;

/** A row with a switch (the second form puts the switch in a compact popup row). */
public class ToggleHolder extends GeneratedRowHolder {
    public final MaterialSwitch toggle;
    public final boolean compact;

    public ToggleHolder(ViewBinder binder, RecyclerView parent, boolean compact) {
        super(binder, parent, dp(parent, compact ? 48f : 56f), true);
        this.compact = compact;
        toggle = new MaterialSwitch(parent.getContext());
        int pad = dp(parent, 16f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
        params.leftMargin = pad;
        params.rightMargin = pad;
        frame.addView(toggle, params);
    }
}

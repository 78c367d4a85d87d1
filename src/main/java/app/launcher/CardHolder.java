package app.launcher;

import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

/** A rounded card that holds the views its item adds. */
public class CardHolder extends GeneratedRowHolder {
    public CardHolder(ViewBinder binder, RecyclerView parent) {
        super(binder, parent, 0, true);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(parent, 16f));
        background.setColor(0x22FFFFFF);
        frame.setBackground(background);
        int pad = dp(parent, 12f);
        frame.setPadding(pad, pad, pad, pad);
    }
}

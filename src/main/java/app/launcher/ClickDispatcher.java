package app.launcher;

import android.view.View;

/** A click on a purchase sheet's button: kind 6 opens the help about missing Play services. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            ParcelWriter.openUrl(view.getContext(), "https://support.google.com/googleplay/answer/9037938");
        } else if (target instanceof View.OnClickListener) {
            ((View.OnClickListener) target).onClick(view);
        }
    }
}

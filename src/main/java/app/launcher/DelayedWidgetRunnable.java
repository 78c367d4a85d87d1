package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Work posted for later: 26 retries an after-layout action once the list has finished its layout; the others hand
 * the payload to the target's callback.
 */
public final class DelayedWidgetRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DelayedWidgetRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 26) {
            AppUtils.runAfterLayout((RecyclerView) target, (AfterLayoutAction) payload);
            return;
        }
        DialogBuilder.invoke(target, payload, null);
    }
}

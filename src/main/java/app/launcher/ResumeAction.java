package app.launcher;

/**
 * The Sesame integration switch's change (or its promotion's tap): turns the integration to the state asked for, and
 * the promotion follows. Turning it on needs Pro ({@code enabled}): without it the purchase screen opens (from the
 * switch's view, which {@code continuation} may hold weakly); turning it off always goes.
 */
public class ResumeAction implements Runnable {
    public ActiveState state;
    public Object continuation;
    public boolean targetActive;
    public boolean enabled;
    public boolean isActive;
    public ResumeAction(ActiveState state, boolean enabled, boolean isActive, boolean targetActive, Object continuation) {
        this.state = state;
        this.enabled = enabled;
        this.isActive = isActive;
        this.targetActive = targetActive;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        if (targetActive == isActive) {
            return;
        }
        if (targetActive && !enabled) {
            Object view = continuation instanceof java.lang.ref.WeakReference
                    ? ((java.lang.ref.WeakReference) continuation).get() : null;
            ((PurchaseViewModel) common.KoinHolder.current().registry.rootScope.resolve(null,
                    ClassKey.of(PurchaseViewModel.class), null))
                    .openPurchaseScreen((android.view.View) view, PurchaseStatus.UNKNOWN);
            return;
        }
        state.setActive(targetActive);
        state.refresh();
    }
}

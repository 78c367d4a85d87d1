package app.launcher;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one Pro state the features read: Pro while the signed-in account is Pro or a stored Play purchase is active
 * (BillingManager's stored purchases). The feature state and the font state carry it; listeners hear when it changes.
 */
public class AccessibilityStateProvider implements DockRegistry.ObservableDock, UpgradeProRequiredState {
    private static final FontState PRO = new FontState(true, true);

    public final CopyOnWriteArrayList<LockScreenActionHandler> listeners = new CopyOnWriteArrayList<>();
    /** Told when Pro changes as well: Runnables and the purchase state's observers. */
    private final CopyOnWriteArrayList<Object> proListeners = new CopyOnWriteArrayList<>();
    public final CallbackState account;
    public final Marker8 remoteConfig;
    public final PurchaseRepository purchases;
    private boolean pro;

    public AccessibilityStateProvider(CallbackState account, Marker8 remoteConfig, PurchaseRepository purchases) {
        this.account = account;
        this.remoteConfig = remoteConfig;
        this.purchases = purchases;
    }

    private boolean isPro() {
        Object user = account.getCurrentUser();
        return status().active || user instanceof UserAccount && ((UserAccount) user).getProStatus().isPro;
    }

    @Override
    public AccessibilityState getState() {
        return new AccessibilityState(isPro(), Collections.emptyList());
    }

    @Override
    public FontState getFontState() {
        return isPro() ? PRO : FontState.NOT_PAID;
    }

    /** The Pro state, as some callers name it. */
    public FontState currentState() {
        return getFontState();
    }

    @Override
    public boolean isUpgradeRequired() {
        return !isPro();
    }

    @Override
    public EntitlementState status() {
        return purchases.getEntitlementState();
    }

    @Override
    public void registerListener(Object listener) {
        proListeners.add(listener);
    }

    @Override
    public void addListener(LockScreenActionHandler handler) {
        listeners.add(handler);
    }

    /** Told that the stored purchases changed; what they entitle to is read from them, not taken from the caller. */
    public void onPurchasesChanged(EntitlementState reported) {
        onProChanged();
    }

    /** The stored purchases or the account's Pro changed: the listeners hear of it when Pro changed with them. */
    public void onProChanged() {
        boolean now = isPro();
        if (now == pro) return;
        pro = now;
        FontState fontState = getFontState();
        for (LockScreenActionHandler l : listeners) l.onSettingsChanged(fontState);
        for (Object l : proListeners) {
            if (l instanceof Runnable) ((Runnable) l).run();
            if (l instanceof StateObserver) ((StateObserver) l).onStateChanged();
        }
    }
}

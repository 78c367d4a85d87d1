package app.launcher;

import android.view.ViewGroup;

import kotlin.coroutines.Continuation;

/**
 * The Pro purchase screen as its overlays and sheets see it: it owns them, hosts them in its root view and is told when
 * the purchase state changes.
 */
public interface PurchaseProView extends SheetOwner, PurchaseScreen, OverlayDispatcher, PurchaseStateListener {
    /** The view the screen's overlays are added to. */
    ViewGroup getRootView();

    /** The purchase state changed: the screen shows the overlay of the new state. */
    void onPurchaseStateChanged(PurchaseState state);

    /** Suspends until the screen has applied the last state change (returns COROUTINE_SUSPENDED or Unit). */
    Object processPending(Continuation continuation);
}

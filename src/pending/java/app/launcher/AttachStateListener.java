/*
 * One attach-state listener serving three kinds of target, chosen by type. Types 0 and 1 hold a
 * CompactMenuMarker or an ObserverHolder: on detach the listener removes that target's global
 * layout listener, then unregisters itself from the view. Any other type holds an ItemHolder,
 * whose pending TooltipState is registered with its AccessibilityManager on attach and
 * unregistered on detach.
 */
package app.launcher;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int type;
    public final Object target;

    public AttachStateListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 0:
            // Attaching needs no work for the layout-listener targets; they only clean up on
            // detach.
            case 1:
                return;
            default:
                ItemHolder itemHolder = (ItemHolder) this.target;
                int i = ItemHolder.ITEM_KIND_TERTIARY;
                TooltipState tooltipState = itemHolder.pending;
                // Registers only while a tooltip is pending, an accessibility manager exists and
                // the holder is attached, so early attach events are ignored.
                if (tooltipState == null || itemHolder.accessibilityManager == null || !ViewCompat.isAttached(itemHolder)) {
                    return;
                }
                TooltipCompatHandler.register(itemHolder.accessibilityManager, itemHolder.pending);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                CompactMenuMarker compactMenuMarker = (CompactMenuMarker) this.target;
                ViewTreeObserver viewTreeObserver = compactMenuMarker.observer;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer replaces it before the listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        compactMenuMarker.observer = view.getViewTreeObserver();
                    }
                    compactMenuMarker.observer.removeGlobalOnLayoutListener(compactMenuMarker.listener);
                }
                // Removes itself, so the cleanup runs at most once for each registration.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                ObserverHolder observerHolder = (ObserverHolder) this.target;
                ViewTreeObserver viewTreeObserver2 = observerHolder.observer;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        observerHolder.observer = view.getViewTreeObserver();
                    }
                    // Same dead-observer swap as type 0, applied to an ObserverHolder.
                    observerHolder.observer.removeGlobalOnLayoutListener(observerHolder.listener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                ItemHolder itemHolder = (ItemHolder) this.target;
                int i = ItemHolder.ITEM_KIND_TERTIARY;
                TooltipState tooltipState = itemHolder.pending;
                // Unlike attach, detach does not check the attached state and only needs both the
                // tooltip state and the manager.
                if (tooltipState == null) {
                    return;
                }
                AccessibilityManager accessibilityManager = itemHolder.accessibilityManager;
                if (accessibilityManager == null) {
                    return;
                }
                TooltipCompatHandler.unregister(accessibilityManager, tooltipState);
                return;
        }
    }
}

/*
 * Runs one deferred action, chosen by kind, against a target held as a plain Object, casting it to
 * the type that kind expects. Each kind must be paired with a target of that type, or run() throws
 * ClassCastException when it executes rather than at construction.
 */
package app.launcher;

import android.view.ViewGroup;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LayoutUpdater implements Runnable {

    // Selects which deferred action run() performs on target.
    public final int kind;

    public final Object target;

    public LayoutUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Header) this.target).view.animate().alpha(0.0f).setInterpolator(Interpolators.INTERPOLATOR).setDuration(250L);
                break;
            case 1:
                WidgetViewHolder holder = (WidgetViewHolder) this.target;
                int defaultValue = WidgetViewHolder.defaultValue;
                ViewGroup frame = holder.frame;
                int count = frame.getChildCount();
                // Binding happens only when the frame holds exactly one child; with none or
                // several it does nothing.
                WidgetHostView child = count == 1 ? (WidgetHostView) frame.getChildAt(0) : null;
                if (child != null) {
                    child.bind(holder.frame);
                }
                break;
            case 2:
                InputStream stream = (InputStream) this.target;
                HashMap cache = Registry.cache;
                Resources2.closeQuietly(stream);
                break;
            case 3:
                ResultHolder holder2 = (ResultHolder) this.target;
                Result result = holder2.result;
                // Nothing happens until a result exists; a non-null value goes to every listener,
                // otherwise the stored error is dispatched.
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (holder2) {
                            // Listeners are copied under the holder's lock and the copy is
                            // iterated, so a listener that changes the list from onResult does not
                            // break iteration.
                            Iterator it = new ArrayList(holder2.listeners).iterator();
                            while (it.hasNext()) {
                                ResultListener listener = (ResultListener) it.next();
                                listener.onResult(value);
                            }
                        }
                    } else {
                        holder2.dispatchError(result.error);
                    }
                }
                break;
            case 4:
                Manager manager = (Manager) this.target;
                manager.getClass();
                // The flush is posted to the dispatcher rather than called here.
                Action action = manager::flush;
                ((Dispatcher2) manager.dispatcher).post(action);
                break;
            case 5:
                ((CarouselLayoutManager)this.target).setCarouselAlignment(((CarouselLayoutManager)this.target).getCarouselAlignment());
                break;
            case 7 :
                SideSheetHost holder4 = (SideSheetHost) this.target;
                holder4.pending = false;
                DragCallback callback = holder4.dragCallback;
                // While a drag is in progress the pending state is applied directly; otherwise the
                // sheet is moved only if it reports state 2.
                if (callback == null || !callback.isDragging()) {
                    SideSheetBehavior sheetBehavior = (SideSheetBehavior) holder4.sheet;
                    if (sheetBehavior.getState() == 2) {
                        sheetBehavior.setState(holder4.pendingState);
                    }
                } else {
                    holder4.applyState(holder4.pendingState);
                }
                break;
            case 8:
                ((AnimationHost) this.target).setExpanded(true);
                break;
            case 9:
                DropdownHost holder5 = (DropdownHost) this.target;
                boolean popupShowing = holder5.dropdown.isPopupShowing();
                // The popup's visibility is read once, then both passed to setShowing and stored
                // in showing, so the two agree.
                holder5.setShowing(popupShowing);
                holder5.showing = popupShowing;
                break;
            case 10:
                ((TextInputLayout) this.target).requestLayout();
                break;
            // Any kind without its own case, 6 included, lands here and casts target to Toggle.
            default:
                Toggle updater = (Toggle) this.target;
                Object state = Toggle.state;
                updater.setChecked(false);
                break;
        }
    }
}

package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Something shown over an activity's content (a sheet, a popup): the activity it is attached to, the node that owns it,
 * its payload, and the inflater its views come from. Subclasses name their container and theme.
 */
public abstract class BaseOverlay implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DelegateState delegate;
    public final ViewNode owner;
    public final Payload payload;
    public final Context context;
    public final LayoutInflater inflater;
    /** The same inflater, as the sheets that inflate custom content name it. */
    public final LayoutInflater loader;
    public boolean dismissing;

    public BaseOverlay(DelegateState delegate, ViewNode owner, Payload payload) {
        this.delegate = delegate;
        this.owner = owner;
        this.payload = payload;
        this.context = delegate.getRootView().getContext();
        this.inflater = LayoutInflater.from(context);
        this.loader = inflater;
    }

    public abstract int getTheme();

    /** The view that holds the overlay's content. */
    public abstract ViewGroup getContainerView();

    /** The overlay's sheet: the container's first child when it is a group, else the container. */
    public ViewGroup findBottomSheetView() {
        ViewGroup container = getContainerView();
        if (container.getChildCount() > 0 && container.getChildAt(0) instanceof ViewGroup) {
            return (ViewGroup) container.getChildAt(0);
        }
        return container;
    }

    /** Starts hiding: the keyboard goes, and the owner node is detached. */
    public void dismissWithAnimation() {
        dismissing = true;
        View focus = getContainerView().findFocus();
        if (focus != null && delegate instanceof ActivityContext) {
            ((ActivityContext) delegate).getInputMethodManager().hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        if (owner != null) {
            owner.onDetach();
        }
    }

    /** Called once the container was laid out: stops listening for layouts. */
    @Override
    public void onGlobalLayout() {
        getContainerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}

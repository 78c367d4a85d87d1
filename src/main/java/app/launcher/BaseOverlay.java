package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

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
    /** The scope the overlay's content loads in: the lifecycle scope of the activity it is shown in. */
    public final CoroutineScope scope;
    /** The job loading the overlay's content now, if one is. */
    public Job pendingJob;

    public BaseOverlay(DelegateState delegate, ViewNode owner, Payload payload) {
        this.delegate = delegate;
        this.owner = owner;
        this.payload = payload;
        this.context = delegate.getRootView().getContext();
        this.inflater = LayoutInflater.from(context);
        this.loader = inflater;
        this.scope = context instanceof LifecycleOwner
                ? LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context) : CoroutineScopeKt.MainScope();
    }

    public abstract int getTheme();

    /** The view that holds the overlay's content. */
    public abstract ViewGroup getContainerView();

    /** The overlay's own content (a sheet's list), or its container when it names none. */
    public View getContentView() {
        return getContainerView();
    }

    /**
     * The overlay's sheet: the container's first child when it is a group, else the container. When the overlay's
     * theme is a layout, the sheet holds that layout's views.
     */
    public ViewGroup findBottomSheetView() {
        ViewGroup container = getContainerView();
        ViewGroup sheet = container.getChildCount() > 0 && container.getChildAt(0) instanceof ViewGroup
                ? (ViewGroup) container.getChildAt(0) : container;
        int theme = getTheme();
        if (theme != 0 && "layout".equals(context.getResources().getResourceTypeName(theme))) {
            inflater.inflate(theme, sheet, true);
        }
        return sheet;
    }

    /** Reloads what the overlay shows when its owner marked it out of date; an overlay without such content keeps it. */
    public void refreshIfNeeded() {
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

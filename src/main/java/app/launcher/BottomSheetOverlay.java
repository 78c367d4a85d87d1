/*
 * Shows a Material bottom sheet above a dimmed backdrop, both attached to the delegate's root
 * view, and lets coroutines wait until it has shown or been dismissed. The constructor attaches
 * the views, starts the sheet hidden and requires it to carry a BottomSheetBehavior. initViews
 * releases waiters queued on showChannel, and finishDismiss releases those on hideChannel and then
 * detaches both views. Dismissal runs through dismissWithAnimation, which either calls
 * finishDismiss at once or hides the sheet and posts a task 200 ms later. syncSheetState drives
 * the sheet only after layout, and never during a hide or an animation.
 */
package app.launcher;

import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class BottomSheetOverlay extends BaseOverlay {
    public static final BottomSheetCompanion Companion = new BottomSheetCompanion();
    /**
     * Holds awaiters from hideWithAnimation; finishDismiss dispatches DismissedMarker to it.
     */
    public final TaskQueue hideChannel;
    /**
     * While true, syncSheetState leaves the sheet and backdrop untouched.
     */
    public boolean isAnimating;
    /**
     * Set only by finishDismiss, which throws if it is called again once this is true.
     */
    public boolean isDismissed;
    /**
     * Set once by dismissWithAnimation; a later call to it throws instead of hiding twice.
     */
    public boolean isHiding;
    /**
     * Set by onGlobalLayout; before that, syncSheetState does nothing.
     */
    public boolean isLaidOut;
    // True from construction until initViews() has run.
    public boolean isShown;
    /**
     * Holds awaiters from showWithAnimation; initViews dispatches ShownMarker to it.
     */
    public final TaskQueue showChannel;
    public final BottomSheetBehavior bottomSheetBehavior;
    public final DialogDismissView dimView;
    public final ViewGroup sheetView;
    public final ViewGroup bottomSheetView;
    public final int theme;

    /**
     * Both layouts are inflated without attaching and then added dim first, so the sheet sits
     * above the backdrop; the backdrop starts at alpha 0 until syncSheetState raises it.
     */
    public BottomSheetOverlay(DelegateState delegateState, ViewNode viewNode, Payload payload, int theme) {
        super(delegateState, viewNode, payload);
        this.theme = theme;
        this.showChannel = new TaskQueue();
        this.hideChannel = new TaskQueue();
        DialogDismissView dialogDismissView = (DialogDismissView) this.inflater.inflate(R.layout.dialog_background_dimm, delegateState.getRootView(), false);
        ViewGroup viewGroup = (ViewGroup) this.inflater.inflate(R.layout.dialog_sheet_root, delegateState.getRootView(), false);
        delegateState.getRootView().addView(dialogDismissView);
        delegateState.getRootView().addView(viewGroup);
        dialogDismissView.setAlpha(0.0f);
        this.dimView = dialogDismissView;
        this.sheetView = viewGroup;
        this.bottomSheetView = this.findBottomSheetView();
        this.isShown = true;
        ViewGroup.LayoutParams layoutParams = this.bottomSheetView.getLayoutParams();
        // Throws IllegalArgumentException unless the sheet view's layout params are
        // CoordinatorLayout params carrying a BottomSheetBehavior; both views are already in the
        // root view by then.
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        } else {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (!(behavior instanceof BottomSheetBehavior)) {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            } else {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // State 5 is STATE_HIDDEN, so the sheet starts off screen; being hideable lets
                // dismissal return it there.
                bottomSheetBehavior.setState(5);
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(this));
                this.bottomSheetBehavior = bottomSheetBehavior;
                // Requires delegateState to also be an ActivityContext, or the cast throws
                // ClassCastException; the soft keyboard is then closed for the sheet's window.
                InputMethodManager inputMethodManager = ((ActivityContext) delegateState).getInputMethodManager();
                IBinder windowToken = this.bottomSheetView.getWindowToken();
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }

    // Suspends until initViews() has run; returns at once if it already has.
    public final Object showWithAnimation(Continuation continuation) {
        if (!this.isShown) {
            return Unit.INSTANCE;
        }
        // Mode 1 makes the continuation cancellable; the awaiter is queued before the cancel
        // handler is registered, and that handler gets the same awaiter.
        CancellableContinuationImpl resumeState = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        resumeState.initCancellability();
        Awaiter awaiter = new Awaiter(this, resumeState, 0);
        this.showChannel.add(awaiter);
        resumeState.invokeOnCancellation(new CancelHandler(this, 3, awaiter));
        // COROUTINE_SUSPENDED means nothing has resumed it yet and must be returned so the caller
        // suspends; any other result means the wait is already over.
        Object result = resumeState.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public View getBottomSheetView() {
        return this.bottomSheetView;
    }

    public void finishDismiss() {
        if (this.isDismissed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        SignalQueues.dispatch(this.hideChannel, DismissedMarker.INSTANCE);

        // Remove dimView + sheetView from the same rootView
        DelegateState delegateState = this.delegate;
        delegateState.getRootView().removeView(this.sheetView);
        delegateState.getRootView().removeView(this.dimView);
        this.isDismissed = true;
    }

    // Suspends until finishDismiss() has run; returns at once if it already has.
    public final Object hideWithAnimation(SuspendFrame continuation) {
        if (this.isDismissed) {
            return Unit.INSTANCE;
        }
        // Uses the same suspension pattern as showWithAnimation, but the awaiter goes on
        // hideChannel and the awaiter and cancel handler take the codes 1 and 4.
        CancellableContinuationImpl resumeState = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        resumeState.initCancellability();
        Awaiter awaiter = new Awaiter(this, resumeState, 1);
        this.hideChannel.add(awaiter);
        resumeState.invokeOnCancellation(new CancelHandler(this, 4, awaiter));
        Object result = resumeState.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int getTheme() {
        return this.theme;
    }

    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    public void initViews() {
        dimView.setOnClickListener(new DismissClickListener(0, this));
        // Layer type 0 is LAYER_TYPE_NONE, which drops any hardware layer on both views.
        bottomSheetView.setLayerType(0, null);
        dimView.setLayerType(0, null);
        // Cleared before the dispatch, so a showWithAnimation call made after this returns at
        // once.
        isShown = false;
        SignalQueues.dispatch(showChannel, ShownMarker.INSTANCE);
    }

    public final void syncSheetState(boolean isKeyboard) {
        if (!this.isHiding && !this.isAnimating && this.isLaidOut) {
            BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
            // Example: settling (2) with the keyboard up goes to expanded (3), and hidden (5)
            // without it goes to collapsed (4); expanded or collapsed only raises the backdrop to
            // full alpha; any other state is left alone.
            int state = bottomSheetBehavior.getState();
            if (state == 2) {
                this.bottomSheetBehavior.setState(isKeyboard ? 3 : 4);
            } else if (state == 3 || state == 4) {
                this.dimView.setAlpha(1.0f);
            } else if (state == 5) {
                this.bottomSheetBehavior.setState(isKeyboard ? 3 : 4);
            }
        }
    }

    @Override
    public void dismissWithAnimation() {
        // A second call throws IllegalArgumentException, since isHiding stays true.
        if (!this.isHiding) {
            super.dismissWithAnimation();
            this.isHiding = true;

            // Hide the sheet if not already hidden
            if (this.bottomSheetBehavior.getState() != 5) {
                this.bottomSheetBehavior.setState(5);
                Scheduler.postDelayed(
                    sheetView,
                    new TaskRunnable(5, new SheetBinder(9, this)),
                    200L
                );
            } else if (!this.isDismissed) {
                this.finishDismiss();
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /** Hides the sheet (animated) unless it is already on its way out. */
    public final void dismiss() {
        if (!this.isHiding && !this.isDismissed) {
            dismissWithAnimation();
        }
    }

    @Override
    public final void onGlobalLayout() {
        super.onGlobalLayout();
        // From here on syncSheetState may act; a pre-draw callback is then registered on
        // sheetView.
        this.isLaidOut = true;
        StompLogger.doOnPreDraw(this.sheetView, new LayoutCallback(1, this));
    }

    @Override
    public final ViewGroup getContainerView() {
        return this.sheetView;
    }
}

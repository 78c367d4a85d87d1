package app.launcher;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Follows a bottom sheet overlay's sheet: dims the background with the slide and dismisses the overlay once hidden. */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetOverlay overlay;

    public SheetStateCallback(BottomSheetOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && !overlay.isDismissed) {
            if (overlay.isHiding) {
                overlay.finishDismiss();
            } else {
                overlay.dismissWithAnimation();
            }
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded)
        float alpha = slideOffset >= 0f ? 1f : 1f + slideOffset;
        overlay.dimView.setAlpha(Math.max(0f, Math.min(1f, alpha)));
    }
}

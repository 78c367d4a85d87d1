package app.launcher;

import android.animation.Animator;
import android.widget.AutoCompleteTextView;

/** A text field with a dropdown: tracks whether the dropdown shows, and the animation of its indicator. */
public final class DropdownHost {
    public final AutoCompleteTextView dropdown;
    public final Animator animator;
    public boolean showing;

    public DropdownHost(AutoCompleteTextView dropdown, Animator animator) {
        this.dropdown = dropdown;
        this.animator = animator;
    }

    /** Rotates the indicator to the new state (animated when it changes). */
    public void setShowing(boolean showing) {
        if (this.showing != showing) {
            reset();
            animator.start();
        }
    }

    public void reset() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }
}

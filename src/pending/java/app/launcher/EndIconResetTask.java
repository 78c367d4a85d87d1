/*
 * IconBehavior whose tearDown acts only for kind 0. It clears the layout's long-click listener
 * field, removes the listener from its CheckableImageButton, and refreshes the button's
 * clickability; any other kind does nothing.
 */
package app.launcher;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconResetTask extends IconBehavior {

  public final int kind;

  public EndIconResetTask(IconLayout delegate, int kind) {
    super(delegate);

    this.kind = kind;
  }

  @Override
  public final void tearDown() {
    switch (kind) {
      case 0:
        var delegate = this.layout;
        delegate.iconLongClickListener = null;

        CheckableImageButton button = delegate.iconButton;
        button.setOnLongClickListener(null);
        Helpers.refreshIconClickable(button, null);

      default:
        break;
    }
  }
}

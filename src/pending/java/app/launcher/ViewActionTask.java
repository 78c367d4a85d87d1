/*
 * Forwards touches from a view to a popup for either an overflow menu button or a spinner, picked
 * by `$type`. `onAction` opens the popup, `getSource` gives the popup that receives the forwarded
 * events, and `canDismiss` closes it. Each method casts `$view` or `$item` to the type that
 * matches `$type`, so a mismatched type and view fail with a cast error.
 */
package app.launcher;

import android.view.View;

public final class ViewActionTask extends PopupTouchForwarder {
    // 0: overflow menu button, any other value: spinner
    public final int $type;
    public final View $view;
    public final Object $item;

    public ViewActionTask(View view, View view2, Object item, int type) {
        super(view2);
        this.$type = type;
        this.$view = view;
        this.$item = item;
    }

    @Override
    public final boolean onAction() {
        switch (this.$type) {
            case 0:
                ((OverflowButton) $view).presenter.showOverflow();
                return true;
            default:
                PopupSpinner spinner = (PopupSpinner) $view;
                // Shows the spinner popup only when it is closed, passing the spinner's text
                // direction and alignment for layout.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = TextLayoutHelper.getTextDirection(spinner);
                    int textAlignment = TextLayoutHelper.getTextAlignment(spinner);
                    spinner.popup.show(textDirection, textAlignment);
                }
                return true;
        }
    }

    @Override
    public final MenuActionListener getSource() {
        switch (this.$type) {
            case 0:
                PopupHelper overflowPopup = ((OverflowButton) $view).presenter.overflowPopup;
                // Returns null when the overflow popup has not been built yet.
                return overflowPopup == null ? null : overflowPopup.getPopup();
            default:
                // For a spinner the forwarding target is the item passed in, not anything read
                // from the view.
                return (DropdownList) $item;
        }
    }

    @Override
    public final boolean canDismiss() {
        switch (this.$type) {
            case 0:
                OverflowMenuController presenter = ((OverflowButton) $view).presenter;
                // While an open is still pending, the menu is neither hidden nor reported as
                // dismissed.
                if (presenter.pendingOpen != null) {
                    return false;
                }
                presenter.hideOverflow();
                return true;
            default:
                // The spinner case returns true whatever the superclass reports.
                super.canDismiss();
                return true;
        }
    }
}

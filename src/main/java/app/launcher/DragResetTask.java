/*
 * Runnable that acts on a QuickReplyPopup according to a mode fixed at construction: mode 0
 * focuses the reply field, and any other mode puts the popup and its drag-dismiss frame back into
 * their undragged state.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.ui.ElasticDragDismissFrameLayout;

public final class DragResetTask implements Runnable {
    public final QuickReplyPopup owner;

    public DragResetTask(QuickReplyPopup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;

    @Override
    public final void run() {
        int i = mode;
        QuickReplyPopup owner = this.owner;
        switch (i) {
            case 0:
                PopupModel loader = (PopupModel) owner.model;
                // Focus is requested only when the reply action holds a value and the model asks
                // for the keyboard to open automatically; otherwise the task does nothing.
                if (loader.replyAction.getValue() != null && loader.autoShowKeyboard) {
                    owner.getReplyEditText().requestFocus();
                }
                break;

            default:
                // Restore the popup and its frame to their undragged state
                ScopedTask runnable = new ScopedTask(26, owner);
                // The scoped task is deferred until the suggestion list has finished its next
                // layout, while the resets below run immediately.
                AppUtils.runAfterLayout(owner.suggestionList, runnable::run);
                View contentView = owner.getReplyPanel();
                contentView.setScaleX(1.0f);
                contentView.setScaleY(1.0f);
                contentView.setAlpha(1.0f);

                ElasticDragDismissFrameLayout frame = owner.getDismissFrame();
                frame.setTranslationY(0f);
                frame.setScaleX(1.0f);
                frame.setScaleY(1.0f);
                // Clearing the accumulated distance and both direction flags makes the next drag
                // start from zero instead of continuing the previous gesture.
                frame.totalDragDistance = 0.0f;
                frame.draggingDown = false;
                frame.draggingUp = false;

                owner.getReplyState().dismissing = false;
        }
    }
}

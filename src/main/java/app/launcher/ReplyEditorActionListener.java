package app.launcher;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The keyboard's send (or enter) key sends the quick reply popup's reply. */
public final class ReplyEditorActionListener implements TextView.OnEditorActionListener {
    public final QuickReplyPopup popup;

    public ReplyEditorActionListener(QuickReplyPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEND && !enter) {
            return false;
        }
        popup.sendReply(view.getEditableText());
        return true;
    }
}

package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.ElasticDragDismissFrameLayout;
import dralalio.launcher.ui.MaxLinearLayout;

/** The views of the quick reply popup the home screen keeps (inflated once, reused), and whether a popup shows in them. */
public final class QuickReplyHost {
    public final View rootView;
    public final MaxLinearLayout replyPanel;
    public final ElasticDragDismissFrameLayout dismissFrame;
    public final RecyclerView suggestionList;
    public final EditText replyEditText;
    /** The icon shown before the popup's title. */
    public Drawable headerIcon;
    public boolean isShowing;

    public QuickReplyHost(View rootView, MaxLinearLayout replyPanel, ElasticDragDismissFrameLayout dismissFrame,
            RecyclerView suggestionList, EditText replyEditText, Drawable headerIcon) {
        this.rootView = rootView;
        this.replyPanel = replyPanel;
        this.dismissFrame = dismissFrame;
        this.suggestionList = suggestionList;
        this.replyEditText = replyEditText;
        this.headerIcon = headerIcon;
    }
}

/*
 * A list item that shows a fixed summary string in a text holder and forwards each click's View to
 * the callback it was given. It sorts against other ComparableKey items by the ButtonItem it
 * creates for the positive dialog button.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

public final class CloseAndScheduleAction extends ListItem implements ComparableKey {
    public final ButtonItem button;
    public final String summaryText;
    public final Callback callback;

    public CloseAndScheduleAction(ActivityContext context, SwitchLambda2 callback) {
        super(63);
        this.summaryText = context.getString(R.string.notification_summary_close_and_schedule);
        this.callback = callback;
        button = new ButtonItem(DialogButtons.BUTTON_POSITIVE);
    }

    @Override
    public OrderedItem getKey() {
        return button;
    }

    @Override
    public int compareTo(Object o) {
        // The argument must be a ComparableKey, or the cast throws ClassCastException; ordering is
        // whatever the two ButtonItem keys decide.
        return getKey().compareTo(((ComparableKey) o).getKey());
    }

    @Override
    public void bindText(ItemViewHolder2 pm) {
        // Only a TextHolder can bind this item; any other holder type throws
        // IllegalArgumentException before any text is set.
        if (!(pm instanceof TextHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ((TextHolder) pm).textView.setText(summaryText);
    }

    @Override
    public void onClick(ViewBinder2 fragment, ItemViewHolder2 holder, View view) {
        callback.invoke(view);
    }
}

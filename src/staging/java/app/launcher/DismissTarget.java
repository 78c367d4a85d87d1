package app.launcher;

/** A popup that can be dragged away: hears when its anchor moved and when a reply was picked. */
public interface DismissTarget {
    void onPositionInvalidated();

    boolean onReplySelected(ReplyAction action, CharSequence text);
}

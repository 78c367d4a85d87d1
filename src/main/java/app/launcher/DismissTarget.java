package app.launcher;

import app.DragListener;

/**
 * A popup that can be dragged away: its drag frame tells it how far it is dragged (it follows by itself) and dismisses
 * it when dragged far enough; it also hears when its anchor moved and when a reply was picked.
 */
public interface DismissTarget extends DragListener {
    void onPositionInvalidated();

    boolean onReplySelected(NotificationActionHolder action, CharSequence text);

    void dismiss();

    @Override
    default void onDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
    }

    @Override
    default void onDragDismissed() {
        dismiss();
    }
}

package app.launcher;

import android.content.Intent;

import java.util.List;

/**
 * A group of notifications a quick reply popup shows (an app's or a conversation's): its key, its title, where its
 * settings are, and, loaded when asked, its list items and the reply action it answers to.
 */
public interface PopupGroup {
    NotificationKey getKey();

    CharSequence getTitle();

    /** The screen of the group's notification settings, or null when it has none. */
    Intent getSettingsIntent();

    default boolean canOpenSettings() {
        return getSettingsIntent() != null;
    }

    /** The items the popup lists for this group now (its notifications first). */
    List<Object> loadItems();

    /** The action of the group's newest notification that takes a text reply, or null. */
    NotificationActionHolder loadReplyAction();

    /** Dismisses the item if it is one of this group's notifications; true if it was. */
    boolean dismissItem(Object item);
}

package app.launcher;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a quick reply popup shows: the notification groups it lists (the first gives the header), the group whose reply
 * action the reply field answers, the widgets it can resize, and the live state the popup observes (the reply action,
 * whether "clear all" shows).
 */
public class PopupModel implements DialogModel {
    /** Where the popup grows from, in window coordinates. */
    public final Point anchorPoint;
    public final PopupGroup group;
    public final PopupGroup replyGroup;
    public final List<PopupGroup> groups;
    public final WidgetAction widgetAction;
    public final boolean resizeVisible;
    /** Whether the keyboard comes up as soon as there is something to reply to. */
    public final boolean autoShowKeyboard;
    /** The action the reply field answers (null: no reply field). */
    public final PopupLiveData<NotificationActionHolder> replyAction = new PopupLiveData<>();
    /** Whether "clear all" shows: true while the list shows notifications that can be dismissed. */
    public final PopupLiveData<Boolean> sendValue = new PopupLiveData<>(Boolean.FALSE);
    public final NotificationListAdapter clearAllAdapter = new NotificationListAdapter();
    /** The dialog that shows this model. */
    public DialogHost dismisser;

    public PopupModel(Point anchorPoint, List<PopupGroup> groups, PopupGroup replyGroup, WidgetAction widgetAction,
            boolean autoShowKeyboard) {
        if (groups.isEmpty()) {
            throw new IllegalArgumentException("A quick reply popup needs a notification group");
        }
        this.anchorPoint = anchorPoint;
        this.groups = Collections.unmodifiableList(new ArrayList<>(groups));
        this.group = groups.get(0);
        this.replyGroup = replyGroup != null ? replyGroup : this.group;
        this.widgetAction = widgetAction != null ? widgetAction : new WidgetAction(Collections.emptyList());
        this.resizeVisible = !this.widgetAction.widgets.isEmpty();
        this.autoShowKeyboard = autoShowKeyboard;
        clearAllAdapter.setDismissHandler(item -> {
            for (PopupGroup g : this.groups) {
                if (g.dismissItem(item)) {
                    break;
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        clearAllAdapter.setOnItemsChanged(items -> {
            sendValue.setValue(hasDismissable(items));
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void attach(DialogHost host) {
        this.dismisser = host;
    }

    /** The items of all groups, in the groups' order. */
    public List<Object> buildItems() {
        List<Object> items = new ArrayList<>();
        for (PopupGroup g : groups) {
            items.addAll(g.loadItems());
        }
        return items;
    }

    /** Dismisses every notification the list shows that can be dismissed. */
    public void clearAll() {
        for (Object item : new ArrayList<>(clearAllAdapter.items)) {
            if (item instanceof NotificationItem && ((NotificationItem) item).canDismiss()) {
                clearAllAdapter.dismissItem(item);
            }
        }
    }

    static boolean hasDismissable(List<?> items) {
        for (Object item : items) {
            if (item instanceof NotificationItem && ((NotificationItem) item).canDismiss()) {
                return true;
            }
        }
        return false;
    }
}

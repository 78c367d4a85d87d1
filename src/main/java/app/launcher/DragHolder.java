package app.launcher;

import android.view.View;

/** A row that can be picked up and dragged (and selected): its content and the launcher item it carries. */
public class DragHolder extends ListItem {
    public final Object content;
    public final LauncherItem launcherItem;

    /** (type, content, id, item, mask): bit 3 of the mask drops the item. */
    public DragHolder(int type, Object content, long id, LauncherItem launcherItem, int mask) {
        super(type, id);
        this.content = content;
        this.launcherItem = (mask & 8) != 0 ? null : launcherItem;
    }

    public boolean isSelectable() {
        return false;
    }

    /** A click on the row: the row's own action, if its content has one. */
    public void handleClick(LaunchRequest request, ItemViewHolder2 holder, View view) {
        if (content instanceof ItemBuilder.Spec) {
            CallbackHolder action = ((ItemBuilder.Spec) content).action;
            if (action != null) {
                action.call(action.kind == 0 ? view : this);
            }
        }
    }
}

package app.launcher;

import android.view.View;

/** A tap on the header of an item's options: kind 0 the icon (its icon dialog), kind 1 the title (rename the item). */
public final class OptionsItemEvent implements View.OnClickListener {
    public final AppOptionsFragment fragment;
    public final int kind;

    public OptionsItemEvent(AppOptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppHost host = fragment.payload.dialogManager;
        if (kind == 0) {
            IconEditTasksKt.showItemIconDialog(fragment.flags, fragment.item, fragment.config, host);
            return;
        }
        ActionListener actions = fragment.actionHandler;
        new DetailsRenamer(fragment.item, host, actions.clock, actions.database, actions.analytics, fragment.scope,
                actions.contextFactory);
    }
}

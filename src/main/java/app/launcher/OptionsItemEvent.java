package app.launcher;

import android.view.View;

/** A tap on the header of an item's options: kind 0 the icon (edit it), kind 1 the title (rename the item). */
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
            new IconCustomizer(host).showIconCustomization(IconCustomizationTarget.APP_ALL_PROPERTIES);
            return;
        }
        ActionListener actions = fragment.actionHandler;
        new DetailsRenamer(fragment.item, host, actions.clock, actions.database, actions.analytics, fragment.scope,
                actions.contextFactory);
    }
}

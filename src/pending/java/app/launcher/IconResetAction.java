/*
 * A one-argument callback with two roles picked by kind. Kind 0 is a predicate over map entries:
 * it takes the entry's value as a View, resolves that view's name, and returns whether the stored
 * collection contains it. Any other kind fills a reset-icons dialog. It adds a title, then a
 * message listing the collection's items through a label function. Last come three buttons, for
 * reset, keep, and enabling the icon assistant, and it returns the void result.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class IconResetAction extends ArityFunction implements Callback {
    public final int kind;
    public final Collection items;

    /**
     * Arity is 1 whatever the kind; the collection is stored as given.
     */
    public IconResetAction(int i, Collection collection) {
        super(1);
        this.kind = i;
        this.items = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    WeakHashMap views = ViewRegistry.views;
                    // An entry whose value is not a View throws ClassCastException here.
                    return ListUtils.contains((Iterable) this.items, ViewNames.nameOf((View) ((Map.Entry) obj).getValue()));
                }
            default:
                {
                    OptionDialogBuilder dialog = (OptionDialogBuilder) obj;
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.reset_individual_icons_title));
                    ContentQuery.addMessage(dialog,
                            context.getString(R.string.reset_individual_icons_message,
                            CollectionText.join((Iterable) this.items, 6, null,
                            ItemLabelFunction.INSTANCE)), false, false, 14);
                    ContentQuery.addButton(dialog, ResetIconsChoice.RESET,
                            context.getText(R.string.reset_individual_icons_button_reset), null,
                            dialog.loadIcon(R.drawable.ic_ip_act_replay), null, false, false, null, 244);
                    ContentQuery.addButton(dialog, ResetIconsChoice.KEEP,
                            context.getText(R.string.reset_individual_icons_button_keep), null,
                            dialog.loadIcon(R.drawable.ic_ip_act_done), null, false, false, null, 244);
                    // Only this button carries a second line, the auto-restore summary, and it
                    // passes a different final flag value than the other two.
                    ContentQuery.addButton(dialog, ResetIconsChoice.ENABLE_ICON_ASSISTANT,
                            context.getText(R.string.reset_individual_icons_button_enable_icon_assistant),
                            context.getText(R.string.icon_assistant_feature_auto_restore_summary),
                            dialog.loadIcon(R.drawable.ic_ip_act_pen_tool), null, false, false, null, 240);
                    return VoidResult.INSTANCE;
                }
        }
    }
}

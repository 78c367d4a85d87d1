package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks, in the host's activity, before an item goes into one of the feeds (kind 6: the hidden apps, which leave the
 * app list).
 */
public final class FeedActionCallback implements Function1<Object, Object> {
    public final LauncherItem item;
    public final int kind;
    public final ClockRepository repository;

    public FeedActionCallback(LauncherItem item, int kind, ClockRepository repository) {
        this.item = item;
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object host) {
        if (kind != 6) {
            throw new SwitchCaseException(kind);
        }
        FeedManager feeds = (FeedManager) repository;
        confirmHide(host, item, () -> feeds.preferenceStore.add(item));
        return Unit.INSTANCE;
    }

    /** Asks in the host (an activity or the app host) whether the item is to be hidden; yes runs {@code hide}. */
    public static void confirmHide(Object host, LauncherItem item, Runnable hide) {
        DialogHelper2.show(host, (Function1<DialogScope, Object>) dialog -> {
            Context context = dialog.context;
            dialog.setTitle(item.title);
            DialogHelper2.addMessage(dialog, context.getText(R.string.app_options_app_list_blacklist_add_summary),
                    false, false, 6);
            DialogHelper2.addButton(dialog, context.getText(R.string.app_options_app_list_blacklist_add), null, false,
                    false, false, hide, 26);
            DialogHelper2.addSecondaryButton(dialog, context.getText(R.string.button_cancel), null, 6);
            return Unit.INSTANCE;
        });
    }
}

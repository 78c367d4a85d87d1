package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the dialog that asks before an item goes into one of the feeds (kind 6: the hidden apps, which leave the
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
    public Object invoke(Object dialog) {
        if (kind != 6) {
            throw new SwitchCaseException(kind);
        }
        FeedManager feeds = (FeedManager) repository;
        DialogScope scope = (DialogScope) dialog;
        Context context = scope.context;
        scope.setTitle(item.title);
        DialogHelper2.addMessage(scope, context.getText(R.string.app_options_app_list_blacklist_add_summary), false,
                false, 6);
        DialogHelper2.addButton(scope, context.getText(R.string.app_options_app_list_blacklist_add), null, false, false,
                false, (Runnable) () -> feeds.preferenceStore.add(item), 26);
        DialogHelper2.addSecondaryButton(scope, context.getText(R.string.button_cancel), null, 6);
        return Unit.INSTANCE;
    }
}

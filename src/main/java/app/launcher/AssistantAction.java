package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app icons dialog's icon assistant switch: turns the assistant on (a Pro feature: others are told so) or off,
 * keeping since when it is on.
 */
public final class AssistantAction implements Function2<Object, Object, Unit> {
    public final ActionHandler handler;
    public final ContactsRepository repository;
    public final ScreenStackController screenStack;
    public final int kind;

    public AssistantAction(ActionHandler handler, ContactsRepository repository, ScreenStackController screenStack, int kind) {
        this.handler = handler;
        this.repository = repository;
        this.screenStack = screenStack;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object checked, Object row) {
        boolean enable = (Boolean) checked;
        if (enable && !repository.stateProvider.getState().enabled) {
            android.widget.Toast.makeText(repository.context, dralalio.launcher.R.string.pro_feature_discovered,
                    android.widget.Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        handler.handled = true;
        AssistantEnabledWatcher watcher = (AssistantEnabledWatcher) repository.assistantContext;
        android.content.SharedPreferences.Editor editor = watcher.getPrefs().edit();
        if (enable) {
            editor.putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true)
                    .putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", System.currentTimeMillis());
        } else {
            editor.putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
                    .remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE");
        }
        editor.apply();
        return Unit.INSTANCE;
    }
}

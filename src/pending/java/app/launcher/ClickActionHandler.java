package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ServerConnectionException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionHandler extends Lambda implements QuadFunction {
    // Selects which action runAction performs
    public final int mode;
    public final Object payload;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ClickActionHandler(SharedPreferences.OnSharedPreferenceChangeListener listener, Object payload, int mode) {
        super(4);
        this.mode = mode;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final Object combine(Object infoPage, Object viewArg, Object listItem, Object loaderArgs) {
        View view = (View) viewArg;
        switch (mode) {
            case 0 -> {
                runAction(view);
                return Unit.INSTANCE;
            }
            case 1 -> {
                runAction(view);
                return Unit.INSTANCE;
            }
            case 2 -> {
                runAction(view);
                return Unit.INSTANCE;
            }
            case 3 -> {
                runAction(view);
                return Unit.INSTANCE;
            }
            default -> {
                runAction(view);
                return Unit.INSTANCE;
            }
        }
    }

    public final void runAction(final View view) {
        switch (mode) {
            case 0 -> {
                final SesameAppItem item = (SesameAppItem) listener;
                final Intent intent = (Intent) payload;
                ActivityStarter.startActivity$default(ActivityStarter.INSTANCE, item.scope, intent, null, 12);
            }
            case 1 -> {
                final ClipboardTarget target = (ClipboardTarget) listener;
                final String text = (String) payload;
                ClipboardManager clipboard = (ClipboardManager) target.context.getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText(text, text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(target.context, R.string.dialog_debug_copied_text_confirmation, 0).show();
            }
            case 2 -> {
                final IconPackDrawableLoader iconPackDrawableLoader = (IconPackDrawableLoader) listener;
                final String keyPrefix = JoinUtils.join(iconPackDrawableLoader.keyPrefix, " ");
                final LazyServiceHost receiver = (LazyServiceHost) payload;
                if (!Intrinsics.areEqual(receiver.engine.query, keyPrefix)) {
                    final QueryEngine engine = receiver.engine;
                    engine.queryUpdated = true;
                    engine.query = keyPrefix;
                    engine.refresh();
                    ((EngineBridge) engine.bridge).sessionEvents.emit(ToolbarEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
                }
            }
            case 3 -> {
                final SuggestionsProvider suggestionHelper = (SuggestionsProvider) listener;
                final ServerConnectionException ex = (ServerConnectionException) payload;
                SuggestionUtils.logError(suggestionHelper.settingsStore, ex);
                SuggestionUtils$displaySuggestions$1 block = new SuggestionUtils$displaySuggestions$1(suggestionHelper, null);
                SuggestionUtils.launch$default(suggestionHelper.scope, null, block, 3);
            }
            default -> {
                final SuggestionsProvider suggestionHelper2 = (SuggestionsProvider) listener;
                final String permalink = (String) payload;
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(permalink));
                DialogHelper2.showIntent(suggestionHelper2.context, intent2, view);
            }
        }
    }
}

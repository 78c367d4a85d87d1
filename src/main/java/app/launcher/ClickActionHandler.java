/*
 * Carries out one of five click actions chosen by mode. For each mode, listener and payload are
 * read as different types: an intent to launch, text to copy to the clipboard, a key prefix to put
 * into the search query, a connection error to report before flushing a queue, or a link to open.
 * combine is the four-argument entry point; it uses only the view and then hands off to runAction.
 */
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
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickActionHandler extends Lambda implements QuadFunction {
    // Selects which action runAction performs
    public final int mode;
    /**
     * The action's argument. Its runtime type must match the cast in the mode's branch, for
     * example an Intent for mode 0 or a String for mode 1 and for any mode above 3, or the cast
     * throws.
     */
    public final Object payload;
    /**
     * The object the action runs against. Each branch casts it to a different class, so it must
     * agree with mode.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ClickActionHandler(SharedPreferences.OnSharedPreferenceChangeListener listener, Object payload, int mode) {
        // Arity 4 matches the four parameters of combine.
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
                // Starts the intent in the item's scope through the shared starter's
                // default-argument variant.
                ActivityStarter.startActivity$default(ActivityStarter.INSTANCE, item.getScope(), intent, null, 12);
            }
            case 1 -> {
                final ResourceProvider target = (ResourceProvider) listener;
                final String text = (String) payload;
                ClipboardManager clipboard = (ClipboardManager) target.context.getSystemService("clipboard");
                // The copied text is also used as the clip's label.
                ClipData clip = ClipData.newPlainText(text, text);
                clipboard.setPrimaryClip(clip);
                // Confirms the copy with a short toast; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(target.context, R.string.dialog_debug_copied_text_confirmation, 0).show();
            }
            case 2 -> {
                final IconPackDrawableLoader iconPackDrawableLoader = (IconPackDrawableLoader) listener;
                // A trailing space is appended, so a prefix "w" becomes the query "w ". Because of
                // the check below, clicking again while that query is already set does nothing.
                final String keyPrefix = iconPackDrawableLoader.getKeyPrefix() + " ";
                final LazyServiceHost receiver = (LazyServiceHost) payload;
                if (!Intrinsics.areEqual(receiver.searchFragment.query, keyPrefix)) {
                    final SearchFragment engine = receiver.searchFragment;
                    // The flag is raised before the query is replaced and refresh() runs, so
                    // refresh already sees it set.
                    engine.suppressQuery = true;
                    engine.query = keyPrefix;
                    engine.refresh();
                    ((ActivityResultBridge) engine.activityRef).getSessionEvents().tryEmit(UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
                }
            }
            case 3 -> {
                final WebSuggestionsProvider suggestionHelper = (WebSuggestionsProvider) listener;
                final ServerConnectionException ex = (ServerConnectionException) payload;
                // The error is recorded, with a null second argument, before the flush is
                // launched.
                suggestionHelper.getSettingsStore().reportError(ex, null);
                Function2 block = (scope, continuation) -> QueueFlushKt.flushQueue(suggestionHelper, (Continuation) continuation);
                // Runs flushQueue asynchronously on the helper's scope; runAction returns without
                // waiting for it.
                CoroutineUtils.launch$default(suggestionHelper.getScope(), null, block, 3);
            }
            default -> {
                final WebSuggestionsProvider suggestionHelper2 = (WebSuggestionsProvider) listener;
                final String permalink = (String) payload;
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(permalink));
                // Passes the VIEW intent for the permalink, together with the clicked view, to the
                // dialog helper.
                DialogHelper2.showIntent(suggestionHelper2.getContext(), intent2, view);
            }
        }
    }
}

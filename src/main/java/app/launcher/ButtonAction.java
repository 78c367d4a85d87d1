package app.launcher;

import kotlin.Unit;

/**
 * A dialog button's action; kind 0 with an EngineSelector: the web suggestions engine agreed to is selected; kind 5:
 * the dialog closes as a cancelled one does (its cancel action runs).
 */
public class ButtonAction implements Callback {
    public Object listener;
    public Object continuation;
    public int kind;
    public ButtonAction(int kind, Object continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }
    public ButtonAction(Object listener, Object continuation, int kind) {
        this.listener = listener;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        if (kind == 5 && dialog instanceof DialogBuilder) {
            DialogBuilder.invoke(((DialogBuilder) dialog).onCancel, dialog, null);
        } else if (kind == 0 && listener instanceof EngineSelector) {
            EngineSelector selector = (EngineSelector) listener;
            selector.fragment.preferences.edit()
                    .putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", selector.engine).apply();
        }
        return Unit.INSTANCE;
    }
}

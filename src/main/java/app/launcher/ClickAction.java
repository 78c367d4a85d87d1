package app.launcher;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click action of a row or dialog button, by kind. For a search path (a {@link PathEditViewModel} and a
 * {@link PathItem}): kind 2 shares the path as text, any other kind puts the path into the search field. For a
 * dialog's {@link ActionHandler}: marks the action handled (the dialog's continue button).
 */
public final class ClickAction implements Function0<Unit> {
    public final Object receiver;
    public final Object item;
    public final int kind;

    public ClickAction(Object receiver, Object item, int kind) {
        this.receiver = receiver;
        this.item = item;
        this.kind = kind;
    }

    public ClickAction(Object receiver, Object item) {
        this(receiver, item, 0);
    }

    public ClickAction(ActionHandler handler, int kind) {
        this(handler, null, kind);
    }

    @Override
    public Unit invoke() {
        if (receiver instanceof PathEditViewModel && item instanceof PathItem) {
            PathEditViewModel viewModel = (PathEditViewModel) receiver;
            String path = "/" + ((PathItem) item).id;
            if (kind == 2) {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, path);
                ((Context) viewModel.context).startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                PathEditViewModel.setPath(viewModel, ((PathItem) item).id);
            }
        } else if (receiver instanceof ActionHandler) {
            ((ActionHandler) receiver).handled = true;
        } else {
            throw new IllegalStateException("No click action for " + receiver);
        }
        return Unit.INSTANCE;
    }
}

package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

/** Builds a dialog that shows a text the user can select and copy (kind 0: the notification log's summary). */
public final class TextDialogContent extends LambdaBase implements Callback {
    public final int kind;
    public final CharSequence text;

    public TextDialogContent(int kind, CharSequence text) {
        super(1);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        DialogBuilder builder = (DialogBuilder) obj;
        Context context = builder.context;
        if (kind == 0) {
            builder.setTitle(context.getText(R.string.dialog_notif_log_title));
        }
        DialogHelper2.addMessage(builder, text.toString(), false, true, 6);
        DialogHelper2.addButton(builder, context.getText(android.R.string.ok), null, 6);
        return Unit.INSTANCE;
    }
}

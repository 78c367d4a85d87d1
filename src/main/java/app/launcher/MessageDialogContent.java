package app.launcher;

import kotlin.Unit;

/** Builds a dialog that shows a message and an OK button. */
public final class MessageDialogContent extends LambdaBase implements Callback {
    public final CharSequence message;
    public final int kind;

    public MessageDialogContent(CharSequence message, int kind) {
        super(1);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        DialogBuilder builder = (DialogBuilder) obj;
        DialogHelper2.addMessage(builder, message, false, true, 6);
        DialogHelper2.addButton(builder, builder.context.getText(android.R.string.ok), null, 6);
        return Unit.INSTANCE;
    }
}

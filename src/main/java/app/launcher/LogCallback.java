package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;

/** Builds a dialog that shows a log (its title and text) with a button that copies the text. */
public final class LogCallback extends LambdaBase implements Callback {
    public final CharSequence title;
    public final int kind;
    public final String text;

    public LogCallback(CharSequence title, int kind, String text) {
        super(1);
        this.title = title;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        DialogBuilder builder = (DialogBuilder) obj;
        Context context = builder.context;
        builder.setTitle(title);
        DialogHelper2.addMessage(builder, text, false, true, 6);
        DialogHelper2.addButton(builder, context.getText(R.string.button_copy), null, false, false, false,
                new DialogCallback() {
                    @Override
                    public void onClick(Object view) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(ClipData.newPlainText(title, text));
                        }
                    }
                }, 30);
        DialogHelper2.addButton(builder, context.getText(android.R.string.ok), null, 6);
        return Unit.INSTANCE;
    }
}

package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Binds the content of the secret command dialog: the command, as typed, in the highlighted text view. */
public final class CommandPreviewBinder implements Function2<Object, View, Unit> {
    /** The dialog's own binder run first (may be null). */
    public final Function2 previous;
    public final CharSequence commandText;

    public CommandPreviewBinder(Function2 previous, CharSequence commandText) {
        this.previous = previous;
        this.commandText = commandText;
    }

    @Override
    public Unit invoke(Object dialog, View view) {
        if (previous != null) previous.invoke(dialog, view);
        TextView textView = view instanceof TextView ? (TextView) view : view.findViewById(R.id.content_text_view);
        if (textView != null) {
            textView.setText(commandText);
        }
        return Unit.INSTANCE;
    }
}

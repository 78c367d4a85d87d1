package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * Binds the content of the usage dialog (usage details, yearly usage): the total time used, formatted, in the
 * layout's content text (or in the content view itself when it is a text).
 */
public class EntryPoint extends ArityFunction implements TwoArgFunction {
    public final IconRepository repository;
    public final DialogScope dialog;
    /** The total time used (ms). */
    public final long totalMillis;

    public EntryPoint(IconRepository repository, DialogScope dialog, long totalMillis) {
        super(2);
        this.repository = repository;
        this.dialog = dialog;
        this.totalMillis = totalMillis;
    }

    @Override
    public Object invoke(Object scope, Object content) {
        if (content instanceof View) {
            View view = (View) content;
            View text = view instanceof TextView ? view : view.findViewById(R.id.content_text_view);
            if (text instanceof TextView) {
                ((TextView) text).setText(new DurationFormatter().formatDuration(false, TimeSpan.fromMillis(totalMillis)));
            }
        }
        return Unit.INSTANCE;
    }
}

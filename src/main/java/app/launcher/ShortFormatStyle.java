package app.launcher;

import android.icu.text.MeasureFormat;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/** Makes the formatter of durations in short words ("2 hr, 5 min"). */
public final class ShortFormatStyle implements Function0<MeasureFormat> {
    public static final ShortFormatStyle INSTANCE = new ShortFormatStyle();

    private ShortFormatStyle() {
    }

    @Override
    public MeasureFormat invoke() {
        return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT);
    }
}

package app.launcher;

import android.icu.text.MeasureFormat;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/** Makes the formatter of durations in full words ("2 hours, 5 minutes"). */
public final class LongFormatStyle implements Function0<MeasureFormat> {
    public static final LongFormatStyle INSTANCE = new LongFormatStyle();

    private LongFormatStyle() {
    }

    @Override
    public MeasureFormat invoke() {
        return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE);
    }
}

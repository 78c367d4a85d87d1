/*
 * Turns a non-negative duration into localized text using ICU MeasureFormat, with a short or a
 * long formatter that is created on first use. Durations under a minute print as seconds, under an
 * hour as minutes, and otherwise as hours plus the leftover minutes.
 */
package app.launcher;

import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

public final class DurationFormatter {
    public final LazyIntent longFormatter;
    public final LazyIntent shortFormatter;

    public DurationFormatter() {
        this.longFormatter = new LazyIntent(LongFormatStyle.INSTANCE);
        this.shortFormatter = new LazyIntent(ShortFormatStyle.INSTANCE);
    }

    public final String formatDuration(boolean small, long duration) {
        MeasureFormat measureFormat = (MeasureFormat) (small ? this.shortFormatter : this.longFormatter).getValue();
        // Negative durations throw IllegalArgumentException before any unit conversion.
        if (TimeSpan.compare(duration, 0L) < 0) {
            throw new IllegalArgumentException("Duration must be non-negative".toString());
        }
        long convert = TimeSpan.convert(duration, DurationUnit.SECONDS);
        if (convert < 60) {
            MeasureHelper.prepare();
            return measureFormat.format(MeasureHelper.measure(Long.valueOf(convert), MeasureUnit.SECOND));
        }
        long convert2 = TimeSpan.convert(duration, DurationUnit.MINUTES);
        if (convert2 < 60) {
            MeasureHelper.prepare();
            return measureFormat.format(MeasureHelper.measure(Long.valueOf(convert2), MeasureUnit.MINUTE));
        }
        // Splits total minutes into hours and remainder, so 150 minutes gives 2 and 30.
        long j = convert2 / 60;
        long j2 = convert2 % 60;
        if (j2 == 0) {
            MeasureHelper.prepare();
            return measureFormat.format(MeasureHelper.measure(Long.valueOf(convert2), MeasureUnit.MINUTE));
        }
        // Both measures go to one formatMeasures call, so the locale's rules join them into a
        // single phrase such as hours followed by minutes.
        Measure[] measures = new Measure[2];
        MeasureHelper.prepare();
        measures[0] = MeasureHelper.measure(Long.valueOf(j), MeasureUnit.HOUR);
        MeasureHelper.prepare();
        measures[1] = MeasureHelper.measure(Long.valueOf(j2), MeasureUnit.MINUTE);
        return measureFormat.formatMeasures(measures);
    }
}

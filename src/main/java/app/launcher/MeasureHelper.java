package app.launcher;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.os.Build;

/** Building measures (an amount in a unit) for the ICU formatters. */
public final class MeasureHelper {

    private MeasureHelper() {
    }

    /** Checks that the ICU measure API is there (Android 7). */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            throw new UnsupportedOperationException("ICU measures need Android 7");
        }
    }

    public static Measure measure(Number amount, MeasureUnit unit) {
        return new Measure(amount, unit);
    }
}

package app.launcher;

import kotlin.jvm.functions.Function1;

/** Shows a value as a percentage ("120 %"), for the seek bars of the settings. */
public final class PercentFormatter implements Function1<Integer, CharSequence> {
    public static final PercentFormatter instance = new PercentFormatter();

    private PercentFormatter() {
    }

    @Override
    public CharSequence invoke(Integer value) {
        return java.text.NumberFormat.getPercentInstance().format(value / 100.0);
    }
}

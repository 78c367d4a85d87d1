package app.launcher;

/** Turns a temperature as the weather backend sends it (a number, possibly missing) into a float (NaN if missing). */
public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    public static float convert(Object value) {
        return value == null ? Float.NaN : ((Number) value).floatValue();
    }

    public static float convert(float value) {
        return value;
    }
}

package dralalio.launcher.backend.weather.model;

/** The temperatures of one day: its minimum and maximum and the morning, day, evening and night values. */
public final class DailyTemperatures {
    public final float minTemp;
    public final float maxTemp;
    public final float morningTemp;
    public final float dayTemp;
    public final float eveningTemp;
    public final float nightTemp;
    public final float min;
    public final float max;

    public DailyTemperatures(float minTemp, float maxTemp, float morningTemp, float dayTemp, float eveningTemp, float nightTemp) {
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.morningTemp = morningTemp;
        this.dayTemp = dayTemp;
        this.eveningTemp = eveningTemp;
        this.nightTemp = nightTemp;
        this.min = minTemp;
        this.max = maxTemp;
    }

    /** The temperatures themselves (callers read them through a lazy holder). */
    public DailyTemperatures getValue() {
        return this;
    }
}

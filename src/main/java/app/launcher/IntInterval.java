package app.launcher;

/** A range of integers (such as a block of weather condition codes), from first to last. */
public final class IntInterval extends SteppedIntSequence implements WeatherRange {
    public IntInterval(int first, int last, int step) {
        super(first, last, step);
    }
}

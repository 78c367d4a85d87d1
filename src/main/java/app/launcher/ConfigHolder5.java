package app.launcher;

/** The clock that rate limits of the item store count time with. */
public class ConfigHolder5 {
    public final TimeSource value;

    public ConfigHolder5(TimeSource value) {
        this.value = value;
    }
}

package app.launcher;

/** The colour a decoded image is given (its colour space value). */
public final class ColorInfo {
    public final Integer value;

    public ColorInfo(int value) {
        this.value = value;
    }
}

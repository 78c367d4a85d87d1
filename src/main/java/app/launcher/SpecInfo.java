package app.launcher;

/** The traits of a device feature a condition filter checks: whether the model has it, whether it is tagged, whether it is restricted. */
public final class SpecInfo {
    public final boolean model;
    public final boolean tag;
    public final boolean restricted;

    public SpecInfo(boolean model, boolean tag, boolean restricted) {
        this.model = model;
        this.tag = tag;
        this.restricted = restricted;
    }
}

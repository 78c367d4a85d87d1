package app.launcher;

/** A dialog's answer flag: set once its own button handled it, so closing it afterwards counts as no refusal. */
public class ContentFlags {
    public boolean passive;
}

package app.launcher;

/** Something that can be turned on and off. */
public interface Toggleable {
    void setEnabled(boolean enabled);
}

package app.launcher;

/** The home list a presenter fills: told when a presenter's rows changed. */
public interface ListHost {
    void updateItems(Object source);
}

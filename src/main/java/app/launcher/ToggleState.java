package app.launcher;

/** A toggle's state (whether any entry is marked) and where its changes go. */
public interface ToggleState {
    boolean getFlag();

    void setFlag(boolean flag);

    FlagDispatcher getDispatcher();
}

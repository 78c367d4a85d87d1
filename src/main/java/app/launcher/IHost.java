package app.launcher;

/** The notification list a group card sits in: told when a card is attached, when a group's state changes, and when the changes are done. */
public interface IHost {
    void onAttach();

    void update(SearchState state);

    void onChanged();
}

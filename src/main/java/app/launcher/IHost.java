package app.launcher;

/** The rows of a notification list that expand: a batch of changes begins (onAttach), rows change state (update), and the list shows them (onChanged). */
public interface IHost {
    void onAttach();

    void update(SearchState state);

    void onChanged();
}

package app.launcher;

/** The state of a suggestion list's gesture, by its number (5: a drag the list keeps, 6: the drag ended). */
public interface SuggestionState {
    int getOrdinal();
}

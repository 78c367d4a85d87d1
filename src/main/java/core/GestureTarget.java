package core;

/** What a gesture on the home screen acts on: the favorites page, the whole list, or neither. */
public enum GestureTarget {
    HOME,
    ALL,
    NONE
}

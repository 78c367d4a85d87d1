package app.launcher;

/** The source of the search items (apps, contacts) the search and the icon pack loader observe. */
public interface FlowSource {
}

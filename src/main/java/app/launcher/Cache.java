package app.launcher;

/** A cache the icon pack loader keeps its loaded entries in (the graph provides the implementation). */
public interface Cache {
}

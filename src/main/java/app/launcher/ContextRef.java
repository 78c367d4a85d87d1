package app.launcher;

/** The context ref that GroupedItem passes along (it uses no members of it). */
public interface ContextRef {
}

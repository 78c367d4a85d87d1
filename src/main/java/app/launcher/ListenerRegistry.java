package app.launcher;

/** ListenerRegistry. */
public interface ListenerRegistry {
    // NOTE !! incompatible types: ListenerRegistry cannot be converted to ListenerRegistryImpl | app/launcher/DialogActionLambda.java:413  ((ListenerRegistryImpl) registry).removeListener(listener);
}

package app.launcher;

/** The owner holder that LazyServiceHost passes along (it uses no members of it). */
public interface OwnerHolder {
}

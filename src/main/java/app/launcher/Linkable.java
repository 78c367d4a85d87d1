package app.launcher;

/**
 * Declares a single method that receives another Linkable to link with.
 */
public interface Linkable {
    void link(Linkable linkable);
}

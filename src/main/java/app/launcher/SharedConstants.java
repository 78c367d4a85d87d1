/*
 * Abstract base exposing one static companion instance shared by all.
 */
package app.launcher;

public abstract class SharedConstants {
    public static final ConstantsCompanion Companion = new ConstantsCompanion();
}

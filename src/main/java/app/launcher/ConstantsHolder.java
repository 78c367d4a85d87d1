/*
 * Exposes the shared ConstantsCompanion instance as the Companion constant.
 */
package app.launcher;

public interface ConstantsHolder {
    public static final ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;
}

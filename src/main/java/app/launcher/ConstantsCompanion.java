package app.launcher;

/** The companion of ConstantsHolder (Kotlin's static holder; it has no members of its own). */
public final class ConstantsCompanion {
    public static final ConstantsCompanion INSTANCE = new ConstantsCompanion();
}

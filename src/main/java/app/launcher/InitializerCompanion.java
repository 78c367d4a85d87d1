package app.launcher;

/** KoinInitializer's companion object. */
public final class InitializerCompanion {
}

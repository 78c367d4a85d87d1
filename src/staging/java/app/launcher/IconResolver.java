package app.launcher;

/** IconResolver. */
public class IconResolver {
    // implemented by: IconLoader.kt IconProvider.kt
}

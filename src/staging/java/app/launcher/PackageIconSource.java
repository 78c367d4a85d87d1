package app.launcher;

/** PackageIconSource. */
public class PackageIconSource {
}

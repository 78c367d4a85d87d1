package app.launcher;

/** PackageLookup. */
public class PackageLookup {
}

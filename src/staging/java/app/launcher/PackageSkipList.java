package app.launcher;

/** PackageSkipList. */
public class PackageSkipList {
}

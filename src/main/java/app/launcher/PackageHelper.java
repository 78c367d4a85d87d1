package app.launcher;

/** The profile and package helper the graph provides (ProfileHelper): the caches app items are made with. */
public class PackageHelper implements ProfileHelper, PackageChecker {
    public Object iconCache;
    public Object labelCache;
}

package app.launcher;

/** The package checker that AppComponents passes along (it uses no members of it). */
public interface PackageChecker {
}

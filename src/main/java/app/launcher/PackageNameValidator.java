package app.launcher;

import java.util.regex.Pattern;

/** Checks the form of a package name (dot separated parts of letters, digits and underscores; "~" first in the launcher's own). */
public final class PackageNameValidator {
    private static final Pattern PACKAGE = Pattern.compile("~?[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)*");

    private PackageNameValidator() {
    }

    public static boolean isValid(String name) {
        return name != null && PACKAGE.matcher(name).matches();
    }
}

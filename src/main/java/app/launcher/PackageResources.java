package app.launcher;

import android.content.res.Resources;

/** The resources of an installed package (an icon pack's), with the package's name to look resources up by. */
public final class PackageResources {
    public final Resources resources;
    public final String packageName;

    public PackageResources(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }
}

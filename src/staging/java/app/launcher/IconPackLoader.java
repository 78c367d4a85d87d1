package app.launcher;

/** IconPackLoader. */
public class IconPackLoader {
    // app/launcher/ScopedTask.java:250  String iconPackPackage = ((IconPackRepository2) ((IconPackLoader) this.payload).colorResolver).getIconPackPackage();
    public IconPackLoader colorResolver;
}

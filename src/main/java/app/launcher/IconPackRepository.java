package app.launcher;

/** Where the applied icon pack is kept. */
public interface IconPackRepository {
    /** The applied icon pack's package, or null for the system icons. */
    String getIconPackPackage();

    /** Who hears of icons loaded from the icon pack (IconPackListener). */
    TaskQueue getListeners();

    /** The loader icons are drawn with at the icon size. */
    IconResolver getIconResolver();

    /** The screen density the icons are loaded at (the bucket of the largest icon size). */
    int getMaxDensityBucket();
}

package app.launcher;

/** Where the applied icon pack is kept. */
public interface IconPackRepository {
    /** The applied icon pack's package, or null for the system icons. */
    String getIconPackPackage();

    /** Who hears of icons loaded from the icon pack (IconPackListener). */
    TaskQueue getListeners();
}

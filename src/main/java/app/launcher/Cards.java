package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

/** The icon settings: icon pack, icon shape and the dependencies their dialogs use. */
public final class Cards {
    public final IconPackRepository2 parent;
    public final LabelProvider shapeSettings;
    public final Analytics analytics;
    public final Object dialogManager;
    public final SharedPreferences preferences;
    public final IconPackRepository repository;
    public final IconLoader iconLoader;
    public final IconPackStore iconPackStore;
    public final ThemeSource themeSource;
    public final ClockRepository clockRepository;
    public final Context context;

    public Cards(IconPackRepository2 parent, LabelProvider shapeSettings, Analytics analytics, Object dialogManager,
                 SharedPreferences preferences, IconPackRepository repository, IconLoader iconLoader,
                 IconPackStore iconPackStore, ThemeSource themeSource, ClockRepository clockRepository) {
        this.parent = parent;
        this.shapeSettings = shapeSettings;
        this.analytics = analytics;
        this.dialogManager = dialogManager;
        this.preferences = preferences;
        this.repository = repository;
        this.iconLoader = iconLoader;
        this.iconPackStore = iconPackStore;
        this.themeSource = themeSource;
        this.clockRepository = clockRepository;
        this.context = analytics.context;
    }

    /**
     * The title of an icon shape (1 system, 2 circle, 3 squircle, 4 rounded square): the string resource
     * icon_shape_NAME, or the "Icon shape" title while that resource is missing.
     */
    public static int shapeTitle(Cards cards, int shape) {
        String name;
        switch (shape) {
            case 1:
                name = "icon_shape_system";
                break;
            case 2:
                name = "icon_shape_circle";
                break;
            case 3:
                name = "icon_shape_squircle";
                break;
            case 4:
                name = "icon_shape_rounded_square";
                break;
            default:
                throw new IllegalArgumentException("Unknown icon shape " + shape);
        }
        int id = cards.context.getResources().getIdentifier(name, "string", cards.context.getPackageName());
        return id != 0 ? id : R.string.icon_shape;
    }
}

package app.launcher;

import android.content.Context;

/** What loading the icons of shortcuts depends on: their image source, icon packs, app info, icon settings, clock and context. */
public final class ImageRepository {
    public final ImageSource source;
    public final IconPackRepository iconPackRepository;
    public final Actions actions;
    public final AppInfoProvider appInfoProvider;
    public final SettingsKeys settingsKeys;
    public final Clock2 clock;
    public final Context context;
    public final SecondValue secondValue;
    public final Settings settings;

    public ImageRepository(ImageSource source, IconPackRepository iconPackRepository, Actions actions, AppInfoProvider appInfoProvider, SettingsKeys settingsKeys, Clock2 clock, Context context, SecondValue secondValue, Settings settings) {
        this.source = source;
        this.iconPackRepository = iconPackRepository;
        this.actions = actions;
        this.appInfoProvider = appInfoProvider;
        this.settingsKeys = settingsKeys;
        this.clock = clock;
        this.context = context;
        this.secondValue = secondValue;
        this.settings = settings;
    }
}

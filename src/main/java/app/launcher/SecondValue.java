package app.launcher;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

/** The stored resources (the database, with the context and settings) that resource pairs hand out second. */
public final class SecondValue {
    public final Context context;
    public final Database database;
    public final Settings settings;

    public SecondValue(Context context, Database database, Settings settings) {
        this.context = context;
        this.database = database;
        this.settings = settings;
    }
}

package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the widget controller builds its calendar controller from. */
public final class CalendarConfig {
    public final TaskScope scope;
    public final Context context;
    public final SharedPreferences preferences;
    /** Whether the calendar may be read (PermissionChecker). */
    public final AppContext2 permissions;
    /** The clock whose ticks refresh the events (ClockController). */
    public final Clock3 clock;
    /** Reads the events of the calendars the user picked. */
    public final CalendarEvents events;
    /** Shows the calendar permission prompt while the permission is missing. */
    public final ObserverRegistry prompts;
    public final Dock dock;
    /** The system broadcasts (profiles become available or go away). */
    public final ServiceHost broadcasts;

    public CalendarConfig(TaskScope scope, Context context, SharedPreferences preferences, AppContext2 permissions,
                          Clock3 clock, CalendarEvents events, ObserverRegistry prompts, Dock dock,
                          ServiceHost broadcasts) {
        this.scope = scope;
        this.context = context;
        this.preferences = preferences;
        this.permissions = permissions;
        this.clock = clock;
        this.events = events;
        this.prompts = prompts;
        this.dock = dock;
        this.broadcasts = broadcasts;
    }
}

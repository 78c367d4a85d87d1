package app.launcher;

import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The year-in-review feature (a tip that offers the past year's usage statistics): enabled around the turn of the
 * year; holds the listener told when the tip is shown and the registry the event is recorded with.
 */
public final class IconShapeListenerRef {
    public static final Companion Companion = new Companion();

    public final Marker8 config;
    public final SharedPreferences preferences;
    public final ObserverRegistry events;
    public final Object settings;
    public Object shapeListener;

    public IconShapeListenerRef(Marker8 config, SharedPreferences preferences, ObserverRegistry events, Object settings) {
        this.config = config;
        this.preferences = preferences;
        this.events = events;
        this.settings = settings;
    }

    /** Whether the review is offered now: from December 26 to the end of January. */
    public boolean isEnabled() {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH);
        return month == Calendar.JANUARY || (month == Calendar.DECEMBER && now.get(Calendar.DAY_OF_MONTH) >= 26);
    }

    /** The companion (holds nothing of its own). */
    public static final class Companion {
        private Companion() {
        }
    }
}

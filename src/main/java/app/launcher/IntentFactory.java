package app.launcher;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

/** Intents the app starts other apps with. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** Opens the calendar app at the current time. */
    public static Intent calendarIntent(CalendarEvents.Companion events) {
        Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
        ContentUris.appendId(builder, System.currentTimeMillis());
        return new Intent(Intent.ACTION_VIEW).setData(builder.build());
    }

    public static Intent createIntent(CalendarEvents.Companion events) {
        return calendarIntent(events);
    }
}

/*
 * A calendar tile for one day-part of a calendar event. It defines how such tiles are ordered and
 * compared, and builds the text shown for them. Ordering first defers to TileItem, then falls back
 * to all-day before timed events, then start, end and the timestamp id. Equality, hashing and
 * content checks all go through the event record, while isSameEventId looks only at the timestamp.
 * buildLabel assembles a title with optional flag icons and a summary with times, date and
 * location, and caches the result on first use. openInCalendar sends a VIEW intent for the event
 * row to the system calendar.
 */
package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.TimeZone;

public final class CalendarEventTile extends TileItem {
    public static final RequestFactory Companion = new RequestFactory();
    public final Clock3 clock;
    public final int calendarIndex;
    public final EventRecord event;
    /**
     * Zero-based part number within a multi-day event. It runs from 0 up to event.duration.
     */
    public final int instanceIndex;
    public final long timeMillis;
    /**
     * Set only by buildLabel and returned as-is on later calls, even when a different Context is
     * passed.
     */
    public TileLabel cachedLabel;

    public CalendarEventTile(Clock3 clock, EventRecord event, long timeMillis, int instanceIndex) {
        super(timeMillis, TileType.EVENT);
        this.clock = clock;
        this.event = event;
        this.timeMillis = timeMillis;
        this.instanceIndex = instanceIndex;
        this.calendarIndex = event.calendarIndex;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.calendar_tile_event;
    }

    @Override
    public int compareTo(Object other) {
        return compareEvents((TileItem) other);
    }

    @Override
    public boolean equals(Object other) {
        // Only the event record matters for equality, so timeMillis and instanceIndex are ignored,
        // which keeps this consistent with hashCode.
        return other instanceof CalendarEventTile && matchesEvent((TileItem) other);
    }

    @Override
    public int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public int compareEvents(TileItem other) {
        int baseCompare = super.compareEvents(other);
        if (baseCompare != 0) {
            return baseCompare;
        }
        // Once the base comparison ties, the other tile must also be an event tile, or an
        // IllegalArgumentException is thrown.
        if (!(other instanceof CalendarEventTile)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        EventEntry leftEvent = this.event;
        EventEntry rightEvent = ((CalendarEventTile) other).event;

        // All-day events sort before timed ones
        int allDayCompare = Boolean.compare(leftEvent.useOffset, rightEvent.useOffset);
        if (allDayCompare != 0) {
            // Negating puts useOffset events first. For example, Boolean.compare(true, false) is
            // 1, which negates to -1, so the left event sorts earlier.
            return -allDayCompare;
        }

        int startCompare = ObjectUtils.compare(leftEvent.startMillis, rightEvent.startMillis);
        if (startCompare != 0) {
            return startCompare;
        }

        int endCompare = ObjectUtils.compare(leftEvent.endMillis, rightEvent.endMillis);
        if (endCompare != 0) {
            return endCompare;
        }

        // Last tie-break is the timestamp, which openInCalendar also uses as the event row id.
        return ObjectUtils.compare(leftEvent.timestamp, rightEvent.timestamp);
    }

    @Override
    public boolean isSameEventId(Object other) {
        TileItem calendarEvent = (TileItem) other;
        return calendarEvent instanceof CalendarEventTile &&
                this.event.timestamp == ((CalendarEventTile) calendarEvent).event.timestamp;
    }

    @Override
    public boolean isSameContent(Object other) {
        // Delegates to matchesEvent, which throws for tiles that are not event tiles.
        return matchesEvent((TileItem) other);
    }

    public TileLabel buildLabel(Context context) {
        TileLabel cached = this.cachedLabel;
        if (cached != null) {
            return cached;
        }

        String name = this.event.name;
        Long start = null;
        Long end = null;
        int duration = this.event.duration;
        boolean hasOffset = this.event.useOffset;

        // Multi-day events show their part number and only the times on the first and last day
        if (duration > 0) {
            // With duration 2 and instanceIndex 0, the name becomes "Name (1/3)". The start time
            // shows only on part 0 and the end time only on part 2, and only for events without
            // useOffset.
            name = name + " (" + (this.instanceIndex + 1) + "/" + (duration + 1) + ")";
            if (!hasOffset && this.instanceIndex == 0) {
                start = Long.valueOf(this.event.startMillis);
            }
            if (!hasOffset && this.instanceIndex == duration) {
                end = Long.valueOf(this.event.endMillis);
            }
        } else {
            // A single-day timed event shows both its start and end times, while a useOffset event
            // shows neither.
            if (!hasOffset) {
                start = Long.valueOf(this.event.startMillis);
            }
            if (!hasOffset) {
                end = Long.valueOf(this.event.endMillis);
            }
        }

        CharSequence rawTitle;
        // Each flag adds a "?" placeholder that an IconSpan at scale 1.8 draws as an icon ahead of
        // the name.
        if (this.event.showHelp || this.event.enabled) {
            SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
            if (this.event.showHelp) {
                Object filter = ColorFilter2.INSTANCE;
                Drawable helpIcon = ContextFiles.getDrawable(context, R.drawable.ic_ip_act_help);
                titleBuilder.append("?", new IconSpan(helpIcon, 1.8f, true), 0);
            }
            if (this.event.enabled) {
                Object filter = ColorFilter2.INSTANCE;
                Drawable briefcaseIcon = ContextFiles.getDrawable(context, R.drawable.ic_ip_act_briefcase);
                titleBuilder.append("?", new IconSpan(briefcaseIcon, 1.8f, true), 0);
            }
            // narrow no-break space between the icons and the text
            titleBuilder.append((char) 8239);
            titleBuilder.append(name);
            rawTitle = titleBuilder;
        } else {
            rawTitle = name;
        }

        String location = this.event.location;
        boolean hasLocation = !BlankCheck.isBlank(location);

        SpannableStringBuilder summary = null;
        // The summary stays null when there are no times and the location is blank.
        if (start != null || end != null || hasLocation) {
            summary = new SpannableStringBuilder();
            // Both times give "start, separator, end". A start alone gives just the time. An end
            // alone uses the calendar_event_until string.
            if (start != null && end != null) {
                summary.append(((ClockController) this.clock).formatTime(start.longValue()));
                summary.append(((ClockController) this.clock).separator);
                summary.append(((ClockController) this.clock).formatTime(end.longValue()));
            } else if (start != null) {
                summary.append(((ClockController) this.clock).formatTime(start.longValue()));
            } else if (end != null) {
                summary.append(context.getString(R.string.calendar_event_until, ((ClockController) this.clock).formatTime(end.longValue())));
            }

            // The date follows only when there is a start time, so a final multi-day part shows
            // its end time without a date.
            if (start != null) {
                FontSample range = new FontSample(context, start.longValue(), false, 12);
                summary.append(" • ");
                summary.append(range.format());
            }

            // The location goes on a new line, prefixed with an icon and a narrow no-break space.
            if (hasLocation) {
                summary.append('\n');
                Object filter = ColorFilter2.INSTANCE;
                Drawable locationIcon = ContextFiles.getDrawable(context, R.drawable.ic_ip_act_location);
                summary.append("?", new IconSpan(locationIcon, 1.8f, true), 0);
                summary.append((char) 8239);
                summary.append(location);
            }
        }

        TileLabel built = new TileLabel(rawTitle, summary);
        this.cachedLabel = built;
        return built;
    }

    public boolean matchesEvent(TileItem other) {
        if (!(other instanceof CalendarEventTile)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return ObjectUtils.areEqual(this.event, ((CalendarEventTile) other).event);
    }

    public void openInCalendar(Context context, View view) {
        // Events with the enabled flag are not opened; a short toast is shown instead.
        if (this.event.enabled) {
            Toast.makeText(context, R.string.cannot_open_work_events, Toast.LENGTH_SHORT).show();
            return;
        }

        // The timestamp serves as the row id appended to the CalendarContract Events URI.
        Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, this.event.timestamp);
        Intent openIntent = new Intent(Intent.ACTION_VIEW);
        openIntent.setData(eventUri);
        TimeZone timeZone = this.event.timeZone;
        long startMillis = this.event.startMillis;
        long endMillis = this.event.endMillis;
        // All-day events are shifted by the event's time zone offset
        if (this.event.useOffset) {
            // The offset is taken at each instant. For a zone at UTC+1, getOffset returns 3600000,
            // so both times move one hour later. The extras use the calendar intent keys allDay,
            // beginTime and endTime.
            startMillis += (long) timeZone.getOffset(startMillis);
            endMillis += (long) timeZone.getOffset(endMillis);
            openIntent.putExtra("allDay", 1);
        }
        openIntent.putExtra("beginTime", startMillis);
        openIntent.putExtra("endTime", endMillis);
        DialogHelper2.startActivity(context, openIntent, view);
    }
}

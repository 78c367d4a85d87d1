package app.launcher;

import android.view.View;

/** A click on a calendar tile: opens the event in the calendar app. */
public final class TileClickListener implements View.OnClickListener {
    public final CalendarEventTile event;
    public final Object holder;
    public final Object adapter;
    public final int kind;

    public TileClickListener(CalendarEventTile event, Object holder, Object adapter, int kind) {
        this.event = event;
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        event.openInCalendar(view.getContext(), view);
    }
}

package app.launcher;

import android.database.ContentObserver;
import android.os.Handler;

/** Watches the 12/24-hour setting and has the clock re-read its formats and redraw. */
public final class TimeFormatObserver extends ContentObserver {
    public final ClockController clock;

    public TimeFormatObserver(ClockController clock, Handler handler) {
        super(handler);
        this.clock = clock;
    }

    @Override
    public void onChange(boolean selfChange) {
        clock.refreshFormats();
        clock.updateTime();
    }
}

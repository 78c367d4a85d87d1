/*
 * Holder with four final fields (a payload, a dock, a clock and a calendar) so the four values
 * travel together as one argument.
 */
package app.launcher;

import java.util.Calendar;

public final class CalendarQueryParams {
    public final Payload first;
    public final Dock second;
    public final Clock3 third;
    public final Calendar fourth;

    public CalendarQueryParams(Payload first, Dock second, Clock3 third, Calendar fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

}

package app.launcher;

public final class RequestFactory {
    public static final MeetingEventTile create(Clock3 clock3, EventRecord event) {
        if (event.status == 0) {
            return new MeetingEventTile(clock3, event, event.tag, 0);
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}

package app.launcher;

/** A list entry whose content runs out at a time (its settings say when): the list refreshes it then. */
public abstract class TimedCallback extends LaunchCallback {
    /** Where the entry's content comes from. */
    public final Source settings;

    protected TimedCallback(long id, int rank, Source settings) {
        super(id, rank);
        this.settings = settings;
    }

    /** The source of a timed entry: what it shows now. */
    public interface Source {
        Content context();
    }

    /** What a timed entry shows now: its date (null when it shows none), which says until when it is right. */
    public static final class Content {
        public final FontSample sample;

        public Content(FontSample sample) {
            this.sample = sample;
        }
    }
}

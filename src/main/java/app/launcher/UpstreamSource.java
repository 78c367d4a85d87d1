package app.launcher;

/** The source a response body is read from (an okio Source). */
public interface UpstreamSource extends okio.Source {
}

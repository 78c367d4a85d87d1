package app.launcher;

/** A source of bytes that can be read (an okio Source). */
public interface ReadableSource extends okio.Source {
}

package app.launcher;

/** Receives the code points of a text one by one. */
public interface CodePointSink {
}

package app.launcher;

/** A selection of results read like a stream: where reading is, how many there are, and whether it was closed. */
public interface ResultEvent {
    long getPosition();

    void setPosition(long position);

    long getSize();

    boolean isClosed();
}

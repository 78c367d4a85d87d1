package app.launcher;

/** How a message type is written: its fields to a field writer, and the size that takes. */
public interface MessageSchema {
    void writeTo(Object message, Object writer);

    int getSerializedSize(Object message);
}

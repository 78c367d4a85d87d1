package app.launcher;

/** A message that knows its serialized size (computed through its schema). */
public interface FieldHolder {
    int writeTo(MessageSchema schema);
}

package app.launcher;

/** A value stored by its serialized form (an enum stored as a number or name). */
public interface SerializedValue<T> {
    T getSerialized();
}

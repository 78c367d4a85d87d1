package common;

/** A value that is kept (in the preferences or serialized) as its serial number. */
public interface SerialValue {
    Integer getSerialized();
}

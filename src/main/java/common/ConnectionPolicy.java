package common;

/** Says whether the device is online. */
public interface ConnectionPolicy {
    boolean isOnline();
}

package app.launcher;

/** Asks for the device location (and the permission for it). */
public interface LocationRequester {
}

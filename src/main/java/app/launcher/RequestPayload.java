package app.launcher;

/** RequestPayload. */
public class RequestPayload {
}

package app.launcher;

public class RequestPayload {
}

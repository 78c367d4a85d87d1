package dralalio.launcher.backend.application.model;

/** The error body the backend sends with a failed request: a message meant for the user. */
public final class ErrorResponse {
    public final String message;

    public ErrorResponse(String message) {
        this.message = message;
    }
}

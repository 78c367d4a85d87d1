package dralalio.launcher.backend.takeout.model;

/** The backend's refusal of a data takeout request: an HTTP-like status and the reason given. */
public final class TakeoutRequestErrorResponse {
    public final int status;
    public final String reason;

    public TakeoutRequestErrorResponse(int status, String reason) {
        this.status = status;
        this.reason = reason;
    }
}

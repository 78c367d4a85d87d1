package dralalio.launcher.internet;

import dralalio.launcher.backend.application.model.ErrorResponse;

/** The cause of an HTTP error when the backend explained it: carries the backend's error body. */
public final class BackendFailureException extends Exception {
    public final ErrorResponse errorResponse;

    public BackendFailureException(ErrorResponse errorResponse) {
        super(errorResponse != null ? errorResponse.message : null);
        this.errorResponse = errorResponse;
    }
}

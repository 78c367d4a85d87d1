package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;

/**
 * This exception is thrown if we get a {@link TakeoutRequestErrorResponse}. {@link #response}
 * contains the message with the reason.
 */
public final class TakeoutRequestException extends Exception {
    public final TakeoutRequestErrorResponse response;

    public TakeoutRequestException(TakeoutRequestErrorResponse response) {
        // A null response throws NullPointerException here, because reason is read for the
        // message.
        super("Reason that takeout request failed: " + response.reason);
        this.response = response;
    }
}

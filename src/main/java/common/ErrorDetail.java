package common;

/** The error the backend reported with a failed call: its code and message. */
public final class ErrorDetail {
    public final int code;
    public final String message;

    public ErrorDetail(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorDetail(" + code + ", " + message + ")";
    }
}

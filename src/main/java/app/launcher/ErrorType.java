package app.launcher;

import dralalio.launcher.R;

/** What failed, as the user is told of it (DialogHelper2.reportError). */
public enum ErrorType {
    DEFAULT(R.string.error_something_went_wrong);

    public final int messageRes;

    ErrorType(int messageRes) {
        this.messageRes = messageRes;
    }
}

/*
 * Routes a finished ResultWrapper to an ErrorSink, with mode choosing the handlers. Successes go
 * to onSuccess, or to onResult in mode 1. Errors go to onFailure, or in mode 1 only to the sink's
 * logger. Mode 0 and every mode other than 1 behave identically, and onComplete always returns
 * null.
 */
package app.launcher;

public final class ResultDispatcher implements ResultCallback3 {
    public final int mode;
    public final ErrorSink callback;

    public ResultDispatcher(int mode, ErrorSink callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object onComplete(ResultWrapper result) {
        switch (mode) {
            case 0:
                if (result.isSuccess()) {
                    callback.onSuccess(result.getValue());
                } else if (null != result.getError()) {
                    Exception error = result.getError();
                    callback.onFailure(error);
                }
                return null;
            case 1:
                if (result.isSuccess()) {
                    callback.onResult(result.getValue());
                } else if (null != result.getError()) {
                    Exception error = result.getError();
                    // Mode 1 only logs the error and never reports a failure.
                    callback.logger.log(error);
                }
                return null;
            default:
                if (result.isSuccess()) {
                    callback.onSuccess(result.getValue());
                } else if (null != result.getError()) {
                    Exception error = result.getError();
                    callback.onFailure(error);
                }
                return null;
        }
    }
}

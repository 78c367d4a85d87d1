package app.launcher;

import android.content.Intent;

/** What an activity got back: the result's data and code. */
public final class ResultPayload {
    public final Intent data;
    public final int resultCode;

    public ResultPayload(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    public boolean isOk() {
        return resultCode == android.app.Activity.RESULT_OK;
    }
}

package app;

import android.view.View;

/** Leads the user to where a newer version of the launcher can be downloaded. */
public interface UpdateHandler {
    void openDownloadPage(View view);
}

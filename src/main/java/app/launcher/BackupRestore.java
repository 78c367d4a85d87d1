package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The restore of a backup: a backup made by a newer version asks for the app to be updated first. */
public class BackupRestore {
    public final Context context;

    public BackupRestore(Context context) {
        this.context = context;
    }

    /** Opens the app's store page, where it can be updated. */
    public void openUpdate() {
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.logException(e);
        }
    }
}

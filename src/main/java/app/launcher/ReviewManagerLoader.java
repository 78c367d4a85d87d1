package app.launcher;

import android.content.Context;

/** Where the in-app review manager is made from: the context it is made with (its application context is used). */
public class ReviewManagerLoader {
    public final Context context;

    public ReviewManagerLoader(Context context) {
        this.context = context;
    }
}

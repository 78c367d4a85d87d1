package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** Activity options that animate a launch out of the view that started it. */
public final class LaunchOptions {
    private LaunchOptions() {
    }

    public static Bundle forView(Context context, View view) {
        if (view == null) {
            return null;
        }
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }
}

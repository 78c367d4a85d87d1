package app.launcher;

import android.app.Activity;

/** Handles an action an activity asks for, answering the callback on the executor. */
public interface ActivityActionHandler {
    void onEvent(ActionEvent event);

    void onActivityAction(Activity activity, TaskExecutor executor, ActionCallback callback);
}

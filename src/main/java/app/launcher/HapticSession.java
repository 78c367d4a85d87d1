package app.launcher;

import android.os.Vibrator;

public class HapticSession {
    public Callback callback;
    public HapticFeedback hapticFeedback;
    public HapticFeedbackManager manager;
    public Vibrator vibrator;
    public HapticSession(HapticFeedbackManager manager, Vibrator vibrator, HapticFeedback hapticFeedback, Callback callback) {
        this.manager = manager;
        this.vibrator = vibrator;
        this.hapticFeedback = hapticFeedback;
        this.callback = callback;
    }
}

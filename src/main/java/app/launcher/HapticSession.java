package app.launcher;

import android.os.Vibrator;

public class HapticSession {
    public Callback callback;
    public HapticFeedback hapticFeedback;
    public HapticFeedbackManager arg0;
    public Vibrator vibrator;
    public HapticSession(HapticFeedbackManager arg0, Vibrator vibrator, HapticFeedback hapticFeedback, Callback callback) {
        this.arg0 = arg0;
        this.vibrator = vibrator;
        this.hapticFeedback = hapticFeedback;
        this.callback = callback;
    }
}

package app.launcher;

import android.os.Vibrator;

/** HapticSession. */
public class HapticSession {
    public Callback callback;
    public HapticFeedback hapticFeedback;
    public HapticFeedbackManager arg0;
    public Vibrator vibrator;
    // app/launcher/HapticFeedbackManager.java:115  return new HapticSession(this, this.vibrator, hapticFeedback, callback);
    public HapticSession(HapticFeedbackManager arg0, Vibrator vibrator, HapticFeedback hapticFeedback, Callback callback) {
        this.arg0 = arg0;
        this.vibrator = vibrator;
        this.hapticFeedback = hapticFeedback;
        this.callback = callback;
    }
}

package app.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Button;

import dralalio.launcher.R;

/**
 * The arcade game of the secret command: tap the button as often as you can in ten seconds; a new high score is
 * kept. Shown as soon as it is made.
 */
public class ArcadeDialog {
    static final String KEY_HIGH_SCORE = "dralalio.launcher.key.ARCADE_HIGH_SCORE";
    static final long GAME_MILLIS = 10_000L;

    public final Activity activity;
    public final SharedPreferences scores;
    public final Object soundPlayer;
    public final Vibrator vibrator;
    public final SharedPreferences preferences;
    public final Object tracker;
    public final FeatureFlags featureFlags;
    public final Object timeSource;
    public final ErrorReporter errorReporter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int score;
    private long endTime;

    public ArcadeDialog(Activity activity, SharedPreferences scores, Object soundPlayer, Vibrator vibrator,
                        SharedPreferences preferences, Object tracker, FeatureFlags featureFlags, Object timeSource,
                        ErrorReporter errorReporter) {
        this.activity = activity;
        this.scores = scores;
        this.soundPlayer = soundPlayer;
        this.vibrator = vibrator;
        this.preferences = preferences;
        this.tracker = tracker;
        this.featureFlags = featureFlags;
        this.timeSource = timeSource;
        this.errorReporter = errorReporter;
        show();
    }

    private long now() {
        Object time = DialogBuilder.invoke(timeSource, null, null);
        return time instanceof Long ? (Long) time : System.currentTimeMillis();
    }

    private void show() {
        Button button = new Button(activity);
        button.setText(R.string.arcade_game_dialog_tap_button);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.arcade_game_dialog_title).setView(button).create();
        button.setOnClickListener(v -> {
            if (endTime == 0) {
                endTime = now() + GAME_MILLIS;
                handler.postDelayed(() -> finish(dialog), GAME_MILLIS);
            }
            if (now() < endTime) {
                score++;
                button.setText(String.valueOf(score));
                if (vibrator != null) {
                    vibrator.vibrate(10);
                }
            }
        });
        dialog.setOnDismissListener(d -> handler.removeCallbacksAndMessages(null));
        dialog.show();
    }

    private void finish(AlertDialog dialog) {
        dialog.dismiss();
        int best = scores.getInt(KEY_HIGH_SCORE, 0);
        boolean newHighScore = score > best;
        if (newHighScore) {
            scores.edit().putInt(KEY_HIGH_SCORE, score).apply();
        }
        new AlertDialog.Builder(activity)
                .setTitle(newHighScore
                        ? activity.getString(R.string.arcade_game_dialog_new_high_score_title)
                        : activity.getString(R.string.arcade_game_dialog_no_new_high_score_title, score))
                .setMessage(String.valueOf(score))
                .setPositiveButton(R.string.button_okay, null)
                .show();
    }
}

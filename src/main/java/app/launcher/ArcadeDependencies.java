package app.launcher;

import android.content.SharedPreferences;
import android.os.Vibrator;

/** What the arcade game needs: where its high score is kept, feedback, the settings and the clock. */
public class ArcadeDependencies {
    public final SharedPreferences scoreRepository;
    /** Plays the game's sounds (may be null: silent). */
    public final Object soundPlayer;
    /** May be null: no vibration. */
    public final Vibrator vibrator;
    public final SharedPreferences preferences;
    public final Object tracker;
    public final FeatureFlags featureFlags;
    /** Gives the time in milliseconds (a function without arguments; null: the system clock). */
    public final Object timeSource;
    public final ErrorReporter errorReporter;

    public ArcadeDependencies(SharedPreferences scoreRepository, Object soundPlayer, Vibrator vibrator,
                              SharedPreferences preferences, Object tracker, FeatureFlags featureFlags,
                              Object timeSource, ErrorReporter errorReporter) {
        this.scoreRepository = scoreRepository;
        this.soundPlayer = soundPlayer;
        this.vibrator = vibrator;
        this.preferences = preferences;
        this.tracker = tracker;
        this.featureFlags = featureFlags;
        this.timeSource = timeSource;
        this.errorReporter = errorReporter;
    }
}

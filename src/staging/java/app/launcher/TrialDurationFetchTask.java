package app.launcher;

/** TrialDurationFetchTask. */
public class TrialDurationFetchTask {
}

package app.launcher;

/**
 * A callback pair that tells an implementer when something starts and when it stops.
 */
public interface StartStopListener {

  void onStart();

  void onStop();
}

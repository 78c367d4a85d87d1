/*
 * Callback with hooks for a state being started, stopped and destroyed.
 */
package app.launcher;

public interface StateListener {
   void onStateStarted();

   void onStateStopped();

   void onStateDestroyed();
}

package app.launcher;

/** A prompt waiting for an app (its package) to be installed and launchable: a PromptState that BoundsReceiver watches. */
public class UpdateListener extends PromptState {
}

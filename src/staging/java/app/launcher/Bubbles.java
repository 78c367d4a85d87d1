package app.launcher;

/** Bubbles. */
public class Bubbles {
    // app/launcher/LauncherLambda.java:268  Coroutines.launch(bubbles.scope, null, new VotingTipContinuation(bubbles, null), 3);
    public Object scope;
}

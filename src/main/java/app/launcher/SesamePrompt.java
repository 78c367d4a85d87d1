package app.launcher;

/**
 * Sesame's app in the installed-apps watch: ready while Sesame is installed; at step 2 its removal turns Sesame's
 * integration off and lets the promotion show again.
 */
public class SesamePrompt extends UpdateListener {
    public final int step;
    public final ActiveState active;

    public SesamePrompt(ActiveState active, int step) {
        this.active = active;
        this.step = step;
        this.packageName = ninja.sesame.lib.bridge.v1.SesameFrontend.SESAME_PACKAGE;
    }
}

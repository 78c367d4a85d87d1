/*
 * Keeps the host's visible flag in step with its progress scale. Visible means the scale is
 * exactly 1.0f.
 */
package app.launcher;

public final class StateSyncer implements Action2 {
    public final Params host;

    public StateSyncer(Params params) {
        this.host = params;
    }

    @Override // app.launcher.Action2
    public final void perform() {
        boolean z;
        Params params = this.host;
        if (params.progress.getScale() == 1.0f) {
            z = true;
        } else {
            z = false;
        }
        // The overlay is invalidated only when visibility actually changes, so repeated calls at
        // the same scale cause no redraw.
        if (z != params.visible) {
            params.visible = z;
            params.overlay.invalidateSelf();
        }
    }
}

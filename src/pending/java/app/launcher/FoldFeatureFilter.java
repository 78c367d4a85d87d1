/*
 * Predicate over sidecar display features, shared as one Callback instance. It returns true when a
 * feature should be ignored: its type is anything other than 1, or its bounds have zero width or
 * zero height.
 */
package app.launcher;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldFeatureFilter extends LambdaBase implements Callback {
    public static final FoldFeatureFilter INSTANCE = new FoldFeatureFilter(1);

    @Override // app.launcher.Callback
    public final Object apply(Object obj) {
        return isIgnored((SidecarDisplayFeature) obj);
    }

    public final Boolean isIgnored(SidecarDisplayFeature sidecarDisplayFeature) {
        return Boolean.valueOf(sidecarDisplayFeature.getType() != 1 || sidecarDisplayFeature.getRect().width() == 0 || sidecarDisplayFeature.getRect().height() == 0);
    }

    public FoldFeatureFilter(int i) {
        super(i);
    }
}

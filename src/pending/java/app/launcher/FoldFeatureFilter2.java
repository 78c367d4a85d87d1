/*
 * Acts as a predicate over sidecar display features. It returns true only for type 1 or type 2,
 * which are the sidecar fold and hinge feature types.
 */
package app.launcher;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldFeatureFilter2 extends BaseLambda implements Callback {
    public static final FoldFeatureFilter2 INSTANCE = new FoldFeatureFilter2(1);

    @Override
    public final Object invoke(Object sidecarDisplayFeature) {
        return isFoldOrHinge((SidecarDisplayFeature) sidecarDisplayFeature);
    }

    public final Boolean isFoldOrHinge(SidecarDisplayFeature feature) {
        return feature.getType() == 1 || feature.getType() == 2;
    }

    public FoldFeatureFilter2(int arity) {
        super(arity);
    }
}

package app;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Builds a Material shape appearance (corner sizes, then build()). */
public final class ShapeBuilder {
    private final ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();

    /** @param defaultsMask which arguments took their defaults (all of them: a plain builder) */
    public ShapeBuilder(int defaultsMask) {
    }

    public ShapeBuilder setAllCornerSizes(float cornerSize) {
        builder.setAllCornerSizes(cornerSize);
        return this;
    }

    public ShapeAppearanceModel build() {
        return builder.build();
    }
}

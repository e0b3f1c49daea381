package app.shape;

import app.binding.ShapeAppearanceBuilder;

/** ShapeAppearanceModel.builder() as the copies call it: a builder with the default corners and edges. */
public final class ShapeAppearances {
    private ShapeAppearances() {
    }

    public static ShapeAppearanceBuilder newBuilder() {
        return new ShapeAppearanceBuilder();
    }
}

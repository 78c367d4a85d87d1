package app.launcher;

/** A target size for decoding an image, in pixels; {@link #DEFAULT} sets no bounds (the image keeps its own size). */
public final class State {
    public static final State DEFAULT = new State(Integer.MAX_VALUE, Integer.MAX_VALUE);

    public final int width;
    public final int height;

    public State(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof State && ((State) other).width == width && ((State) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return this == DEFAULT ? "State(original)" : "State(" + width + "x" + height + ")";
    }
}

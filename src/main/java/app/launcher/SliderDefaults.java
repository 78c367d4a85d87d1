package app.launcher;

public final class SliderDefaults {
    public static final EmptyHolder Companion = new EmptyHolder();
}

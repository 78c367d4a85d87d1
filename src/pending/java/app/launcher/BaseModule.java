package app.launcher;

public abstract class BaseModule extends AbstractNode implements WallpaperBinderInterface
{
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
    }

    protected BaseModule() {
        super(null);
    }
}

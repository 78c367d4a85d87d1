package app.launcher;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}

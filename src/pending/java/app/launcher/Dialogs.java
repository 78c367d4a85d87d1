package app.launcher;

public interface Dialogs {
    public static final SingletonHolder Companion = SingletonHolder.oslib;
}

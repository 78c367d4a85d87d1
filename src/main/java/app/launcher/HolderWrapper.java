package app.launcher;

public class HolderWrapper {
    public HolderWrapper target;
}

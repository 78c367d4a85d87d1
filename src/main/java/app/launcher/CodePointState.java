package app.launcher;

public class CodePointState {
    public byte category;
}

package app.launcher;

public class ResumeListener2 {
    public Categories navigator;
    public int kind;
    public ResumeListener2(int kind, Categories navigator) {
        this.kind = kind;
        this.navigator = navigator;
    }
}

package app.launcher;

public class ResumeListener2 {
    public Categories navigator;
    public int arg0;
    public ResumeListener2(int arg0, Categories navigator) {
        this.arg0 = arg0;
        this.navigator = navigator;
    }
}

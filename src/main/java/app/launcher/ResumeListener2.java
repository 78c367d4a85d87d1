package app.launcher;

/** ResumeListener2. */
public class ResumeListener2 {
    public Categories navigator;
    public int arg0;
    // app/launcher/AssistantConfig.java:82  ResumeListener2 task = new ResumeListener2(2, navigator);
    public ResumeListener2(int arg0, Categories navigator) {
        this.arg0 = arg0;
        this.navigator = navigator;
    }
}

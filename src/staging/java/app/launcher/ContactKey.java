package app.launcher;

/** ContactKey. */
public class ContactKey {
    // app/launcher/LauncherTaskLambda.java:253  ((ContactKey)this.target).value = reader.readIntLe() * 1000L;
    public ContactKey value;
}

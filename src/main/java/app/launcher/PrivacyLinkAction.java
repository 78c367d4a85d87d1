package app.launcher;

public class PrivacyLinkAction {
    public static Object INSTANCE;
}

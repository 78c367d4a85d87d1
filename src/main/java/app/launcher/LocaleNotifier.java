package app.launcher;

/** Tells its listeners when the system locale changed (LocaleChangeReceiver). */
public interface LocaleNotifier {
}
